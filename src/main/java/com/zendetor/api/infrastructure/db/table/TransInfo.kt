package com.zendetor.api.infrastructure.db.table

import androidx.room.ColumnInfo
import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize
import com.zendetor.api.infrastructure.net.data.resp.TransResultData

/**
 * One Solana transaction of an account (table `trans_info`). [type] is a [Type] value, [status]
 * "success" or "failed", [blockTime] in seconds. [mint] is the token mint of a token history row
 * and empty for the plain history; [from]/[to] are sender and receiver; the two transferred
 * amounts are signed from the account's view (negative = received).
 */
@Parcelize
@Entity(tableName = "trans_info", primaryKeys = ["publicKey", "chainName", "chainId", "signature"])
data class TransInfo(
    var publicKey: String,
    var chainName: String,
    var chainId: Long,
    var type: String?,
    var lamportsChange: Long,
    var lamportsFee: Long,
    var signature: String,
    var blockTime: Long,
    var status: String,
    var data: TransResultData?,
    var mint: String?,
    @ColumnInfo(name = "from") var from: String?,
    @ColumnInfo(name = "to") var to: String?,
    var amountTransfered: Long?,
    var lamportsTransfered: Long?,
) : Parcelable {
    /** The transaction kinds the server reports in `type`. */
    enum class Type(val value: String) {
        TransferSol("transfer-sol"),
        TransferToken("transfer-token"),
        Unknown("unknown"),
    }
}
