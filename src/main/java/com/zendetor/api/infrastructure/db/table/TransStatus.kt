package com.zendetor.api.infrastructure.db.table

/** The filter of a transaction list tab. */
enum class TransStatus {
    ALL,
    OUT,
    IN,
    FAILED,
}
