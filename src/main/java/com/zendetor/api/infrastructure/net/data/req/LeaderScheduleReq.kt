package com.zendetor.api.infrastructure.net.data.req

/** The optional configuration of getLeaderSchedule. Absent members are not sent. */
data class LeaderScheduleReq(
    val commitment: String? = null,
    val identity: String? = null,
)
