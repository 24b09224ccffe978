package com.zendetor.core

import com.zendetor.base.utils.NetworkUtil
import okhttp3.Call

/** The HTTP client the account module's image loader fetches with (the SDK's shared client). */
object ImageLoaderFactories {
    @JvmField
    val callFactory: () -> Call.Factory = { NetworkUtil.getOkHttpClient() }
}
