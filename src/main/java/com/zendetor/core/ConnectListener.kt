package com.zendetor.core

import com.zendetor.base.model.UserInfo

/** Told when the account connection changes: the logged-in user, or null after a logout. */
interface ConnectListener {
    fun connectionChanged(userInfo: UserInfo?)
}
