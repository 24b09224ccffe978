package com.zendetor.api.infrastructure.db.table

import androidx.room.ColumnInfo
import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

/**
 * A wallet the user added (table `wallet_info`), keyed by [address] and [walletName] (the name
 * of the adapter that holds it, e.g. "Particle" or "MetaMask"). [name] is the user's label,
 * [aaName] the label of its smart account. [isSelected] is 1 for the wallet in use.
 */
@Parcelize
@Entity(tableName = "wallet_info", primaryKeys = ["address", "walletName"])
data class WalletInfo(
    var address: String,
    var walletName: String,
    var chainName: String,
    var chainId: Long,
    var name: String?,
    @ColumnInfo(defaultValue = "0") var isSelected: Int = 0,
    @ColumnInfo(defaultValue = "0") var updateTime: Long = 0,
    @ColumnInfo(defaultValue = "0") var sortKey: Int = 0,
    @ColumnInfo(defaultValue = DEFAULT_AA_NAME) var aaName: String? = DEFAULT_AA_NAME,
) : Parcelable {
    companion object {
        const val DEFAULT_AA_NAME = "Smart Account"

        /** A wallet row stamped with the current time, selected when [selected] is true. */
        @JvmStatic
        fun create(
            address: String,
            walletName: String,
            chainName: String,
            chainId: Long,
            name: String? = null,
            selected: Boolean = true,
        ): WalletInfo {
            val now = System.currentTimeMillis()
            return WalletInfo(address, walletName, chainName, chainId, name, if (selected) 1 else 0, now, 0)
        }
    }
}
