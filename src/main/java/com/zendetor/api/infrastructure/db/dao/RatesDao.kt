package com.zendetor.api.infrastructure.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.api.infrastructure.db.table.Rates

/**
 * Room DAO for token rates per chainName and chainId.
 */
@Dao
interface RatesDao {
    /**
     * REPLACE keeps one row per table key, overwriting older copies.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertAll(rates: MutableList<Rates?>?)


    /**
     * The newest lastUpdated wins when several rows match. If no row matches, the result is null.
     */
    @Query("SELECT rate FROM rates WHERE chainName=:chainName and chainId=:chainId and address=:address ORDER BY lastUpdated DESC LIMIT 1")
    suspend fun getRate(chainName: String, chainId: Long, address: String): Double?

    @Query("DELETE FROM rates WHERE chainName=:chainName and chainId=:chainId")
    suspend fun deleteAll(chainName: String, chainId: Long)
}
