/*
 * Sends Solana transactions from a swap confirmation dialog and reports the result. A single
 * transaction is shown as soon as it is sent. Several transactions are sent one at a time, and
 * each must be confirmed before the next is sent. The signature dialog appears only if every
 * transaction is confirmed. Every path ends by hiding the loading dialog.
 */
package com.zendetor.gui

import com.zendetor.api.getSolana
import com.zendetor.api.infrastructure.net.data.ServerException
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog

suspend fun sendTransactions(
    transactions: MutableList<String>,
    dialog: SwapConfirmDialog
) {
    try {
        // With one transaction there is no confirmation wait; its signature is shown as soon as
        // sending returns.
        if (transactions.size == 1) {
            val signature = ParticleNetwork.getSolana()
                .sendTransaction(transactions[0])
            // dismissOnClose is cleared before each dismissal that hands over to the signature
            // dialog.
            dialog.dismissOnClose = false
            dialog.dismissAllowingStateLoss()
            SignatureDialogHelper.showSignatureDialog(
                dialog.parentFragmentManager,
                listOf(signature)
            )
        } else {
            val signatureList = ArrayList<String>()
            for (base64 in transactions) {
                val signature = ParticleNetwork.getSolana().sendTransaction(base64)
                var signatureConfirmed = false
                // Each signature gets at most three confirmation checks: one before the loop and
                // up to two inside it. For example, the results false, false, true confirm the
                // transaction on the third check.
                val times = 3 // total times 3
                var currTime = 1

                signatureConfirmed = dialog.waitTransactionConfirmed(signature)

                while (currTime < times && !signatureConfirmed) {
                    currTime++ // wait times
                    signatureConfirmed = dialog.waitTransactionConfirmed(signature)
                }
                if (signatureConfirmed) {
                    signatureList.add(signature)
                } else {
                    // An unconfirmed transaction stops the batch, so the transactions after it are
                    // never sent.
                    break
                }
            }
            // Equal sizes mean every transaction was confirmed. For example, 3 of 3 shows the
            // signatures, while 2 of 3 shows only the failure toast.
            if (signatureList.size == transactions.size) {
                dialog.dismissOnClose = false
                dialog.dismissAllowingStateLoss()
                SignatureDialogHelper.showSignatureDialog(
                    dialog.parentFragmentManager,
                    signatureList
                )
            } else {
                ToastyUtil.showError(R.string.pn_send_failed)
            }
        }

    } catch (serverException: ServerException) {
        // A server error adds its error detail after the failure text; any other exception adds
        // its message instead.
        serverException.printStackTrace()
        ToastyUtil.showError(
            "${
                dialog.getString(R.string.pn_send_failed)
            } ${serverException.error}"
        )
    } catch (e: Exception) {
        e.printStackTrace()
        ToastyUtil.showError("${dialog.getString(R.string.pn_send_failed)} ${e.message}")
    } finally {
        // This runs after success, a thrown error or an early break alike.
        LoadingDialog.hide()
    }
}
