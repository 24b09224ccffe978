/*
 * Helpers for sending tokens. One formats a balance string with a shortened symbol. The other
 * builds an EVM transaction in EIP-1559 or legacy form, based on the chain's support. Its gas fees
 * come from the chain's "high" suggested tier, and its gas limit is either estimated or supplied
 * by the caller.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.EVMTransaction
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.base.model.TxAction
import com.zendetor.base.utils.gweiToHexStr
import com.zendetor.base.utils.toHexStr
import com.zendetor.gui.utils.Constants
import network.particle.chains.ChainInfo

object TxFeeHelper {


    suspend fun formatTokenBalance(contractAddress: String, tokenExBalance: TokenInfoJoinSplTokenRates?): String {
        if(tokenExBalance != null) {
            // The native asset takes the chain's native currency symbol instead of the token's
            // stored symbol.
            val symbol = if(contractAddress == Constants.NATIVE) ParticleNetwork.getChainInfo().nativeCurrency.symbol else tokenExBalance.symbol

            var displaySymbol = symbol
            // Symbols longer than 10 characters are cut to 10 and given "...", so "ABCDEFGHIJKLMN"
            // becomes "ABCDEFGHIJ...".
            if (displaySymbol != null && displaySymbol.length > 10) {
                displaySymbol = displaySymbol.substring(0, 10) + "..."
            }

            // The amount and decimals come from tokenInfo, which must not be null; the symbol
            // follows after a space.
            val balance = AmountFormatter.formatAmount(
                tokenExBalance.tokenInfo!!.amount, tokenExBalance.tokenInfo!!.decimals, "",
                " ${displaySymbol ?: ""}", 9
            )

            return balance
        }

        // With no balance row, the result is "0 " plus the symbol looked up by chain and contract,
        // or just "0 " if no token is found.
        return   "0 " + (DBService.getSplTokenDao()
            .getSplToken(
                ParticleNetwork.getChainName(), ParticleNetwork.getChainId(),
                contractAddress
            )?.symbol ?: "")

    }


    suspend fun buildTransaction(from: String,  to:String, amount:String, tempNonce: Int?, chainInfo:ChainInfo?): EVMTransaction {
        // A non-null tempNonce skips the estimate. Either way, this value fills the gas limit of
        // the EIP-1559 transaction.
        val nonce = tempNonce ?: PagedRepository.estimateGas(
            ParticleWallet.walletAddress,
            to,
            amount,
            from
        )

        // Always takes the "high" suggested tier of chainInfo's chain (the current chain when
        // null); the cast throws if the result is not an EvmGasResult.
        val gasFee =
            (ParticleNetwork.evm.suggestedGasFees(chainInfo).result as EvmGasResult).high


        // The chain id and the EIP-1559 check below both come from chainInfo when given.
        val chainId = chainInfo?.id ?: ParticleNetwork.getChainId()

        return if((chainInfo ?: ParticleNetwork.getChainInfo()).isEIP1559Supported) {
            EIP1559TransactionData(
                chainId.toString().toHexStr(),
                ParticleWallet.walletAddress,
                to, amount, from,
                gasLimit = nonce.toString().toHexStr(),
                maxPriorityFeePerGas = gasFee.maxPriorityFeePerGas.gweiToHexStr(),
                maxFeePerGas = gasFee.maxFeePerGas.gweiToHexStr()
            )
        } else {
            // The legacy form puts "0x0" and the high tier's maxFeePerGas in its fee positions and
            // tags the transaction as a normal action of high quality.
            LegacyTransactionData(
                chainId.toString().toHexStr(),
                ParticleWallet.walletAddress,
                to, amount, from,
                "0x0",
                gasFee.maxFeePerGas.gweiToHexStr(),
                nonce.toString().toHexStr(),
                actionType = TxAction.normal.toString(),
                txQuality = "high"
            )
        }

    }


}
