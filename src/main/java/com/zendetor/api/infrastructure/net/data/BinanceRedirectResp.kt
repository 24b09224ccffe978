package com.zendetor.api.infrastructure.net.data

import com.zendetor.core.JsonName

/**
 * The only field is read from the android_deep_link key.
 */
data class BinanceRedirectResp(
    @JsonName("android_deep_link") val androidDeepLink: String
)
