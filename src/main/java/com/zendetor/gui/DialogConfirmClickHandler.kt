/*
 * Confirms the chain-switch dialog by launching the chain change in the listener host's scope,
 * then closes the dialog without waiting for that change.
 */
package com.zendetor.gui

import android.view.View
import kotlinx.coroutines.launch

class DialogConfirmClickHandler(
    private val dialog: SwitchChainFragment
 ) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // A null listener only dismisses the dialog; a listener of any other type throws on the
        // cast before the dismiss.
        dialog.listener?.also {
            (it as SwitchChainConfirmListener).apply {
                val host = host
                host.scope.launch {
                    ChainChangeCoroutine(chainInfo, requestData, host)
                }
            }
        }
        dialog.dismissAllowingStateLoss()
    }
}
