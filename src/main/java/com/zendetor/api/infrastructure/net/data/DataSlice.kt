/*
 * Offset and length pair, serialized under identical key names, that selects a slice of data.
 */
package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

data class DataSlice(
    @SerializedName("offset") val offset: Int,
    @SerializedName("length") val length: Int,
)
