/*
 * Reports the result of cancelling a transaction from the EVM transaction detail screen: a
 * non-empty hash shows a success toast and closes that screen, while an empty or null hash shows a
 * failure toast.
 */
package com.zendetor.gui

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.connect.common.TransactionCallback
import com.connect.common.model.ConnectError
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.launch

class CancelTransactionCallback(private val activity: WalletTokenTransDetailEvmActivity) :
    TransactionCallback {

    override fun onTransaction(hash: String?) {
        if (!TextUtils.isEmpty(hash)) {
            ToastyUtil.showSuccess("Cancel success")
            activity.finish()
        } else {
            val errMessage = activity.getString(R.string.pn_failed)
            ToastyUtil.showError(errMessage)
        }
    }

    override fun onError(error: ConnectError) {
        ToastyUtil.showError(error.message + " " + error.code)

        // The error toast is always shown. For these two codes only, the wallet is also logged out
        // in a coroutine tied to the activity's lifecycle, so ParticleWallet.wallet must be
        // non-null then.
        if (error.code == 10005 || error.code == 8005) {
            activity.lifecycleScope.launch {
                WalletUtils.logout(ParticleWallet.wallet!!)
            }
        }
    }
}
