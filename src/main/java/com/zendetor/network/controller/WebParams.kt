/*
 * Carries a web flow's type and inputs across an Intent as a Parcelable. writeToParcel writes
 * webType by name, then a 0/1 presence flag before each nullable field. extParams is written as a
 * count followed by key/value pairs. WebParamsCreator must read fields back in this same order.
 */
package com.zendetor.network.controller

import android.os.Parcel
import android.os.Parcelable
import com.zendetor.base.model.LoginType
import com.zendetor.network.WebParamsCreator
import com.zendetor.network.service.model.SignInput

data class WebParams(
    var webType: WebType,
    val loginType: LoginType?,
    var signInput: SignInput?,
    val extParams: Map<String, String>? = HashMap()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(webType.name)
        if (null == loginType) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(loginType.name)
        }
        if (signInput == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // signInput writes its own fields inline, with no type header.
            signInput!!.writeToParcel(out, flags)
        }

        if (extParams == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Example: {"a" to "1"} is written as 1, 1, "a", "1".
            out.writeInt(extParams.size)
            for (entry in extParams.entries) {
                out.writeString(entry.key)
                out.writeString(entry.value)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebParams> = WebParamsCreator() as Parcelable.Creator<WebParams>
    }
}
