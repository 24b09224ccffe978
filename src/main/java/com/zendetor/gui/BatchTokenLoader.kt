/*
 * Loads the wallet's token choices for the current chain from the local database, leaving out
 * suspicious tokens when that setting is on. Each token becomes a BatchSendTokenInfo that starts
 * at "0" and uses its formatted balance as the maximum. The list goes into the fragment's adapter,
 * the maximums are summed into totalAmount, and then the adapter is attached to the recycler view.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment

import java.math.BigDecimal
import com.zendetor.gui.TokenInfoKt.formatTokenAmount
import com.zendetor.gui.FormatUtilsKt.stripNumberSeparators

class BatchTokenLoader( private val  fragment: BatchSendTokenChoiceFragment,
) {
    suspend fun load() {
        val tokens = DBService.tokenInfoDao.getAllTokenChoiceList(
            ParticleWallet.walletAddress,
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            if (ParticleWalletSetting.isHideSuspiciousToken()) SplTokenSource.hiddenSuspicious() else SplTokenSource.`all`()
        )
        val tokenList = ArrayList<BatchSendTokenInfo>(tokens.size)
        for (token in tokens) {
            tokenList.add(BatchSendTokenInfo("0", formatTokenAmount(token.tokenInfo), token))
        }
        fragment.adapter.setList(tokenList)
        var total = BigDecimal.valueOf(0L)
        // Sums what the adapter holds after setList, so setList must run first.
        for (info in fragment.adapter.data) {
            // Separators are stripped because BigDecimal's string constructor throws
            // NumberFormatException on grouping characters.
            total += BigDecimal(stripNumberSeparators(info.uiAmountMax))
        }
        fragment.totalAmount = total
        fragment.binding.recyclerView.setAdapter(fragment.adapter)
    }
}
