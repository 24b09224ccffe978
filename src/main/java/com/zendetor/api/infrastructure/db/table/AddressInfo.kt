package com.zendetor.api.infrastructure.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * An address-book entry (table `address_info`): [address] saved under [name] by the wallet
 * [publicKey] for the chain type [chain]. Times are in milliseconds.
 */
@Entity(tableName = "address_info", primaryKeys = ["publicKey", "chain", "address"])
data class AddressInfo(
    var publicKey: String,
    var chain: String,
    var address: String,
    var name: String,
    var createdTime: Long,
    var updateTime: Long,
    @ColumnInfo(defaultValue = "0") var sortKey: Long? = 0,
)
