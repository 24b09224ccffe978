package com.zendetor.connectkit.utils

/** One entry of the connect-kit page as it is drawn (see getDrawableConnectOption). */
enum class DrawableConnectOption {
    NONE,
    EMAIL,
    PHONE,
    EMAILPHONE,
    SOCIAL,
    WALLET,
    EMAIL_SOCIAL,
    SOCAIL_EMAIL,
    PHONE_SOCIAL,
    SOCAIL_PHONE,
    EMAILPHONE_SOCIAL,
    SOCIAL_EMAILPHONE,

    /** The "or" separator between two entries. */
    OR,
}
