package com.zendetor.gui

import androidx.paging.PagingSource
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.SPLTokenThirdPayType
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.service.DBService
import com.zendetor.gui.data.config.ParticleWalletSetting
import network.particle.chains.ChainInfo

/**
 * Paging source of the token picker in select mode: the wallet's tokens on [chainInfo] whose name,
 * symbol or address match [likeName]. For a third-party payment (Binance Pay) only the tokens it
 * supports are listed; otherwise every token but [mint] (the one already chosen).
 */
class TokenValuePagingSourceFactory(
    private val viewModel: PairedStateHolder,
    private val chainInfo: ChainInfo,
    private val likeName: String,
    private val mint: String,
) : () -> PagingSource<Int, TokenInfoJoinSplTokenRates> {
    override fun invoke(): PagingSource<Int, TokenInfoJoinSplTokenRates> {
        val dao = DBService.tokenInfoDao
        val chainName = chainInfo.name.lowercase()
        return if (viewModel.flags == SPLTokenThirdPayType.binancePay.type) {
            dao.getAllTokenListByLike(ParticleWallet.walletAddress, chainName, chainInfo.id, likeName)!!
        } else {
            val sources = if (ParticleWalletSetting.isHideSuspiciousToken()) SplTokenSource.hiddenSuspicious() else SplTokenSource.all()
            dao.getAllSelectedListByLike(ParticleWallet.walletAddress, chainName, chainInfo.id, likeName, mint, sources)!!
        }
    }
}
