package com.zendetor.base.model

import androidx.annotation.Keep

/** One "active" analytics event: who (login type, identity, address) did what on which chain. */
@Keep
data class AnalyticsBody(
    val loginType: String,
    val chainId: Long,
    val identity: String,
    val address: String,
    val action: String,
)
