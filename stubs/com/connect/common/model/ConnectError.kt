// Stand-in for the connect SDK's ConnectError (not served): the errors adapters report, each with
// a code and a message. Disconnected uses 8005, the code this app's wallet core gives for "wallet
// not connected"; the others use JSON-RPC / EIP-1193 codes.
package com.connect.common.model

sealed class ConnectError(val code: Int, val message: String) {

    class Custom(code: Int, message: String) : ConnectError(code, message)

    class System(exception: Exception) :
        ConnectError(-32603, exception.message ?: exception.toString())

    class Params : ConnectError(-32602, "Invalid params")

    class UnSupportMethod : ConnectError(-32601, "Method not supported by this wallet")

    class UnSupportWallet : ConnectError(4100, "Address not supported by this wallet")

    class UnSupportChain : ConnectError(4901, "Chain not supported by this wallet")

    class Disconnected : ConnectError(8005, "wallet not connected")

    override fun toString(): String = "${javaClass.simpleName}(code=$code, message=$message)"
}
