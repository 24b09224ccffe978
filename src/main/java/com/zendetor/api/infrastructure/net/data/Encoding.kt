package com.zendetor.api.infrastructure.net.data

import com.zendetor.core.JsonName

enum class Encoding(val encoding: String) {
    @JsonName("base64")
    BASE64("base64"),
}
