/*
 * Gson model holding a single deep link read from the android_deep_link key.
 */
package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

data class BinanceRedirectResp(
    @SerializedName("android_deep_link") val androidDeepLink: String
)
