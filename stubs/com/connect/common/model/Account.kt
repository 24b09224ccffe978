// Stand-in for the connect SDK's Account (not served): a connected wallet account and the wallet
// that holds it.
package com.connect.common.model

data class Account(
    val publicAddress: String,
    val name: String?,
    val url: String?,
    val description: String?,
    val icons: List<String>,
)
