package com.zendetor.gui.ui.setting.manage_wallet.private_login

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.service.DBService
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Ends the import screen: on [success] it answers RESULT_OK with the wallet now in use under
 * PRIVATE_KEY_LOGIN_CHAIN_WALLET (read by AddWalletFragment), else RESULT_CANCELED.
 */
fun PrivateKeyLoginActivity.result(success: Boolean) {
    lifecycleScope.launch {
        val wallet = if (success) DBService.walletInfoDao.getSelectedWallet() else null
        val data = Intent()
        if (wallet != null) {
            data.putExtra("PRIVATE_KEY_LOGIN_CHAIN_WALLET", wallet)
        }
        setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
        finish()
    }
}

/** Shows an import that failed inside its coroutine (e.g. a malformed key) as the screen's error. */
val PrivateKeyLoginActivity.importErrorHandler: CoroutineExceptionHandler
    get() = CoroutineExceptionHandler { _, e ->
        LoadingDialog.dismiss()
        ToastyUtil.showError(e.message ?: e.toString())
    }
