/*
 * Saves the token held in the activity's tokenResult as a custom token, then closes the activity
 * with RESULT_OK. It writes two rows for the active chain: the token's metadata through
 * splTokenDao and an entry for the current wallet through tokenInfoDao. With no tokenResult it
 * closes with RESULT_OK and writes nothing.
 */
package com.zendetor.gui

import android.app.Activity
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.add_custom_token.AddCustomTokenActivity
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow

suspend fun AddCustomTokenActivity.insertCustomToken() {
    val tr = tokenResult
    if (tr == null) {
        setResult(Activity.RESULT_OK)
        finish()
        return
    }

    val chainName = ParticleNetwork.getChainName()
    val chainId = ParticleNetwork.getChainId()
    val contract = tr.address
    val symbol = tr.symbol
    val decimals = tr.decimals
    val name = tr.name
    val image = tr.image
    DBService.splTokenDao.insert(
        SplToken(
            chainName,
            chainId,
            contract,
            symbol,
            decimals,
            name,
            image,
            1
        )
    )

    val account = ParticleWallet.getWalletAddress()
    // The last field is 10 raised to decimals, computed as a Double and converted to BigInteger;
    // decimals 6 gives 1000000.
    DBService.tokenInfoDao.insert(
        TokenInfo(
            account,
            chainName,
            chainId,
            contract,
            symbol,
            BigInteger(tr.amount),
            decimals,
            1,
            System.currentTimeMillis(),
            BigDecimal.valueOf(10.0.pow(tr.decimals.toDouble())).toBigInteger()
        )
    )

    setResult(Activity.RESULT_OK)
    finish()
}
