package com.zendetor.auth.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A request the account page posts to the app: `{"id", "method", "params"}`. */
@Keep
data class PostRequestPayload<T>(
    @SerializedName("id") val id: String?,
    @SerializedName("method") val method: String,
    @SerializedName("params") val params: T? = null,
)
