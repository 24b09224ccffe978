/*
 * Turns a bridge quote into what the swap screen shows: the fiat value of a token amount, the
 * native cost of sending the quoted transaction, and a delayed confirmation check. Fiat conversion
 * goes through fetchFiatPrice, which asks the Particle EVM price endpoint for the selected fiat
 * currency and returns 0 on any failed or empty reply. formatGasFee and estimateGasBuffer share
 * one cost rule: tx value plus maxFeePerGas times 10^9 times the quoted gas limit, minus the
 * swapped amount when the source token is native. The first method formats that cost and the
 * second returns it raw.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteResp
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteToken
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.infrastructure.net.data.resp.RateResult
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isEvmNativeAddress
import com.zendetor.base.utils.prefixedHexToBigInteger
import kotlinx.coroutines.delay
import network.particle.chains.ChainInfo
import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow

class SwapFeeCalculator : androidx.lifecycle.ViewModel() {

    suspend fun convertToFiat(
        chainId: Long,
        token: BridgeGetQuoteToken,
        amount: BigInteger
    ): String {
        // A failed or missing price comes back as 0, so the fiat amount becomes 0 rather than an
        // error.
        val price = fetchFiatPrice(chainId, token.address)
        // Going through toString keeps the Float's printed digits, so 0.1f becomes exactly 0.1
        // rather than the binary expansion the Float's double value would give.
        val exchangeRate = BigDecimal(price.toString())

        // The amount stays in the token's smallest units, so the product keeps the token's scale
        // and is formatted with token.decimals. For example, 1500000 units of a 6-decimal token at
        // price 2 gives 3000000, which is 3 in fiat. Any fraction is dropped.
        val fiatAmount = BigDecimal(amount)
            .multiply(exchangeRate)
            .toBigInteger()

        val fiatSymbol = ParticleNetwork.getFiatCoin().symbol
        return AmountFormatter.formatAmount(
            fiatAmount,
            token.decimals,
            "\u2248$fiatSymbol",
            ""
        )
    }

    suspend fun fetchFiatPrice(chainId: Long, address: String): Float {
        val fiatCurrency = ParticleNetwork.getFiatCoin().value
        val priceResponse = ParticleNetwork.evm
            .getPrice(
                listOf(address),
                arrayListOf(fiatCurrency),
                ChainInfo.getEvmChain(chainId)
            )

        if (!priceResponse.isSuccess) return 0f
        val priceData = (priceResponse.result as List<RateResult>).firstOrNull()?: return 0f
        val currencyData = priceData.currencies.firstOrNull()?.price?.toFloat() ?: return 0f
        return currencyData
    }

    suspend fun formatGasFee(response: BridgeGetQuoteResp): String {
        val sourceToken = response.fromToken
        val destinationToken = response.toToken

        // estimatedGas and tx.value arrive as 0x-prefixed hex strings, while fromTokenAmount is
        // parsed as a decimal string.
        val gasLimit = response.estimatedGas.prefixedHexToBigInteger()
        val txAmount = response.tx.value.prefixedHexToBigInteger()
        val sourceAmount = BigInteger(response.fromTokenAmount)

        if (!sourceToken.address.isEvmNativeAddress()) {
            val nativeChain = ChainInfoUtils.getChainById(sourceToken.chainId)
            val gasPrice = ParticleNetwork.evm.suggestedGasFees()
                .let { response ->
                    (response.result as EvmGasResult).high.maxFeePerGas
                }
            // The suggested high-tier maxFeePerGas is scaled by 10^9 (gwei to wei) and multiplied
            // by the gas limit, so 2.5 and 21000 give 52500000000000 wei.
            val gasFee = BigDecimal.valueOf(gasPrice.toDouble())
                .multiply(BigDecimal.valueOf(10.0.pow(9)))
                .multiply(BigDecimal(gasLimit))
                .toBigInteger()

            val totalCost = txAmount + gasFee

            val decimals = ChainInfoUtils.getChainById(response.fromChainId).nativeCurrency.decimals
            val formatted = AmountFormatter.formatAmount(
                totalCost, decimals,
                "", " ${nativeChain.nativeCurrency.symbol}",
                decimals
            )
            return formatted
        } else {
            // The native amount sent is part of the transaction value, so it is not counted as a fee
            val gasPrice = ParticleNetwork.evm
                .suggestedGasFees().let { response ->
                    (response.result as EvmGasResult).high.maxFeePerGas
                }

            val gasFee = BigDecimal.valueOf(gasPrice.toDouble())
                .multiply(BigDecimal.valueOf(10.0.pow(9)))
                .multiply(BigDecimal(gasLimit))
                .toBigInteger()

            // Because tx.value already includes the swapped native amount, subtracting it leaves
            // only gas. For example, a value of 10^18, a fromTokenAmount of 10^18 and a fee of
            // 5*10^13 give 5*10^13.
            val totalCost = (txAmount + gasFee).subtract(sourceAmount)
            val formatted = AmountFormatter.formatAmount(
                totalCost, sourceToken.decimals,
                "", " ${sourceToken.symbol}",
                sourceToken.decimals
            )
            return formatted
        }
    }

    /**
     * Applies the same cost rule as formatGasFee and returns the unformatted amount in the native
     * coin's smallest units.
     */
    suspend fun estimateGasBuffer(response: BridgeGetQuoteResp): BigInteger {
        val sourceToken = response.fromToken

        val gasLimit = response.estimatedGas.prefixedHexToBigInteger()
        val txAmount = response.tx.value.prefixedHexToBigInteger()
        val sourceAmount = BigInteger(response.fromTokenAmount)

        if (!sourceToken.address.isEvmNativeAddress()) {

            val gasPrice = ParticleNetwork.evm.suggestedGasFees()
                .let { response ->
                    (response.result as EvmGasResult).high.maxFeePerGas
                }
            val gasFee = BigDecimal.valueOf(gasPrice.toDouble())
                .multiply(BigDecimal.valueOf(10.0.pow(9)))
                .multiply(BigDecimal(gasLimit))
                .toBigInteger()

            val totalCost = txAmount + gasFee
            return totalCost
        } else {

            val gasPrice = ParticleNetwork.evm.suggestedGasFees()
                .let { response ->
                    (response.result as EvmGasResult).high.maxFeePerGas
                }

            val gasFee = BigDecimal.valueOf(gasPrice.toDouble())
                .multiply(BigDecimal.valueOf(10.0.pow(9)))
                .multiply(BigDecimal(gasLimit))
                .toBigInteger()

            val totalCost = (txAmount + gasFee).subtract(sourceAmount)
            return totalCost
        }
    }

    suspend fun checkTransactionConfirmed(txHash: String) = run {
        // Suspends for three seconds without blocking the thread before the first status query.
        delay(3000L)
        ParticleNetwork.evm.checkTransactionConfirmed(txHash)
    }
}
