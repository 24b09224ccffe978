package com.zendetor.base.model

import androidx.annotation.Keep

/** The EVM JSON-RPC methods a DApp may ask the wallet for; [value] is the method name. */
@Keep
enum class EVMRpcMethod(val value: String) {
    ETH_ACCOUNTS("eth_accounts"),
    ETH_REQUESTACCOUNTS("eth_requestAccounts"),
    ETH_CHAINID("eth_chainId"),
    ETH_PERSONAL_SIGN("personal_sign"),
    ETH_SIGN_TYPE_DATA("eth_signTypedData"),
    ETH_SIGN_TYPE_DATA_V1("eth_signTypedData_v1"),
    ETH_SIGN_TYPE_DATA_V3("eth_signTypedData_v3"),
    ETH_SIGN_TYPE_DATA_V4("eth_signTypedData_v4"),
    ETH_SEND_TRANSACTION("eth_sendTransaction"),
}
