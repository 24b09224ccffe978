/*
 * Gson writes BASE64 as "base64" through SerializedName, and the encoding property holds the same
 * text for manual use.
 */
package com.zendetor.api.infrastructure.net.data

import com.google.gson.annotations.SerializedName

enum class Encoding(val encoding: String) {
    @SerializedName("base64")
    BASE64("base64"),
}
