package com.zendetor.gui.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.AmountFormatter
import com.zendetor.gui.EvmGasParamsCreator
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import java.math.BigDecimal
import java.math.BigInteger

/**
 * The gas settings of an EVM transaction as the gas sheet edits them: the chain's suggested fees
 * ([gasResult]: low / medium / high tiers and the base fee, in gwei), the gas limit, the native
 * coin's fiat [rate], the chosen [mode], the values the user set ([evmGasInfo], customize mode or
 * an existing transaction) and the [editMode] of the sheet (0 send, 1 speed up, 2 cancel, 3 NFT
 * send). Parcelled in the order [EvmGasParamsCreator] reads.
 */
data class EvmGasParams(
    val gasResult: EvmGasResult,
    val gasLimit: Int,
    val rate: Double,
    val mode: GasFeeMode,
    val evmGasInfo: EvmGasInfo? = null,
    val editMode: Int = 0,
) : Parcelable {

    /** The fees of the chosen mode: a suggested tier, or the values the user set. */
    val selectedGasInfo: EvmGasInfo
        get() = when (mode) {
            GasFeeMode.slow -> gasResult.low
            GasFeeMode.fastest -> gasResult.high
            GasFeeMode.standard -> gasResult.medium
            else -> evmGasInfo ?: gasResult.medium
        }

    /** The gas price (the fee cap) of the chosen mode, in wei. */
    val networkGasPrice: BigInteger?
        get() = gweiToWei(selectedGasInfo.maxFeePerGas)

    /** The gas limit, the one the user set if any. */
    val networkGasLimit: BigInteger?
        get() = BigInteger.valueOf((evmGasInfo?.gasLimit ?: gasLimit).toLong())

    /** The priority fee of the chosen mode, in wei. */
    val networkPriorityFee: BigInteger?
        get() = gweiToWei(selectedGasInfo.maxPriorityFeePerGas)

    /**
     * The expected fee in the native coin: (base fee + priority fee) x gas limit on EIP-1559
     * chains, the gas price x gas limit on others; e.g. "0.000672 ETH".
     */
    fun formattedAmountOfGasFee(): String {
        val info = selectedGasInfo
        val chain = ParticleNetwork.getChainInfo()
        val perGas = if (chain.isEIP1559Supported()) {
            BigDecimal(info.baseFee ?: gasResult.baseFee).add(BigDecimal(info.maxPriorityFeePerGas))
                .min(BigDecimal(info.maxFeePerGas))
        } else {
            BigDecimal(info.maxFeePerGas)
        }
        val fee = perGas.multiply(BigDecimal(networkGasLimit)).movePointRight(9).toBigInteger()
        return AmountFormatter.formatUnits(fee, 18, "", " " + chain.nativeCurrency.symbol, 8)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(gasResult, flags)
        parcel.writeInt(gasLimit)
        parcel.writeDouble(rate)
        parcel.writeString(mode.name)
        parcel.writeParcelable(evmGasInfo, flags)
        parcel.writeInt(editMode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = EvmGasParamsCreator()

        private fun gweiToWei(gwei: String): BigInteger =
            BigDecimal(gwei.trim()).movePointRight(9).setScale(0, java.math.RoundingMode.HALF_UP).toBigInteger()
    }
}
