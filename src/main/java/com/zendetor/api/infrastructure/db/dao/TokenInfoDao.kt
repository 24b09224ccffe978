/*
 * Keeps per-wallet token holdings in token_info, where mint links each row to spl_token metadata
 * and token_rates prices. Removal never deletes rows: deleteToken and hidden set status to -1,
 * which drops them from every list that requires status>1. Some queries find the wallet through
 * publicKey and others through address, so both columns must stay consistent. displayState is
 * recomputed from spl_token.thirdPayType by updateDisplayStatus1 and updateDisplayStatus2, so
 * changes to spl_token appear in displayState only after those two run.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.TokenInfo

@Dao
interface TokenInfoDao {
    /**
     * REPLACE overwrites a stored row with the same key, including its status, so an incoming row
     * with status>1 makes a hidden token visible again.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertAll(tokens: MutableList<TokenInfo?>?)

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insert(token: TokenInfo?)

    /**
     * IGNORE keeps the stored row on a conflict, unlike insert above.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    suspend fun insertSeparateAddress(token: TokenInfo?)

    /**
     * Checks the whole chain for any row with this displayState, regardless of wallet.
     */
    @Query("SELECT EXISTS(SELECT * FROM token_info WHERE displayState=:displayState and chainName=:chainName and chainId=:chainId LIMIT 1)")
    suspend fun isSeparateAddressExist(
        chainName: String?,
        chainId: Long,
        displayState: Int
    ): Boolean

    /**
     * Only status changes to -1; the row stays and is matched through address, not publicKey.
     */
    @Query("UPDATE token_info SET status = -1 WHERE address=:publicKey and chainName=:chainName and chainId=:chainId and mint=:address")
    suspend fun deleteToken(publicKey: String?, chainName: String?, chainId: Long, address: String?)

    /**
     * Only mint is matched, so the token is hidden for every wallet on every chain.
     */
    @Query("UPDATE token_info SET status = -1 WHERE mint=:address")
    suspend fun hidden(address: String?)

    /**
     * Performs the same REPLACE insert as insertAll, so rows not yet stored are added rather than
     * skipped.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun updateAll(token: MutableList<TokenInfo?>?)

    /**
     * Writes status and updateTime together. A state above 1 keeps the row in the selected lists,
     * and -1 moves it into the hidden-token queries.
     */
    @Query("UPDATE token_info SET status=:state,updateTime=:updateTime WHERE address=:publicKey and chainName=:chainName and chainId=:chainId and mint=:address")
    suspend fun updateState(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        address: String?,
        state: Int,
        updateTime: Long
    )

    /**
     * Clamps every negative sort value to 0 across all rows.
     */
    @Query("UPDATE token_info SET sort=0 WHERE sort<0")
    suspend fun updateHiddenStatus()


    /**
     * Room runs the query again whenever token_info changes. There is no status filter, so rows
     * with status -1 are included.
     */
    @Query("SELECT * FROM token_info WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId ORDER BY sort DESC")
    fun getAllSelectedListLiveData(publicKey: String?, chainName: String?, chainId: Long): LiveData<MutableList<TokenInfo?>?>?


    @Query(
        "UPDATE token_info SET displayState=0 WHERE mint IN (SELECT address FROM spl_token WHERE thirdPayType=2 OR thirdPayType=0) and address IN (SELECT address FROM token_info WHERE mint IN (SELECT address FROM spl_token WHERE thirdPayType=1))"
    )
    /**
     * Sets displayState to 0 for rows whose mint has thirdPayType 0 or 2 and whose address also
     * holds some mint with thirdPayType 1. For example, an address holding a type-2 and a type-1
     * token gets 0 on the type-2 row only.
     */
    suspend fun updateDisplayStatus2()

    /**
     * Sets displayState to 1 for every row whose mint is outside the thirdPayType 0/2 set,
     * including mints with no spl_token row. Its targets never overlap updateDisplayStatus2's, so
     * the two can run in either order, and rows in that set that updateDisplayStatus2 skips keep
     * their old value.
     */
    @Query(
        "UPDATE token_info SET displayState=1 WHERE mint NOT IN (SELECT address FROM spl_token WHERE thirdPayType=2 OR thirdPayType=0)"
    )
    suspend fun updateDisplayStatus1()

    /**
     * There is no status filter, so hidden rows are returned too.
     */
    @Query("SELECT * FROM token_info WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId")
    suspend fun getAllTokenInfo(
        publicKey: String?,
        chainName: String?,
        chainId: Long
    ): MutableList<TokenInfoJoinSplTokenRates>

    /**
     * Admits mints in priorityTokenList plus any spl_token with status 0, then requires status>1.
     * An empty priority list therefore still returns the status-0 tokens, sorted by sort and then
     * displayState, both descending.
     */
    @Query("SELECT * FROM token_info WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and (mint IN (:priorityTokenList) OR mint IN (SELECT address FROM spl_token WHERE status=0)) and status>1 ORDER BY sort DESC,displayState DESC")
    fun getAllSelectedListByPriorityTokenList(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        priorityTokenList: List<String?>?,
        sources: List<Int>?
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>?


    @Query("SELECT * FROM token_info WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId and (mint IN (:displayTokenList) OR mint IN (SELECT address FROM spl_token WHERE status<0)) and sort=1 ORDER BY status DESC")
    fun getAllSelectedListByDisplayTokenList(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        displayTokenList: List<String?>?,
        sources: List<Int>?
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>?

    @Query(
        "SELECT * FROM token_info " +
                "LEFT JOIN spl_token ON token_info.mint = spl_token.address " +
                "WHERE token_info.publicKey=:publicKey and token_info.chainName=:chainName and token_info.chainId=:chainId and status>1 and token_info.source IN (:sources) " +
                "ORDER BY CASE WHEN status=2 THEN 0 ELSE 1 END ASC,CASE WHEN spl_token.status=0 THEN 0 ELSE 1 END ASC,spl_token.status DESC,CASE WHEN spl_token.thirdPayType=2 THEN 0 else 1 END ASC,CASE WHEN spl_token.address='So11111111111111111111111111111111111111112' THEN 0 ELSE 1 END ASC,CASE WHEN name = '' THEN 1 ELSE 0 END,name ASC"
    )
    /**
     * Order of ties: status 2 first, then spl_token.status 0, then higher spl_token.status, then
     * thirdPayType 2, then the literal address, then non-empty names before empty ones, then name
     * ascending. Example: two rows with status 3, where spl_token.status 0 outranks
     * spl_token.status 1 even though 0 is lower.
     */
    fun getAllSelectedList(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        sources: List<Int>?
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>?


    @Query(
        "SELECT * FROM token_info " +
                "LEFT JOIN spl_token ON token_info.mint = spl_token.address " +
                "WHERE token_info.publicKey=:publicKey and token_info.chainName=:chainName and token_info.chainId=:chainId and status>1 and (spl_token.name LIKE '%'||:symbolName||'%' or spl_token.symbol LIKE '%'||:symbolName||'%' or token_info.mint = :symbolName) and token_info.mint<>:ignoreAddress and token_info.source IN (:sources) " +
                "ORDER BY CASE WHEN status=2 THEN 0 ELSE 1 END ASC,CASE WHEN spl_token.address = 'So11111111111111111111111111111111111111112' THEN 0 ELSE 1 END ASC,CASE WHEN spl_token.status=0 THEN 0 ELSE 1 END ASC,spl_token.status DESC,CASE WHEN spl_token.thirdPayType=2 THEN 0 else 1 END ASC,CASE WHEN name = '' THEN 1 ELSE 0 END,name ASC"
    )
    /**
     * Adds the search match and excludes ignoreAddress. The literal address moves ahead of the
     * spl_token.status checks, and a null symbolName or ignoreAddress yields no rows.
     */
    fun getAllSelectedListByLike(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        symbolName: String?,
        ignoreAddress: String?,
        sources: List<Int>?
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>?

    @Query(
        "SELECT * FROM token_info " +
                "LEFT JOIN spl_token ON token_info.mint = spl_token.address " +
                "WHERE token_info.publicKey=:publicKey and token_info.chainName=:chainName and token_info.chainId=:chainId and status>1 and thirdPayType=1 and (spl_token.name LIKE '%'||:symbolName||'%' or spl_token.symbol LIKE '%'||:symbolName||'%' or token_info.mint = :symbolName) " +
                "ORDER BY CASE WHEN status=2 THEN 0 ELSE 1 END ASC,CASE WHEN spl_token.address = 'So11111111111111111111111111111111111111112' THEN 0 ELSE 1 END ASC,CASE WHEN spl_token.status=0 THEN 0 ELSE 1 END ASC,spl_token.status DESC,CASE WHEN spl_token.thirdPayType=2 THEN 0 else 1 END ASC,CASE WHEN name = '' THEN 1 ELSE 0 END,name ASC"
    )
    /**
     * This search keeps only thirdPayType 1 and has no sources filter and no address exclusion.
     */
    fun getAllTokenListByLike(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        symbolName: String?
    ): PagingSource<Int, TokenInfoJoinSplTokenRates>?

    @Query("SELECT * FROM token_info WHERE publicKey=:publicKey and chainName=:chainName and mint=:address and chainId=:chainId LIMIT 1")
    suspend fun getWalletTokenByAddress(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        address: String?
    ): TokenInfo?

    @Query(
        "SELECT * FROM token_info " +
                "LEFT JOIN spl_token ON token_info.mint = spl_token.address " +
                "LEFT JOIN token_rates ON token_info.mint=token_rates.address " +
                "WHERE token_info.publicKey=:publicKey and token_info.chainName=:chainName and token_info.chainId=:chainId and status>1 and (thirdPayType=1 or token_info.mint='So11111111111111111111111111111111111111112') " +
                "ORDER BY token_rates.rate*balance DESC,CASE WHEN spl_token.address = 'So11111111111111111111111111111111111111112' THEN 0 ELSE 1 END ASC,CASE WHEN spl_token.status=0 THEN 0 ELSE 1 END ASC,spl_token.status DESC,CASE WHEN spl_token.thirdPayType=2 THEN 0 else 1 END ASC,CASE WHEN name = '' THEN 1 ELSE 0 END,name ASC " +
                "LIMIT CASE (SELECT COUNT(*) FROM spl_token WHERE displayState=1 and thirdPayType=1) >4 WHEN 1 THEN (SELECT COUNT(*) FROM spl_token WHERE displayState=1 and thirdPayType=1) + 1 WHEN 0 THEN 4 + 1 END"
    )
    /**
     * Picks status>1 rows with thirdPayType 1 or the literal mint, with the highest rate*balance
     * first. The limit comes from n, the count of spl_token rows with displayState 1 and
     * thirdPayType 1 on any chain: n>4 gives n+1 rows, otherwise 5. For example, n=7 gives 8 rows
     * and n=3 gives 5.
     */
    suspend fun getAllTokenChoiceList(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        sources: List<Int>?
    ): MutableList<TokenInfoJoinSplTokenRates>

    @Query(
        "SELECT * FROM token_info " +
                "LEFT JOIN spl_token ON token_info.mint = spl_token.address " +
                "WHERE token_info.publicKey=:publicKey and token_info.chainName=:chainName and token_info.chainId=:chainId and mint=:address LIMIT 1"
    )
    /**
     * Has no status filter, so a hidden token is still returned. LIMIT 1 keeps a single row when
     * several match.
     */
    suspend fun getTokenInfoJoinByAddress(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        address: String?
    ): TokenInfoJoinSplTokenRates?

    @Query(
        "SELECT * FROM token_info " +
                "LEFT JOIN spl_token ON token_info.mint = spl_token.address " +
                "WHERE token_info.publicKey=:publicKey and token_info.chainName=:chainName and token_info.chainId=:chainId and status>1 " +
                "ORDER BY CASE WHEN spl_token.address = 'So11111111111111111111111111111111111111112' THEN 0 ELSE 1 END ASC,CASE WHEN spl_token.status=0 THEN 0 ELSE 1 END ASC,spl_token.status DESC,CASE WHEN spl_token.thirdPayType=2 THEN 0 else 1 END ASC,CASE WHEN name = '' THEN 1 ELSE 0 END,name ASC"
    )
    /**
     * Uses getAllSelectedList's order without the status-2 tie-break. The rows load at once, with
     * no sources filter.
     */
    suspend fun getAllSelectedListOnce(
        publicKey: String?,
        chainName: String?,
        chainId: Long
    ): MutableList<TokenInfoJoinSplTokenRates>


    /**
     * Returns every row for the wallet, regardless of status.
     */
    @Query("SELECT * FROM token_info WHERE publicKey=:publicKey and chainName=:chainName and chainId=:chainId")
    suspend fun getAllDisplayed(
        publicKey: String?,
        chainName: String?,
        chainId: Long
    ): MutableList<TokenInfo>

    /**
     * Matches through address rather than publicKey and has no status filter, so hidden rows count
     * too.
     */
    @Query("SELECT COUNT(*) FROM token_info WHERE address=:publicKey and chainName=:chainName and chainId=:chainId")
    suspend fun getAllDisplayedCount(publicKey: String?, chainName: String?, chainId: Long): Int
}
