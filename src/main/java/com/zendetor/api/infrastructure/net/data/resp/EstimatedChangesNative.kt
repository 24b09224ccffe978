package com.zendetor.api.infrastructure.net.data.resp

/** A change of the native coin balance, in smallest units as signed text. */
data class EstimatedChangesNative(
    val address: String?,
    val amountChange: String,
)
