package com.zendetor.api.infrastructure.net.data

import com.zendetor.core.JsonName

data class DataSlice(
    @JsonName("offset") val offset: Int,
    @JsonName("length") val length: Int,
)
