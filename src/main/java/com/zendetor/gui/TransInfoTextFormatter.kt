package com.zendetor.gui

import android.content.Context
import com.zendetor.api.infrastructure.db.table.DeserializedDataType
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.base.ParticleNetwork
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Texts of one EVM transaction row: which way the value went, whether the row is a contract call
 * (no sign, neutral colour), the transferred native value and the row's action label.
 */
object TransInfoTextFormatter {

    /** Sent by the wallet the record belongs to. */
    @JvmStatic
    fun isOutgoing(transInfo: TransInfoEvm): Boolean = transInfo.from.equals(transInfo.publicKey, ignoreCase = true)

    /**
     * A call that moves no value of its own: an approval or an unrecognised call, or, without
     * decoded data, a transaction that carries call data.
     */
    @JvmStatic
    fun isContractCall(transInfo: TransInfoEvm): Boolean {
        val type = transInfo.deserializedData?.type
        if (type != null) {
            return type == DeserializedDataType.Other.value ||
                type == DeserializedDataType.Rss3Erc20Approve.value ||
                type == DeserializedDataType.Rss3NftApprove.value
        }
        val data = transInfo.data
        return !data.isNullOrEmpty() && data != "0x"
    }

    /** Shown without a sign: contract calls and transfers to the wallet itself. */
    @JvmStatic
    fun isNeutral(transInfo: TransInfoEvm): Boolean =
        isContractCall(transInfo) || (transInfo.to != null && transInfo.from.equals(transInfo.to, ignoreCase = true))

    /**
     * The transaction's native value in whole coins with the current chain's symbol, e.g.
     * "1.5 ETH"; empty when the value is missing or zero. The value may be decimal or 0x-hex wei.
     */
    @JvmStatic
    fun formatValue(transInfo: TransInfoEvm): String {
        val raw = transInfo.value?.trim()
        if (raw.isNullOrEmpty()) return ""
        val wei = if (raw.startsWith("0x", ignoreCase = true)) {
            if (raw.length == 2) BigInteger.ZERO else BigInteger(raw.substring(2), 16)
        } else {
            BigInteger(raw)
        }
        if (wei.signum() == 0) return ""
        val currency = ParticleNetwork.getChainInfo().nativeCurrency
        val amount = BigDecimal(wei).movePointLeft(currency.decimals).stripTrailingZeros().toPlainString()
        return amount + " " + currency.symbol
    }

    /** The row's action label, from the decoded type, else from the direction of the transfer. */
    @JvmStatic
    fun format(transInfo: TransInfoEvm, context: Context): String {
        val id = when (transInfo.deserializedData?.type) {
            DeserializedDataType.NativeSend.value, DeserializedDataType.Rss3NativeSend.value,
            DeserializedDataType.Rss3TokenSend.value -> R.string.pn_send
            DeserializedDataType.NativeReceive.value, DeserializedDataType.Rss3NativeReceive.value,
            DeserializedDataType.Rss3TokenReceive.value -> R.string.pn_receive
            DeserializedDataType.Rss3Erc20Approve.value -> R.string.pn_approve_token
            DeserializedDataType.Rss3Erc20Burn.value -> R.string.pn_burn
            DeserializedDataType.Rss3NftSend.value -> R.string.pn_send_nft
            DeserializedDataType.Rss3NftReceive.value -> R.string.pn_receive_nft
            DeserializedDataType.Rss3NftApprove.value -> R.string.pn_approve_nft
            DeserializedDataType.Rss3NftMint.value -> R.string.pn_mint_nft
            DeserializedDataType.Rss3NftBuy.value -> R.string.pn_buy_nft
            DeserializedDataType.Rss3Swap.value -> R.string.pn_swap
            DeserializedDataType.Other.value -> R.string.pn_contract_interaction
            else -> when {
                isContractCall(transInfo) -> R.string.pn_contract_interaction
                isOutgoing(transInfo) -> R.string.pn_send
                else -> R.string.pn_receive
            }
        }
        return context.getString(id)
    }
}
