package com.zendetor.api.infrastructure.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The fiat price of a token on a chain (table `rates`). [type] is the fiat currency (e.g. "usd"),
 * [rate] the price, [change24] the 24-hour change in percent, [lastUpdated] the server's time of
 * the price (seconds).
 */
@Entity(tableName = "rates", primaryKeys = ["chainName", "chainId", "address"])
data class Rates(
    var chainName: String,
    var chainId: Long,
    var address: String,
    var type: String,
    @ColumnInfo(defaultValue = "0") var rate: Double = 0.0,
    @ColumnInfo(name = "market_cap") var marketCap: Double = 0.0,
    var change24: Double = 0.0,
    var vol24h: Double = 0.0,
    var lastUpdated: Double = 0.0,
)
