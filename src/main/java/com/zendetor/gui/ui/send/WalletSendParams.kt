/*
 * Bundles a send request's token address, recipient and amount so they can travel in an intent.
 * writeToParcel writes the two strings and then the amount as a Serializable, and
 * WalletSendParamsCreator must read them back in that order.
 */
package com.zendetor.gui.ui.send

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.zendetor.gui.WalletSendParamsCreator

import java.math.BigInteger

@Keep
data class WalletSendParams(
    var tokenAddress: String?,
    var toAddress: String?,
    var toAmount: BigInteger = BigInteger.valueOf(0)
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tokenAddress)
        out.writeString(toAddress)
        out.writeSerializable(toAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletSendParams> = WalletSendParamsCreator()
    }
}
