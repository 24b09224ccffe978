package com.zendetor.api.infrastructure.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A token known on a chain (table `spl_token`): the chain's token list, the tokens a bridge
 * offers and the custom tokens the user added ([source] 1). [third_pay] is the
 * [SPLTokenThirdPayType] type of a third-party payment the token supports, -1 for none.
 */
@Entity(tableName = "spl_token", primaryKeys = ["chainName", "chainId", "address"])
data class SplToken(
    var chainName: String,
    var chainId: Long,
    var address: String,
    var symbol: String,
    var decimals: Int,
    var name: String,
    @ColumnInfo(defaultValue = "") var logoURI: String = "",
    var source: Int = SplTokenSource.TokenList.value,
    @ColumnInfo(name = "third_pay", defaultValue = "-1") var third_pay: Int = SPLTokenThirdPayType.none.type,
)
