/*
 * Builds the confirm screen's batch. batchReceiver settles the destination. batchTransactions
 * reads the shared lists of the token or NFT choice fragments and turns each chosen item into one
 * encoded transaction. batchTransaction wraps a target, value and call data in the transaction
 * type the current chain supports. The list keeps the choice order, and an empty choice gives an
 * empty list.
 */
package com.zendetor.gui

import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType
import com.zendetor.gui.ui.batch_operate.choice.BatchSendNFTChoiceFragment
import com.zendetor.gui.ui.batch_operate.choice.BatchSendTokenChoiceFragment
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger

/** The receiver typed on the confirm screen, a resolved name replaced by its address. */
internal fun BatchSendConfirmActivity.batchReceiver(): String {
    val typed = binding.etAddress.text.toString().trim()
    // A typed name that has an entry in addressMap becomes its address; any other text, an address
    // included, is used as typed.
    return addressMap[typed] ?: typed
}

/**
 * One transaction per chosen item, all to [receiver], encoded for the user operation's batch:
 * the chain's coin as a value transfer, an ERC-20 as transfer(receiver, amount), an NFT as
 * safeTransferFrom (ERC-1155 with its amount).
 */
internal fun BatchSendConfirmActivity.batchTransactions(receiver: String): List<String> {
    val from = ParticleWallet.getWalletAddress()
    return if (choiceType == BatchSendChoiceType.Token) {
        BatchSendTokenChoiceFragment.batchSendTokenInfos.map {
            val token = it.tokenInfoJoinSplTokenRates.tokenInfo
            // The shown amount is scaled to the smallest unit and cut: "1.5" with 6 decimals gives
            // 1500000, and toBigInteger drops any digits beyond the token's decimals.
            val amount = BigDecimal(FormatUtilsKt.stripNumberSeparators(it.uiAmount))
                .movePointRight(token.decimals).toBigInteger()
            if (token.isNative) {
                batchTransaction(from, receiver, amount, "0x")
            } else {
                val transfer = Function("transfer", listOf(Address(receiver), Uint256(amount)), emptyList())
                // A token transfer goes to the token contract with zero value; the receiver and
                // amount travel in the call data.
                batchTransaction(from, token.address, BigInteger.ZERO, FunctionEncoder.encode(transfer))
            }
        }
    } else {
        BatchSendNFTChoiceFragment.batchSendNFTInfos.map {
            val nft = it.nftInfo
            // Token ids may come as hex or decimal: "0x1f" and "31" give the same id.
            val id = if (nft.tokenId.startsWith("0x")) Numeric.toBigInt(nft.tokenId) else BigInteger(nft.tokenId)
            // Only an explicit true picks the five-argument ERC-1155 form; false or null falls
            // back to the three-argument call.
            val call = if (nft.isSemiFungible == true) {
                Function(
                    "safeTransferFrom",
                    listOf(Address(from), Address(receiver), Uint256(id), Uint256(it.uiAmount.toLong()), DynamicBytes(ByteArray(0))),
                    emptyList()
                )
            } else {
                Function("safeTransferFrom", listOf(Address(from), Address(receiver), Uint256(id)), emptyList())
            }
            batchTransaction(from, nft.mint, BigInteger.ZERO, FunctionEncoder.encode(call))
        }
    }
}

private fun batchTransaction(from: String, to: String, value: BigInteger, data: String): String {
    // Chain id 137 becomes "0x89", and a zero value becomes "0x0".
    val chainId = Numeric.toHexStringWithPrefix(BigInteger.valueOf(ParticleNetwork.getChainId()))
    val hexValue = Numeric.toHexStringWithPrefix(value)
    val tx = if (ParticleNetwork.getChainInfo().isEIP1559Supported) {
        EIP1559TransactionData(chainId, from, to, hexValue, data)
    } else {
        LegacyTransactionData(chainId, from, to, hexValue, data)
    }
    return tx.encode()
}
