/*
 * Wraps a single token address as a Parcelable so it can travel in an Intent extra;
 * WalletTokenDetailActivity reads it under RouterPath.TokenTransactionRecords.
 */
package com.zendetor.gui.ui.token_detail

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zendetor.gui.TokenRecordsParamsCreator

@Keep
data class TokenTransactionRecordsParams(
    var tokenAddress: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.tokenAddress)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TokenTransactionRecordsParams> = TokenRecordsParamsCreator() as Parcelable.Creator<TokenTransactionRecordsParams>
    }
}
