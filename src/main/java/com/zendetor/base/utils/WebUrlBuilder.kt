package com.zendetor.base.utils

import android.net.Uri
import androidx.annotation.Keep

/**
 * Builds the fiat on-ramp (Buy) page address. Its base comes from the manifest meta-data
 * [BUY_URL_KEY], so a build or a test can point it at another server; without the entry the
 * public default is used. Only the arguments given (non-null) become query parameters.
 */
@Keep
object WebUrlBuilder {

    const val BUY_URL_KEY = "xoo.buy_url"
    private const val DEFAULT_BUY_URL = "https://ramp.sdk.example"

    @JvmStatic
    fun buildBuyUrl(
        walletAddress: String? = null,
        amount: Int? = null,
        fiatCoin: String? = null,
        cryptoCoin: String? = null,
        fixFiatCoin: Boolean = false,
        fixFiatAmt: Boolean = false,
        fixCryptoCoin: Boolean = false,
        theme: String? = null,
        language: String? = null,
        chainName: String? = null
    ): Uri {
        val base = MetaTool.getMetaData(BUY_URL_KEY).ifEmpty { DEFAULT_BUY_URL }
        val builder = Uri.parse(base).buildUpon()
        fun put(name: String, value: Any?) {
            if (value != null) builder.appendQueryParameter(name, value.toString())
        }
        put("network", chainName?.lowercase())
        put("walletAddress", walletAddress)
        put("fiatCoin", fiatCoin)
        put("cryptoCoin", cryptoCoin)
        put("fiatAmt", amount)
        put("fixFiatCoin", fixFiatCoin)
        put("fixFiatAmt", fixFiatAmt)
        put("fixCryptoCoin", fixCryptoCoin)
        put("theme", theme)
        put("language", language)
        return builder.build()
    }
}
