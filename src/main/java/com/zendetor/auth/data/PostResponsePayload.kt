package com.zendetor.auth.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** The app's answer to a [PostRequestPayload] with the same id. */
@Keep
data class PostResponsePayload(
    @SerializedName("id") val id: String?,
    @SerializedName("result") val result: Any?,
)
