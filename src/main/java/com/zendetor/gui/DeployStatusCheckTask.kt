/*
 * Asks aaService whether the EOA address is deployed. If so, it clears the selection and closes
 * the ConnectApproveFragment. Otherwise it shows an AADeployFragment reporting to
 * DeployResultCallback. As a suspend lambda it ignores the scope.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import kotlinx.coroutines.CoroutineScope

class DeployStatusCheckTask(private val fragment: ConnectApproveFragment) : suspend (CoroutineScope) -> Unit {
    suspend fun execute() {
        val isDeploy = ParticleNetwork.aaService.isDeploy(ParticleWallet.getEOAPublicAddress())
        if (isDeploy) {
            fragment.dismissCallback?.deselectAll()
            fragment.dismissAllowingStateLoss()
        } else {
            val fragment1 = AADeployFragment()
            fragment1.listener = DeployResultCallback(fragment)
            // The deploy sheet is shown only while the fragment is added; otherwise nothing
            // happens.
            if (fragment.isAdded) {
                fragment1.show(fragment.childFragmentManager, "javaClass")
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) = execute()
}
