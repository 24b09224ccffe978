package com.zendetor.api.infrastructure.db.table

import androidx.room.ColumnInfo
import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize
import com.zendetor.api.infrastructure.net.data.resp.DeserializedData

/**
 * One EVM transaction of an account (table `trans_info_evm`). Amounts and gas values are the
 * server's strings (hex quantities or decimal gwei); [timestamp] is in seconds; [status] is a
 * [Status] number; [deserializedData] is the server's reading of what the transaction does.
 */
@Parcelize
@Entity(tableName = "trans_info_evm", primaryKeys = ["publicKey", "chainName", "chainId", "hash"])
data class TransInfoEvm(
    var publicKey: String,
    var chainName: String,
    var chainId: Long,
    @ColumnInfo(name = "from") var from: String?,
    @ColumnInfo(name = "to") var to: String?,
    var hash: String,
    var value: String?,
    var data: String?,
    var gasLimit: String?,
    var gasSpent: String?,
    var gasPrice: String?,
    var fees: String?,
    var type: Int?,
    var nonce: String?,
    var maxPriorityFeePerGas: String?,
    var maxFeePerGas: String?,
    var timestamp: Long,
    var status: Int?,
    var deserializedData: DeserializedData?,
) : Parcelable {
    /**
     * Transaction states stored in `status`. Pending and Local rows are temporary: the DAO's
     * deleteAllTempTrans removes them before a fresh list is stored.
     */
    enum class Status(@get:JvmName("numValue") val num: Int) {
        Pending(0),
        Local(1),
        Success(2),
        Failed(4);

        fun getNum(): Int = num
    }
}
