package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** The highest snapshot slots of the node (getHighestSnapshotSlot). */
data class HighestSnapshotSlotResp(
    val full: BigInteger,
    val incremental: BigInteger?,
)
