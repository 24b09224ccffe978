package com.zendetor.gui

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.service.DBService
import java.math.BigInteger
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Flips an added token between shown (2) and added-but-hidden (-1) for the wallet in use, and
 * adds a found token the wallet has no row for as shown; the search list's paging source reloads
 * from the table change.
 */
class TokenDisplayStateTask(
    private val token: SplTokenJoinTokenInfo?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val splToken = token?.splToken ?: return
        if (token.displayState == null) {
            DBService.tokenInfoDao.insert(
                TokenInfo(
                    ParticleWallet.getWalletAddress(),
                    splToken.chainName,
                    splToken.chainId,
                    splToken.address,
                    splToken.symbol,
                    BigInteger.ZERO,
                    splToken.decimals,
                    2,
                    System.currentTimeMillis(),
                    BigInteger.TEN.pow(splToken.decimals)
                )
            )
            return
        }
        DBService.tokenInfoDao.updateState(
            ParticleWallet.getWalletAddress(),
            splToken.chainName,
            splToken.chainId,
            splToken.address,
            if (token.displayState == 2) -1 else 2,
            System.currentTimeMillis()
        )
    }
}
