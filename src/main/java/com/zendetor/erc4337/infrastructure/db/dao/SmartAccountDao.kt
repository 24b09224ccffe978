package com.zendetor.erc4337.infrastructure.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.base.model.SmartAccountInfo

/**
 * The stored smart accounts. A row is keyed by owner, chain, provider name and version; owners are
 * matched without regard to case.
 */
@Dao
interface SmartAccountDao {
    /** REPLACE keeps one row per key, so a later answer (e.g. deployed now) wins. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(accounts: List<SmartAccountInfo>)

    @Query("SELECT * FROM smart_account_info_new WHERE eoaAddress = :eoaAddress COLLATE NOCASE AND chainId = :chainId AND name = :name AND version = :version LIMIT 1")
    fun getSmartAccount(eoaAddress: String, chainId: Long, name: String, version: String): SmartAccountInfo?

    /** The owner's accounts of one provider on every chain stored. */
    @Query("SELECT * FROM smart_account_info_new WHERE eoaAddress = :eoaAddress COLLATE NOCASE AND name = :name AND version = :version")
    fun getSmartAccounts(eoaAddress: String, name: String, version: String): List<SmartAccountInfo>

    @Query("DELETE FROM smart_account_info_new")
    fun deleteAll()
}
