package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.service.DBService
import com.zendetor.gui.ui.bridge.PNBridgeActivity

/**
 * A destination token was picked (its address): it becomes the receiving side's token and the
 * quote is fetched for it.
 */
suspend fun PNBridgeActivity.ChainSearchCoroutineAction(tokenAddress: String) {
    val target = toData ?: return
    val chainInfo = target.chainInfo ?: return
    val chainName = chainInfo.name.lowercase()
    // The chain's coin has no catalogue row: it stands as a token of the chain's native currency.
    val splToken = DBService.splTokenDao.getSplToken(chainName, chainInfo.id, tokenAddress)
        ?: DBService.tokenInfoDao.getTokenInfoJoinByAddress(ParticleWallet.getWalletAddress(), chainName, chainInfo.id, tokenAddress)
            ?.let { SplToken(chainName, chainInfo.id, tokenAddress, it.symbol ?: it.tokenInfo.tokenSymbol ?: "", it.tokenInfo.decimals, it.symbol ?: "") }
        ?: chainInfo.nativeCurrency.let { SplToken(chainName, chainInfo.id, tokenAddress, it.symbol, it.decimals, it.name) }
    target.splToken = splToken
    target.uiAmount = ""
    target.uiAmountUsd = ""
    setToData(target)
    refreshSendState()
}
