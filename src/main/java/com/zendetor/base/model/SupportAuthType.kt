package com.zendetor.base.model

import androidx.annotation.Keep

/**
 * Login methods the web login page may show, as bit flags: combine values with `or` and pass the
 * sum; [ALL] has every bit. The text form (lower case) is the name the page uses.
 */
@Keep
enum class SupportAuthType(val value: Int) {
    PHONE(1),
    EMAIL(1 shl 1),
    APPLE(1 shl 2),
    GOOGLE(1 shl 3),
    FACEBOOK(1 shl 4),
    TWITTER(1 shl 5),
    DISCORD(1 shl 6),
    GITHUB(1 shl 7),
    TWITCH(1 shl 8),
    MICROSOFT(1 shl 9),
    LINKEDIN(1 shl 10),
    ALL((1 shl 11) - 1);

    override fun toString(): String = name.lowercase()
}
