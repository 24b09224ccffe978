/*
 * Carries an optional token address between screens as a Parcelable; writeToParcel writes only
 * that string, and ReceiveDataCreator reads it back.
 */
package com.zendetor.gui.ui.receive

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.zendetor.gui.ReceiveDataCreator

@Keep
data class ReceiveData(val tokenAddress: String?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(tokenAddress)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReceiveData> = ReceiveDataCreator()
    }
}
