/*
 * Stores wallet records in wallet_table, and several parameters bind to other columns: walletName
 * often binds walletType, and address binds walletName. updateSelectedStatus clears selected on
 * every row, and getSelectedWallet reads one row with selected=1. The clear must therefore run
 * before another wallet is saved with selected=1 for that wallet to be the one returned. Lists
 * sort selected first, then by sortKey.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zendetor.api.infrastructure.db.table.WalletInfo

@Dao
interface WalletInfoDao {
    @Insert
    suspend fun addWallet(wallet: WalletInfo?)

    @Query("UPDATE wallet_table SET selected=0")
    suspend fun updateSelectedStatus()

    @Query("SELECT * FROM wallet_table where walletName = :walletName")
    suspend fun getWalletByName(walletName: String?): MutableList<WalletInfo>


    /**
     * Matches the parameter named walletName against walletType.
     */
    @Query("SELECT * FROM wallet_table where walletType = :walletName")
    suspend fun getWalletByType(walletName: String?): MutableList<WalletInfo>

    /**
     * Binds address to walletName and walletName to walletType.
     */
    @Query("SELECT * FROM wallet_table where walletName = :address AND walletType = :walletName")
    suspend fun getWallet(address: String?, walletName: String?): WalletInfo

    @Update
    suspend fun updateWallet(wallet: WalletInfo?)

    /**
     * When several rows have selected=1, LIMIT 1 with no ORDER BY leaves the result unfixed; the
     * result is null when none match.
     */
    @Query("SELECT * FROM wallet_table where selected=1 LIMIT 1")
    suspend fun getSelectedWallet(): WalletInfo?

    @Query("SELECT * FROM wallet_table order by selected DESC,sortKey DESC")
    suspend fun getAllWallets(): List<WalletInfo>

    @Query("SELECT * FROM wallet_table where walletType = :walletName order by selected DESC,sortKey DESC")
    suspend fun getAllWalletsByType(walletName: String?): List<WalletInfo>

    /**
     * Deletes one wallet matched by both type and name.
     */
    @Query("DELETE FROM wallet_table where walletType = :walletName AND walletName = :address")
    suspend fun deleteWallet(address: String?, walletName: String)

    /**
     * The one-argument overload deletes every row with that walletName across all types, the same
     * as deleteWalletByWalletName.
     */
    @Query("DELETE FROM wallet_table where walletName = :address")
    suspend fun deleteWallet(address: String?)

    @Query("DELETE FROM wallet_table where walletName = :walletName")
    suspend fun deleteWalletByWalletName(walletName: String?)

    /**
     * Deletes every wallet of the given type.
     */
    @Query("DELETE FROM wallet_table where walletType = :walletName")
    suspend fun deleteWalletByType(walletName: String?)

    @Query("SELECT EXISTS(SELECT * FROM wallet_table WHERE walletType = :walletName AND walletName = :address)")
    suspend fun isAddressExist(address: String?, walletName: String?): Boolean

    /**
     * Matches one list against both walletType and walletName, sorted by sortKey ascending; an
     * empty list returns nothing.
     */
    @Query("SELECT * FROM wallet_table WHERE walletType IN (:walletNames) OR walletName IN (:walletNames) order by sortKey")
    suspend fun getConnectWallet(walletNames: List<String>): MutableList<WalletInfo>


    /**
     * Runs the same query as getConnectWallet.
     */
    @Query("SELECT * FROM wallet_table WHERE walletType IN (:walletName) OR walletName IN (:walletName) order by sortKey")
    suspend fun getConnectWalletBySortKey(walletName: List<String>): MutableList<WalletInfo>
}
