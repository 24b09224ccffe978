package com.zendetor.base.utils

import android.annotation.SuppressLint
import androidx.annotation.Keep
import com.zendetor.core.AppContextProvider

@Keep
object ResUtils {

    /** The id of the app's drawable named [name] (such as "pn_ic_biconomy"), or 0 when there is none. */
    @JvmStatic
    @SuppressLint("DiscouragedApi")
    fun getChainIconId(name: String): Int {
        val context = AppContextProvider.getAppContext()
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }
}
