package com.zendetor.core

import com.zendetor.auth.data.UserData

/** Keeps the logged-in account (see [UserDataManager]). */
object UserDataStore {
    fun save(userData: UserData) = UserDataManager.saveUserData(userData)
}
