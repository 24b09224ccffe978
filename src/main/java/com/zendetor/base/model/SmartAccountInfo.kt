package com.zendetor.base.model

import androidx.annotation.Keep

/**
 * A smart account as the AA RPC describes it: the account of the owner [eoaAddress] under the
 * provider [name]/[version] on [chainId], at [smartAccountAddress], and whether its contract is
 * deployed yet.
 */
@Keep
data class SmartAccountInfo(
    val eoaAddress: String,
    val smartAccountAddress: String,
    val chainId: Long,
    val name: String,
    val version: String,
    val isDeployed: Boolean = false,
)
