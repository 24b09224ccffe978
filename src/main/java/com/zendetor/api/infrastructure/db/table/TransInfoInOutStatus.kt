package com.zendetor.api.infrastructure.db.table

/** Whether a transaction sent from or received by the account. */
enum class TransInfoInOutStatus {
    SEND,
    RECEIVE,
    UNKNOWN,
}
