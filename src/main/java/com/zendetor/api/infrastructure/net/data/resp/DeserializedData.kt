package com.zendetor.api.infrastructure.net.data.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What an EVM transaction does, as the server reads it: its [type] (a
 * [com.zendetor.api.infrastructure.db.table.DeserializedDataType] value) and the balance changes
 * it makes.
 */
@Parcelize
data class DeserializedData(
    val type: String,
    val estimatedChanges: EstimatedChanges,
) : Parcelable {
    @Parcelize
    data class EstimatedChanges(
        val natives: List<EstimatedChangesNative> = emptyList(),
        val tokens: List<EstimatedChangesToken> = emptyList(),
        val nfts: List<EstimatedChangesNft> = emptyList(),
    ) : Parcelable
}
