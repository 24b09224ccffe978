/*
 * Persists transaction rows in trans, and every read is scoped by publicKey, chainName and
 * chainId. insert ignores conflicts, insertAll replaces them, and update and delete work by
 * primary key. Full, by-mint, recent and fail reads sort by slot descending. In and out lists sort
 * by slot ascending, and getOldestSignature returns the signature of the lowest slot, or null when
 * the scope is empty. Most reads come as a paged source paired with a list form.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zendetor.api.infrastructure.db.table.TransInfo

@Dao
interface TransDao {
    /**
     * With IGNORE, inserting a known transaction again leaves the stored row as it is.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    suspend fun insert(token: TransInfo?)

    /**
     * REPLACE rewrites stored rows that share a key with the incoming ones.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertAll(tokens: List<TransInfo?>?)

    @Update
    suspend fun update(token: TransInfo?)

    /**
     * The highest slot comes first; getAllSolTrans below returns the same rows as one list.
     */
    @Query("SELECT * FROM trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId ORDER BY slot DESC")
    fun getAllTrans(publicKey: String?, chainName: String?, chainId: Long): PagingSource<Int, TransInfo>?

    @Query("SELECT * FROM trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId ORDER BY slot DESC")
    suspend fun getAllSolTrans(publicKey: String?, chainName: String?, chainId: Long): List<TransInfo>

    /**
     * Rows with a NULL mint pass for any mint. The list form getAllTokenTrans also accepts mint
     * 'SOL', which this paged form does not, and with mint null only NULL rows (plus 'SOL' in the
     * list form) match.
     */
    @Query("SELECT * FROM trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and (mint=:mint or mint is NULL) ORDER BY slot DESC")
    fun getAllTransByMint(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        mint: String?
    ): PagingSource<Int, TransInfo>?

    @Query("SELECT * FROM trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and (mint=:mint or mint is NULL or mint='SOL') ORDER BY slot DESC")
    suspend fun getAllTokenTrans(publicKey: String?, chainName: String?, chainId: Long,
                                 mint: String?
    ): MutableList<TransInfo>

    @Delete
    suspend fun delete(token: TransInfo?)

    /**
     * Out and in lists run from the lowest slot upward. Their ByMint forms accept a NULL mint but
     * not 'SOL'.
     */
    @Query("SELECT * FROM trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and fromAddress=:from ORDER BY slot ASC")
    fun getOutTrans(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        from: String?
    ): PagingSource<Int, TransInfo>?

    @Query("SELECT * FROM trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and fromAddress=:from and (mint=:mint or mint is NULL) ORDER BY slot ASC")
    fun getOutTransByMint(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        from: String?,
        mint: String?
    ): PagingSource<Int, TransInfo>?

    @Query("SELECT * FROM trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and toAddress=:to ORDER BY slot ASC")
    fun getInTrans(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        to: String?
    ): PagingSource<Int, TransInfo>?

    @Query("SELECT * FROM trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and toAddress=:to and (mint=:mint or mint is NULL) ORDER BY slot ASC")
    fun getInTransByMint(
        publicKey: String?,
        chainName: String?,
        chainId: Long,

        to: String?,
        mint: String?
    ): PagingSource<Int, TransInfo>?

    @Query("SELECT * FROM trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId ORDER BY slot DESC LIMIT 1")
    suspend fun getRecentTran(publicKey: String?, chainName: String?, chainId: Long): TransInfo?

    @Query("SELECT signature FROM trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId ORDER BY slot ASC LIMIT 1")
    suspend fun getOldestSignature(publicKey: String?, chainName: String?, chainId: Long): String?

    @Query("SELECT * FROM trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId ORDER BY slot DESC")
    suspend fun testGetAllTrans(publicKey: String?, chainName: String?, chainId: Long): List<TransInfo>

    /**
     * Keeps rows with status 2, while evm_trans uses 102 for its fail lists. The ByMint form adds
     * the NULL-mint rule.
     */
    @Query("SELECT * FROM trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and status=2 ORDER BY slot DESC")
    fun getFailTrans(publicKey: String?, chainName: String?, chainId: Long): PagingSource<Int, TransInfo>?

    @Query("SELECT * FROM trans WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and status=2 and (mint=:mint or mint is NULL) ORDER BY slot DESC")
    fun getFailTransByMint(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        mint: String?
    ): PagingSource<Int, TransInfo>?
}
