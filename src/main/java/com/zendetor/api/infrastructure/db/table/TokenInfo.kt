package com.zendetor.api.infrastructure.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.math.BigInteger

/**
 * One token balance of one account on one chain (table `token_info`). [address] is the token's
 * contract or mint address, or [NATIVE_ADDRESS] for the chain's own coin. [amount] is in the
 * token's smallest unit and [divideDecimals] is 10^decimals. [displayState] holds the list
 * state the DAO queries filter on (1 and 2 shown, 0 and below hidden; separator rows carry the
 * title id).
 */
@Entity(tableName = "token_info", primaryKeys = ["publicKey", "chainName", "chainId", "address"])
data class TokenInfo(
    var publicKey: String,
    var chainName: String,
    var chainId: Long,
    var address: String,
    @ColumnInfo(defaultValue = "") var tokenSymbol: String? = "",
    @ColumnInfo(defaultValue = "0") var amount: BigInteger = BigInteger.ZERO,
    @ColumnInfo(defaultValue = "0") var decimals: Int = 0,
    @ColumnInfo(defaultValue = "0") var displayState: Int = 0,
    @ColumnInfo(defaultValue = "0") var updateTime: Long = 0,
    @ColumnInfo(defaultValue = "0") var divideDecimals: BigInteger = BigInteger.ZERO,
) {
    /** True for the row of the chain's own coin. */
    val isNative: Boolean
        get() = address == NATIVE_ADDRESS

    companion object {
        /** The address under which the chain's own coin is stored. */
        const val NATIVE_ADDRESS = "native"
    }
}
