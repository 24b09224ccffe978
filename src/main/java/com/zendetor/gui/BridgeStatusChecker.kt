/*
 * Coroutine body run once a bridge transaction is signed. It reports the signature and the
 * destination chain id to the bridge-status service. Whether or not that report succeeds, it then
 * hides the loading dialog, shows the success toast and finishes the activity.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.SignOutput
import com.zendetor.gui.ui.bridge.PNBridgeActivity
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.CoroutineScope

class BridgeStatusChecker(
    private val output: SignOutput?,
    private val activity: PNBridgeActivity
) : suspend (CoroutineScope) -> Unit {

    // Reports the bridge transaction, then closes the page whatever the outcome
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A missing signature, output or chain info throws here, and the catch below absorbs
            // it like a network failure, so reporting is best-effort.
            val signature = output!!.signature!!
            val id = activity.toData!!.chainInfo!!.id
            ParticleNetwork.evm.particleBridgeStatus(signature, id)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            LoadingDialog.hide()
            ToastyUtil.showSuccess(activity.getString(R.string.pn_success))
            activity.finish()
        }
    }
}
