package com.zendetor.connectkit

import androidx.annotation.Keep

/** A way to connect the connect-kit page offers. */
@Keep
enum class ConnectOption {
    EMAIL,
    PHONE,
    SOCIAL,
    WALLET,
}
