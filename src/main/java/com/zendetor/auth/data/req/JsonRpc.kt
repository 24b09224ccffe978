package com.zendetor.auth.data.req

// The account SDK speaks the same JSON-RPC 2.0 messages as the rest of the wallet.
typealias JsonRpcRequest = com.zendetor.base.model.JsonRpcRequest

typealias JsonRpcResponse<T> = com.zendetor.base.model.JsonRpcResponse<T>
