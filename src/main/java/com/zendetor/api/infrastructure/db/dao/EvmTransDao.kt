/*
 * Persists EVM transaction rows in evm_trans, and every read except getOldestSignature is scoped
 * by publicKey, chainName and chainId. Writes come in four forms: insert keeps the first stored
 * copy on a key conflict, insertAll keeps the last, update rewrites by primary key, and delete
 * removes rows. Most reads come in pairs: a PagingSource for paged screens and a suspend List for
 * one-shot use. The "ByMint" variants narrow the rows to one contract address. Full, by-mint and
 * fail lists sort by time descending, while in and out lists sort by slot ascending.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zendetor.api.infrastructure.db.table.TransInfoEvm

@Dao
interface EvmTransDao {
    /**
     * With IGNORE, a key conflict drops the incoming row and keeps the stored one, so calling
     * insert again never refreshes data; use insertAll or update for that.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    suspend fun insert(token: TransInfoEvm?)

    /**
     * With REPLACE, each conflicting row is deleted and rewritten, so a batch that contains
     * transactions already stored refreshes them.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertAll(tokens: List<TransInfoEvm?>?)

    @Update
    suspend fun update(token: TransInfoEvm?)

    /**
     * Removes every row whose entrusted column is 101, across all wallets and chains, because no
     * other filter applies.
     */
    @Query("DELETE FROM evm_trans WHERE entrusted=101")
    suspend fun deleteAllTempTrans()

    @Delete
    suspend fun delete(token: TransInfoEvm?)

    /**
     * The newest time comes first, so the first page holds the latest transactions.
     */
    @Query("SELECT * FROM evm_trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId ORDER BY time DESC")
    fun getAllTrans(publicKey: String?, chainName: String?, chainId: Long): PagingSource<Int, TransInfoEvm>?

    @Query("SELECT * FROM evm_trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId ORDER BY time DESC")
    suspend fun getAllEvmTrans(publicKey: String?, chainName: String?, chainId: Long): List<TransInfoEvm>

    /**
     * Rows whose contractAddress is NULL or the literal 'ETH' pass for any value of to, so a
     * per-token list also shows them. When to is null, only those rows match, because
     * contractAddress=NULL is never true in SQL.
     */
    @Query("SELECT * FROM evm_trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and (contractAddress=:to or contractAddress is NULL or contractAddress='ETH') ORDER BY time DESC")
    fun getAllTransByMint(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        to: String?
    ): PagingSource<Int, TransInfoEvm>?

    @Query("SELECT * FROM evm_trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and (contractAddress=:to or contractAddress is NULL or contractAddress='ETH') ORDER BY time DESC")
    suspend fun getAllEvmTransByMint(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        to: String?
    ): List<TransInfoEvm>

    /**
     * The out and in lists sort by slot ascending, the opposite direction from the time-sorted
     * lists. Their ByMint forms accept a NULL contractAddress but not 'ETH'. getInTrans and
     * getInTransByMint compare toAddress with the parameter named from.
     */
    @Query("SELECT * FROM evm_trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and fromAddress=:from ORDER BY slot ASC")
    fun getOutTrans(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        from: String?
    ): PagingSource<Int, TransInfoEvm>?

    @Query("SELECT * FROM evm_trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and fromAddress=:from and (contractAddress=:to or contractAddress is NULL) ORDER BY slot ASC")
    fun getOutTransByMint(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        from: String?,
        to: String?
    ): PagingSource<Int, TransInfoEvm>?

    @Query("SELECT * FROM evm_trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and toAddress=:from ORDER BY slot ASC")
    fun getInTrans(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        from: String?
    ): PagingSource<Int, TransInfoEvm>?

    @Query("SELECT * FROM evm_trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and toAddress=:from and (contractAddress=:to or contractAddress is NULL) ORDER BY slot ASC")
    fun getInTransByMint(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        from: String?,
        to: String?
    ): PagingSource<Int, TransInfoEvm>?

    @Query("SELECT blockNumber FROM evm_trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId ORDER BY time DESC LIMIT 1")
    suspend fun getRecentTran(publicKey: String?, chainName: String?, chainId: Long): TransInfoEvm?

    @Query("SELECT blockNumber FROM evm_trans ORDER BY time ASC LIMIT 1")
    suspend fun getOldestSignature(): String?

    @Query("SELECT * FROM evm_trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and status=102 ORDER BY time DESC")
    fun getFailTrans(publicKey: String?, chainName: String?, chainId: Long): PagingSource<Int, TransInfoEvm>?

    @Query("SELECT * FROM evm_trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and status=102 and (contractAddress=:to or contractAddress is NULL or contractAddress='ETH') ORDER BY time DESC")
    fun getFailTransByMint(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        to: String?
    ): PagingSource<Int, TransInfoEvm>?
}
