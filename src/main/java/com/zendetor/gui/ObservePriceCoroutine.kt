package com.zendetor.gui

import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Keeps the wallet home's total in step with the stored prices: recomputes it from the stored
 * tokens and rates now and then every [PERIOD_MS] while the job runs.
 */
internal class ObservePriceCoroutine(
    private val fragment: WalletMainFragment,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            try {
                if (ParticleWallet.wallet != null && fragment.view != null) {
                    val tokens = DBService.tokenInfoDao.getAllTokenInfo(
                        ParticleWallet.walletAddress,
                        ParticleNetwork.getChainName(),
                        ParticleNetwork.getChainId()
                    )
                    if (fragment.view != null) {
                        WalletMainFragment.updateTotalBalance(fragment, tokens)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            delay(PERIOD_MS)
        }
    }

    companion object {
        const val PERIOD_MS = 30_000L
    }
}
