package com.zendetor.gui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.model.EVMTransactionUtil
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

/**
 * The deploy button of [AADeployFragment]: an empty call of the smart account to itself (sending
 * its first user operation deploys it) is kept as the fragment's deploy data, its fee quotes are
 * fetched and the fee choice screen opens; its result comes back to the fragment's launcher.
 */
internal class DeployClickAction(private val fragment: AADeployFragment) : (View) -> Unit {

    override fun invoke(v: View) {
        LoadingDialog.show(fragment.requireContext())
        fragment.lifecycleScope.launch {
            try {
                val smartAddress = ParticleWallet.getWalletAddress()
                val tx = JsonObject().apply {
                    addProperty("from", smartAddress)
                    addProperty("to", smartAddress)
                    addProperty("value", "0x0")
                    addProperty("data", "0x")
                }
                val deployData = EVMTransactionUtil.createTransactionWithJson(tx.toString()).encode()
                val response = ParticleNetwork.getAAService()
                    .rpcGetFeeQuotes(ParticleWallet.getEOAPublicAddress(), listOf(deployData))
                if (!response.isSuccess) {
                    LoadingDialog.hide()
                    return@launch
                }
                AADeployFragment.deployData = deployData
                AADeployFragment.cachedFeeQuotes = response.result as FeeQuotesResult
                fragment.activityLauncher.launch(
                    AAFeeChoiceIntentFactory.createIntent(
                        fragment.requireContext(),
                        AADeployFragment.cachedFeeQuotes!!,
                        null
                    )
                )
            } catch (e: Exception) {
                LoadingDialog.hide()
                e.printStackTrace()
                ToastyUtil.showError(e.message ?: e.toString())
            }
        }
    }
}
