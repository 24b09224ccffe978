/*
 * Looks up the record for one address on the current chain and shows it as the only item of the
 * batch-send confirm list. The record is shown only when the call succeeds and returns a non-null
 * result; otherwise the list is left untouched. Any exception is printed and swallowed.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

internal class LoadBatchSendListCoroutine(
    private val address: String,
    private val activity: BatchSendConfirmActivity
) {

    suspend fun load() {
        try {
            val getAddressRes = ParticleNetwork.evm.particleDidGetAddress(
                address,
                ParticleNetwork.getChainInfo().id
            )
            // Both checks are needed: a successful response can still carry a null result, and the
            // later non-null assertions rely on this guard.
            if (getAddressRes.isSuccess && getAddressRes.result != null) {
                (activity.binding as SectionsDataBinding).apply {
                    // animate the list change
                    TransitionManager.beginDelayedTransition(constraintRoot, ChangeBounds())

                    // set adapter data
                    activity.addressAdapter.setList(arrayListOf(getAddressRes.result!!))

                    // The record is also cached under the address it was fetched for, so
                    // activity.addressMap stays in step with what the adapter shows.
                    activity.addressMap[address] = getAddressRes.result!!

                    recyclerList.adapter = activity.addressAdapter
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
