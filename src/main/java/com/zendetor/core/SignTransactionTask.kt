/*
 * Loads transaction details for signing, refreshes the user's security account from the server,
 * saves the user, then shows payment mode or password mode depending on whether a payment password
 * is set.
 */
package com.zendetor.core

import com.zendetor.auth.ui.sign.SignActivity

internal suspend fun signTransactionTask(presenter: SignFragment) {
    // Any failure, including a null payload or user data, is printed, loading is hidden, and the
    // failure is passed on to the caller.
    try {
        // The cast throws ClassCastException unless binding is a SignActivityViews.
        val binding = presenter.binding as SignActivityViews

        U01.a(
            binding.container,
            Me()
        )

        presenter.showLoading()

        presenter.syncUserInfo()
        val viewModel = presenter.viewModel.value
        val realType = SignActivity.signedType
        val t = SignConfig.getSignedType()
        // A null payload throws here.
        viewModel.transDetail = SignApi.getTransDetail(t, viewModel.payload!!)

        (presenter.binding as SignActivityViews).sendContentView
            .setTransDetail(presenter.viewModel.value.transDetail!!)

        presenter.mUserData = UserDataManager.getUserData()!!

        // The stored user's security account is replaced with the server copy before saving.
        presenter.mUserData.securityAccount = ApiHolder.api
            .getUserInfo(presenter.mUserData.uuid)
            .securityAccount

        UserDataManager.save(presenter.mUserData)

        presenter.hideLoading()

        if (presenter.mUserData.hasSetPaymentPassword()) {
            presenter.showPaymentMode()
        } else {
            if (presenter.mUserData.hasSetFacePay()) {
                val userId = presenter.mUserData.uuid
                val key = "${userId}_payment_password_sha256"
                // Without a payment password but with face pay set, this user's saved payment
                // password entry is removed.
                ImageLoader.sharedPreferences.edit()
                    .remove(key)
                    .apply()
            }
            presenter.showPasswordMode()
        }

    } catch (e: Exception) {
        e.printStackTrace()
        presenter.hideLoading()
        throw e
    }
}
