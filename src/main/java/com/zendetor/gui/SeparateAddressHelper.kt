/*
 * Makes sure the token table has a separator row for the current chain name, chain id and the
 * given title. It inserts one only when the lookup finds none, which keeps repeated calls from
 * adding duplicate rows.
 */
package com.zendetor.gui

import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.utils.Constants
import java.math.BigInteger

class SeparateAddressHelper : BaseSheetFragment() {

    suspend fun insertSeparateAddressIfMissing(separateTitle: Int) {
        val exist = DBService.tokenInfoDao.isSeparateAddressExist(
            ParticleNetwork.getChainName(),
            ParticleNetwork.getChainId(),
            separateTitle
        )
        if (!exist) {
            // The row belongs to the current wallet and has an empty string, zero amounts, zero in
            // the integer field and the current time.
            val tokenInfo = TokenInfo(
                ParticleWallet.getWalletAddress(),
                ParticleNetwork.getChainName(),
                ParticleNetwork.getChainId(),
                when(separateTitle) {
                    // Only separateTitleAdded gets "Separate10"; any other title, including
                    // unexpected values, falls through to "Separate20".
                    Constants.separateTitleAdded -> "Separate10"
                    else -> "Separate20"
                },
                "",
                BigInteger.valueOf(0),
                0,
                separateTitle,
                System.currentTimeMillis(),
                BigInteger.valueOf(0)
            )
            DBService.tokenInfoDao.insertSeparateAddress(tokenInfo)
        }
    }

}
