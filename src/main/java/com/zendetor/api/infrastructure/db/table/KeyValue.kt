package com.zendetor.api.infrastructure.db.table

import androidx.room.Entity

/**
 * A generic stored value (table `key_value`): [key] under a [type] (a
 * [com.zendetor.api.infrastructure.db.dao.KVType] value), written at [time] (milliseconds).
 */
@Entity(tableName = "key_value", primaryKeys = ["type", "key"])
data class KeyValue(
    var type: String,
    var key: String,
    var time: Long,
    var value: String? = null,
)
