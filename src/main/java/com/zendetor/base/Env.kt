package com.zendetor.base

import androidx.annotation.Keep

/** The server environment the SDK runs against; anything but PRODUCTION turns on debug logging. */
@Keep
enum class Env {
    DEV,
    STAGING,
    PRODUCTION,
}
