/*
 * Copies a transaction's destination address to the clipboard and confirms with a success toast.
 * As a Function1<View, Unit> it can be passed where a click-handler lambda is expected.
 */
package com.zendetor.gui

import android.view.View
import com.zendetor.api.infrastructure.db.table.DeserializedDataType
import com.zendetor.base.utils.toTronBase58
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.core.ClipboardUtils

internal class CopyToClipboardHandler(private val activity: WalletTokenTransDetailEvmActivity) :
    Function1<View, Unit> {

    override fun invoke(view: View): Unit {
        // The default is the transaction's to field converted with toTronBase58. If to is null,
        // the !! throws before anything is copied.
        var address = activity.transInfo.to!!.toTronBase58()
        // Token sends and approvals copy the recipient of the first estimated token change
        if (activity.transInfo.deserializedData?.type == DeserializedDataType.Rss3TokenSend.value
            || activity.transInfo.deserializedData?.type == DeserializedDataType.Rss3Erc20Approve.value
        ) {
            activity.transInfo.deserializedData?.estimatedChanges?.tokens?.get(0)?.toAddress?.let {
                address = it
            }
        }
        ClipboardUtils.copyToClipboard(address)
        ToastyUtil.showSuccess(activity.getString(R.string.pn_copied_to_clipboard))
    }
}
