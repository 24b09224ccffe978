/*
 * Holds a swap's source token address, target token address and typed amount as a Parcelable. The
 * source defaults to Constants.NATIVE and the other two default to empty strings.
 */
package com.zendetor.gui.ui.swap

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zendetor.gui.SwapConfigCreator
import com.zendetor.gui.utils.Constants

@Keep
data class SwapConfig(
    val fromTokenAddress: String = Constants.NATIVE,
    val toTokenAddress: String = "",
    val fromTokenUIAmount: String = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings in declaration order, so CREATOR has to read them back in that same
     * order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.fromTokenAddress)
        out.writeString(this.toTokenAddress)
        out.writeString(this.fromTokenUIAmount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SwapConfig> = SwapConfigCreator() as Parcelable.Creator<SwapConfig>
    }
}
