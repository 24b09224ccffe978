/*
 * Copies the transaction's from address, converted to Tron base58, to the clipboard and shows a
 * success toast.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.base.utils.toTronBase58
import com.zendetor.core.ClipboardUtils
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import com.zendetor.gui.utils.ToastyUtil

class TronAddressCopyClickHandler(
    private val activity: WalletTokenTransDetailEvmActivity
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Throws if from is null, and then no toast appears.
        ClipboardUtils.copy(activity.transInfo.from!!.toTronBase58())
        ToastyUtil.showSuccess(activity.getString(R.string.pn_copied_to_clipboard))
    }
}
