/*
 * Holds token record screen state: the input params and a LiveData of joined token info.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.token_detail.TokenTransactionRecordsParams
import androidx.lifecycle.MutableLiveData

class TokenRecordsViewModel : BaseSheetFragment() {
    var params: TokenTransactionRecordsParams? = null
    /**
     * Filled by TokenRatesLoader only when a matching row exists.
     */
    val loadState = MutableLiveData<TokenInfoJoinSplTokenRates>()

    /**
     * Runs the same lookup as TokenRatesLoader but only reports whether a row exists for the
     * current wallet, chain and address.
     */
    suspend fun hasToken(address: String): Boolean {
        val token = DBService.tokenInfoDao.getTokenInfoJoinByAddress(
            ParticleWallet.getWalletAddress(),
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            address
        )
        return token != null
    }
}
