package com.zendetor.gui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.Constants
import com.zendetor.gui.viewmodel.EvmGasParams
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.utils.Numeric

/**
 * The gas state an EVM send screen shares with its gas sheet (activity scoped): the latest
 * estimate (native coin rate, gas limit, suggested fees; refreshed every [delayMillis] by
 * [GasEstimationTask], counted down by [CountdownTicker]), the settings the sheet opens with
 * ([params]) and the ones it saved ([gasParamsResult]).
 */
class SendGasParamsHolder : BaseSheetFragment() {

    /** The settings the gas sheet opens with. */
    @JvmField
    var params: EvmGasParams? = null

    /** The settings saved in the gas sheet; each is delivered once. */
    val gasParamsResult = SingleEventLiveData<EvmGasParams>()

    /** Any edit in the gas sheet's fields. */
    val gasChanges = MutableLiveData<Unit>()

    @JvmField
    var rate: Double = 0.0

    @JvmField
    var gasLimit: Int = DEFAULT_GAS_LIMIT

    @JvmField
    var gasResult: EvmGasResult? = null

    /** The latest estimate. */
    val resultLiveData = MutableLiveData<GasEstimate>()

    /** The latest estimate as gas settings of the standard mode. */
    val gasInfo = MediatorLiveData<EvmGasParams>().apply {
        addSource(resultLiveData) { value = EvmGasParams(it.gasResult, it.gasLimit, it.rate, GasFeeMode.standard) }
    }

    /** Time between two estimates. */
    @JvmField
    var delayMillis: Long = 10_000L

    /** Seconds until the next estimate, published on [countdownState] every [interval]. */
    @JvmField
    var countdown: Int = 10

    @JvmField
    var interval: Long = 1_000L

    val countdownState = MutableLiveData<Int>()

    /** The fiat price of the chain's native coin (0 when the server has none). */
    suspend fun estimateRate(): Double {
        val fiat = ParticleNetwork.getFiatCoin().value
        val rates = ParticleNetwork.evm.getPrice(listOf("native"), listOf(fiat)).result
        return rates.firstOrNull()?.currencies?.firstOrNull { it.type.equals(fiat, true) }?.price ?: 0.0
    }

    /**
     * The gas limit of sending [amountText] of the native coin ([native]) or of the ERC-20 token
     * [tokenAddress] to [toAddress] from the wallet (eth_estimateGas).
     */
    suspend fun estimateGasLimit(native: Boolean, tokenAddress: String, toAddress: String, amountText: String): Int {
        val amount = amountText.trim().toDoubleOrNull() ?: 0.0
        val call = JsonObject()
        call.addProperty("from", ParticleWallet.walletAddress)
        if (native || tokenAddress == Constants.NATIVE) {
            val value = AmountUtilsKt.toWeiAmount(amount, ParticleNetwork.getChainInfo().nativeCurrency.decimals)
            call.addProperty("to", toAddress)
            call.addProperty("value", Numeric.toHexStringWithPrefix(value))
        } else {
            val decimals = DBService.getSplTokenDao()
                .getSplToken(ParticleNetwork.getChainName(), ParticleNetwork.getChainId(), tokenAddress)?.decimals ?: 18
            val value = AmountUtilsKt.toWeiAmount(amount, decimals)
            call.addProperty("to", tokenAddress)
            call.addProperty(
                "data",
                FunctionEncoder.encode(Function("transfer", listOf(Address(toAddress), Uint256(value)), emptyList()))
            )
        }
        val reply = ParticleNetwork.evm.rpc("eth_estimateGas", listOf(call)).asJsonObject
        val error = reply.get("error")?.takeUnless { it.isJsonNull }
        if (error != null && !(native || tokenAddress == Constants.NATIVE)) {
            throw IllegalStateException("eth_estimateGas: $error")
        }
        val result = reply.get("result")?.takeUnless { it.isJsonNull }?.asString ?: return DEFAULT_GAS_LIMIT
        return Numeric.toBigInt(result).toInt()
    }

    companion object {
        /** The gas of a plain value transfer. */
        const val DEFAULT_GAS_LIMIT = 21_000
    }
}
