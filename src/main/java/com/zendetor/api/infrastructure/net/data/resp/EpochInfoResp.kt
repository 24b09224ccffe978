package com.zendetor.api.infrastructure.net.data.resp

import java.math.BigInteger

/** The current epoch (getEpochInfo). */
data class EpochInfoResp(
    val absoluteSlot: BigInteger,
    val blockHeight: BigInteger,
    val epoch: BigInteger,
    val slotIndex: BigInteger,
    val slotsInEpoch: BigInteger,
    val transactionCount: BigInteger?,
)
