package com.zendetor.api.infrastructure.net.data

/** The kind of transfer enhancedSerializeTransaction builds (its first parameter). */
enum class SerializeTransactionParams(val value: String) {
    transferSol("transfer-sol"),
    transferToken("transfer-token"),
}
