package com.zendetor.gui

import androidx.paging.PagingSource
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate
import com.zendetor.api.infrastructure.db.table.SPLTokenThirdPayType
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.service.DBService
import com.zendetor.gui.data.config.ParticleWalletSetting
import network.particle.chains.ChainInfo

/**
 * Paging source of the token picker in select mode: the tokens of [chainInfo] whose symbol starts
 * with [likeName], other than [mint], with the wallet's balance where it holds them. For a
 * third-party payment (Binance Pay) only the tokens it supports are listed, held or not.
 */
class TokenValuePagingSourceFactory(
    private val viewModel: PairedStateHolder,
    private val chainInfo: ChainInfo,
    private val likeName: String,
    private val mint: String,
) : () -> PagingSource<Int, SplTokenJoinTokenInfoRate> {
    override fun invoke(): PagingSource<Int, SplTokenJoinTokenInfoRate> {
        val dao = DBService.splTokenDao
        val chainName = chainInfo.name.lowercase()
        val sources = if (ParticleWalletSetting.isHideSuspiciousToken()) SplTokenSource.hiddenSuspicious() else SplTokenSource.all()
        return if (viewModel.flags == SPLTokenThirdPayType.binancePay.type) {
            dao.getSplTokenJoinTokenInfoRates(ParticleWallet.walletAddress, chainName, chainInfo.id, likeName, mint, mint, sources, viewModel.flags)!!
        } else {
            dao.getSplTokenJoinTokenInfoRates(ParticleWallet.walletAddress, chainName, chainInfo.id, likeName, mint, mint, sources)!!
        }
    }
}
