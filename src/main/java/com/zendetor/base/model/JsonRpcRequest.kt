package com.zendetor.base.model

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicLong

/** A JSON-RPC 2.0 request. Each request gets the next [id] unless one is given. */
@Keep
data class JsonRpcRequest(
    val method: String,
    val params: List<Any?> = emptyList(),
    val id: Long = nextId.incrementAndGet(),
    val jsonrpc: String = "2.0",
) {
    private companion object {
        val nextId = AtomicLong(System.currentTimeMillis())
    }
}
