package com.zendetor.base.model

import androidx.annotation.Keep

/**
 * The ways a user can log in. EMAIL and PHONE take an account (and a code), JWT takes a token from
 * the app's own login, the others are social logins with the same names as [SocialLoginType].
 */
@Keep
enum class LoginType {
    EMAIL,
    PHONE,
    GOOGLE,
    FACEBOOK,
    APPLE,
    TWITTER,
    DISCORD,
    GITHUB,
    TWITCH,
    MICROSOFT,
    LINKEDIN,
    JWT,
}
