package com.zendetor.base.model

import androidx.annotation.Keep

/** The social logins; the text form (lower case, e.g. "google") is the name the auth server uses. */
@Keep
enum class SocialLoginType {
    GOOGLE,
    FACEBOOK,
    APPLE,
    TWITTER,
    DISCORD,
    GITHUB,
    TWITCH,
    MICROSOFT,
    LINKEDIN;

    override fun toString(): String = name.lowercase()
}
