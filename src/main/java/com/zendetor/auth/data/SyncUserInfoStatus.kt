package com.zendetor.auth.data

import androidx.annotation.Keep

/** What syncing the stored user with the server found. */
@Keep
enum class SyncUserInfoStatus {
    SUCCESS,

    /** No user is logged in. */
    USER_NOT_LOGIN,

    /** The master password was changed elsewhere: the wallet must be restored with it. */
    MASTER_PASSWORD_CHANGED,
}
