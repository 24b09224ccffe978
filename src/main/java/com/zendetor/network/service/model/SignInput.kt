package com.zendetor.network.service.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One signing request for the web sign page: the JSON-RPC style [method] name and its [params]
 * (a message, a typed-data JSON, a serialized transaction or a JSON array of them). The page gets
 * the params as "message".
 */
data class SignInput(
    val method: String,
    val params: String
) : Parcelable {

    val message: String
        get() = params

    /**
     * The method names the sign page knows. The text form of each is its [value], so it can be
     * compared with [SignInput.method] directly.
     */
    enum class Method(val value: String) {
        personalSign("personal_sign"),
        personalSignUnique("personal_sign_uniq"),
        signTypedData("eth_signTypedData"),
        ethSendTransaction("eth_sendTransaction"),
        signMessage("signMessage"),
        signTransaction("signTransaction"),
        signAllTransactions("signAllTransactions"),
        signAndSendTransaction("signAndSendTransaction");

        override fun toString(): String = value
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout is method then params. CREATOR reads them back in the same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(method)
        out.writeString(params)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignInput> = object : Parcelable.Creator<SignInput> {
            override fun createFromParcel(parcel: Parcel): SignInput {
                return SignInput(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SignInput?> {
                return arrayOfNulls(size)
            }
        }
    }
}
