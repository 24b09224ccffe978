/*
 * Stores address entries scoped by publicKey and chain: REPLACE inserts, a paged list, a lookup by
 * address and a delete by address, where every read and delete requires both publicKey and chain
 * to match.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.api.infrastructure.db.table.AddressInfo

@Dao
interface AddressInfoDao {
    /**
     * REPLACE overwrites a stored row that shares the new row's key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(address: AddressInfo?)

    @Query("SELECT * FROM address_info where publicKey=:publicKey and chain=:chain")
    fun getAllAddressInfo(publicKey: String?, chain: String?): PagingSource<Int, AddressInfo>?

    @Query("SELECT * FROM address_info where publicKey=:publicKey and chain=:chain and address=:address")
    suspend fun getAddressInfoByAddress(publicKey: String?, chain: String?, address: String?): AddressInfo?

    @Query("DELETE FROM address_info where publicKey=:publicKey and chain=:chain and address=:address")
    suspend fun deleteAddressInfoByAddress(publicKey: String?, chain: String?, address: String?)
}
