package com.zendetor.gui.ui.bridge.data

import android.content.Context
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.gui.R
import network.particle.chains.ChainInfo

/**
 * One side of a bridge: the chain, the token (an owned token with its balance on the sending side,
 * a token of the destination chain on the receiving side), the amount typed or quoted, and its
 * fiat value. The screen changes the fields in place when the user picks another chain or token.
 */
data class BridgeData(
    var chainInfo: ChainInfo?,
    var tokenInfoJoinSplTokenRates: TokenInfoJoinSplTokenRates?,
    var splToken: SplToken? = null,
    var uiAmount: String = "",
    var uiAmountUsd: String = "",
) {
    /** The chain's name, or the prompt to pick a network while none is chosen. */
    fun getNetworkName(context: Context): String =
        chainInfo?.fullname ?: context.getString(R.string.pn_select_network)

    /** The token's symbol, or the prompt to pick a token while none is chosen. */
    fun getTokenName(context: Context): String =
        tokenInfoJoinSplTokenRates?.tokenInfo?.tokenSymbol?.takeIf { it.isNotEmpty() }
            ?: splToken?.symbol?.takeIf { it.isNotEmpty() }
            ?: context.getString(R.string.pn_select_a_token)
}
