package com.zendetor.api.infrastructure.net.data

/** A SOL transfer for enhancedSerializeTransaction: [lamports] from [sender] to [receiver]. */
data class SerializeSOLTransReq(
    val sender: String,
    val receiver: String,
    val lamports: Long,
)
