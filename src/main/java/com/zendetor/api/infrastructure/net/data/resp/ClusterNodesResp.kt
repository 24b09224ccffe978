package com.zendetor.api.infrastructure.net.data.resp

/** A node of the cluster (getClusterNodes). */
data class ClusterNodesResp(
    val pubkey: String,
    val gossip: String?,
    val tpu: String?,
    val rpc: String?,
    val version: String?,
    val featureSet: Long?,
    val shredVersion: Int?,
)
