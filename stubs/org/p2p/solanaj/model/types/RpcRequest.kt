// Stand-in for the solanaj fork's RpcRequest (not served): a JSON-RPC 2.0 request body.
package org.p2p.solanaj.model.types

import java.util.UUID

class RpcRequest(
    val method: String,
    val params: List<Any>?,
) {
    val jsonrpc: String = "2.0"
    val id: String = UUID.randomUUID().toString()
}
