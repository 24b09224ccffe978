package com.zendetor.api.infrastructure.net.data.resp

/** The identity public key of the node (getIdentity). */
data class IdentityResp(
    val identity: String,
)
