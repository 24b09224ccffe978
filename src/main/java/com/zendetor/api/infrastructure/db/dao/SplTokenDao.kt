/*
 * Holds token metadata in spl_token and answers token-picker queries that join a wallet's
 * token_info balances with token_rates prices. Plain lookups filter spl_token by chainName,
 * chainId and address. Joined searches start from token_info rows for one publicKey and chain,
 * match a search string against name, symbol or exact address, and rank the results by held value.
 * thirdPayType is both a filter and a value that updateThirdPay rewrites, so any list that depends
 * on it changes once that update runs.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate
import com.zendetor.api.infrastructure.db.table.SplToken

@Dao
interface SplTokenDao {
    /**
     * IGNORE keeps the existing token row on a key conflict, while insertAll below uses REPLACE
     * and overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.Companion.IGNORE)
    suspend fun insert(splToken: SplToken?)

    @Insert(onConflict = OnConflictStrategy.Companion.REPLACE)
    suspend fun insertAll(splTokens: List<SplToken?>?)

    /**
     * Deletes across every chainId under that chainName.
     */
    @Query("DELETE FROM spl_token WHERE chainName=:chainName")
    suspend fun deleteByChainName(chainName: String?)

    /**
     * Returns null when no row matches. With no ORDER BY, the row chosen among duplicates is not
     * fixed.
     */
    @Query("SELECT * FROM spl_token WHERE chainName=:chainName and chainId=:chainId and address=:address LIMIT 1")
    suspend fun getSplToken(
        chainName: String?,
        chainId: Long,
        address: String?
    ): SplToken?


    @Query("SELECT thirdPayType FROM spl_token WHERE chainName=:chainName and chainId=:chainId and thirdPayType=1 LIMIT 1")
    suspend fun isSupportedBinance(
        chainName: String?,
        chainId: Long
    ): Boolean

    /**
     * Adds an address filter to the check above. The selected column is thirdPayType, and the
     * filter forces it to 1 whenever a row matches.
     */
    @Query("SELECT thirdPayType FROM spl_token WHERE chainName=:chainName and chainId=:chainId and thirdPayType=1 and address=:address LIMIT 1")
    suspend fun isSupportedBinanceNative(
        chainName: String?,
        chainId: Long,
        address: String?
    ): Boolean


    /**
     * token_info drives this query. The LEFT JOINs keep rows that have no rate, but the WHERE
     * conditions on spl_token columns drop rows that have no spl_token match. A null symbolName or
     * ignoreAddress makes those comparisons NULL, so no rows come back. Rows sort by rate*balance
     * descending: a balance of 10 at rate 2 (20) ranks ahead of 100 at rate 0.1 (10), and a
     * missing rate gives NULL, which sorts last. Ties then prefer token_info.status 2, then the
     * wSOL address, then spl_token.status 0, 1 and -1 in that order.
     */
    @Query(
        "SELECT spl_token.*,token_info.balance,token_rates.rate FROM token_info " +
                "LEFT JOIN spl_token ON spl_token.address=token_info.mint " +
                "LEFT JOIN token_rates ON token_info.mint=token_rates.address " +
                "WHERE spl_token.thirdPayType=1  and token_info.publicKey=:publicKey and token_info.chainName=:chainName and token_info.chainId=:chainId and  " +
                "(spl_token.name LIKE '%'||:symbolName||'%' or spl_token.symbol LIKE '%'||:symbolName||'%' or spl_token.address = :symbolName) and spl_token.address<>:ignoreAddress and token_info.status>1 " +
                "ORDER BY token_rates.rate*token_info.balance DESC,CASE WHEN token_info.status=2 THEN 0 ELSE 1 END,CASE WHEN spl_token.address=:wSOL THEN 0 ELSE 1 END ASC,spl_token.status=0 DESC,spl_token.status=1 DESC,spl_token.status=-1 DESC"
    )
    /**
     * wSOL defaults to the literal in the signature, so callers may omit it and still get that
     * address ranked ahead on equal value.
     */
    fun getSplTokenJoinTokenInfoRates(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        symbolName: String?,
        ignoreAddress: String?,
        wSOL: String = "So11111111111111111111111111111111111111112",
        sources: List<Int>?
    ): PagingSource<Int, SplTokenJoinTokenInfoRate>?


    @Query(
        "SELECT spl_token.*,token_info.balance,token_rates.rate FROM token_info " +
                "LEFT JOIN spl_token ON spl_token.address=token_info.mint " +
                "LEFT JOIN token_rates ON token_info.mint=token_rates.address " +
                "WHERE token_info.publicKey=:publicKey and token_info.chainName=:chainName and token_info.chainId=:chainId and  " +
                "(spl_token.name LIKE '%'||:symbolName||'%' or spl_token.symbol LIKE '%'||:symbolName||'%' or spl_token.address = :symbolName) and spl_token.thirdPayType=:thirdPayType and token_info.status>1 " +
                "ORDER BY token_rates.rate*token_info.balance DESC,CASE WHEN token_info.status=2 THEN 0 ELSE 1 END,CASE WHEN spl_token.address=:wSOL THEN 0 ELSE 1 END ASC,spl_token.status=0 DESC,spl_token.status=1 DESC,spl_token.status=-1 DESC"
    )
    /**
     * This overload filters on the given thirdPayType instead of 1 and has no condition that
     * excludes ignoreAddress. Otherwise its ranking matches the first overload.
     */
    fun getSplTokenJoinTokenInfoRates(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        symbolName: String?,
        ignoreAddress: String?,
        wSOL: String = "So11111111111111111111111111111111111111112",
        sources: List<Int>?,
        thirdPayType: Int
    ): PagingSource<Int, SplTokenJoinTokenInfoRate>?

    @Query(
        "SELECT spl_token.*,token_info.balance,token_rates.rate FROM token_info " +
                "LEFT JOIN spl_token ON spl_token.address=token_info.mint " +
                "LEFT JOIN token_rates ON token_info.mint=token_rates.address " +
                "WHERE token_info.publicKey=:publicKey and token_info.chainName=:chainName and token_info.chainId=:chainId and  " +
                "(spl_token.name LIKE '%'||:symbolName||'%' or spl_token.symbol LIKE '%'||:symbolName||'%' or spl_token.address = :symbolName) and spl_token.thirdPayType=1 and spl_token.address<>:ignoreAddress and token_info.status>1 " +
                "ORDER BY token_rates.rate*token_info.balance DESC,CASE WHEN token_info.status=2 THEN 0 ELSE 1 END ASC,CASE WHEN spl_token.address=:wSOL THEN 0 ELSE 1 END ASC,spl_token.status=0 DESC,spl_token.status=1 DESC,spl_token.status=-1 DESC"
    )
    /**
     * Returns the first overload's rows as one list rather than pages. Its extra ASC on the status
     * tie-break changes nothing, because ASC is the default.
     */
    suspend fun getSplTokenJoinTokenInfoRatesList(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        symbolName: String?,
        ignoreAddress: String?,
        wSOL: String = "So11111111111111111111111111111111111111112",
        sources: List<Int>?
    ): List<SplTokenJoinTokenInfoRate>

    /**
     * Reads the picture column of one matching row. LIMIT 1 with no ORDER BY leaves the choice
     * among duplicates unfixed.
     */
    @Query("SELECT picture FROM spl_token where chainName=:chainName and chainId=:chainId and address=:address LIMIT 1")
    suspend fun getImageURI(chainName: String?, chainId: Long, address: String?): String


    /**
     * chainName is not in the WHERE clause, so every row with this chainId and address gets the
     * new thirdPayType, whatever its chain name.
     */
    @Query("UPDATE spl_token SET `thirdPayType`=:type WHERE chainId=:chainId and address=:tokenAddress")
    suspend fun updateThirdPay(chainId: Long, tokenAddress: String?, type: Int)

    /**
     * Sorts by status and then sort, both descending: status 1 comes before 0, which comes before
     * -1, and a higher sort comes first within each status.
     */
    @Query("SELECT * FROM spl_token WHERE chainName=:chainName and chainId=:chainId and thirdPayType=:type ORDER BY status DESC,sort DESC")
    suspend fun getThirdPayList(
        chainName: String?,
        chainId: Long,
        type: Int
    ): MutableList<SplToken>


    @Query("SELECT * FROM spl_token WHERE chainName=:chainName and chainId=:chainId and address=:address LIMIT 1")
    suspend fun isAddressExist(
        chainName: String?,
        chainId: Long,
        address: String?
    ): Boolean

    /**
     * Plain name DESC uses binary, case-sensitive collation, unlike the NOCASE order in the query
     * below.
     */
    @Query("SELECT * FROM spl_token WHERE chainName=:chainName and chainId=:chainId ORDER BY name DESC")
    suspend fun getTokenList(chainName: String, chainId: Long): MutableList<SplToken>

    /**
     * Finds spl_token rows with status -2 whose token_info status is -1. That WHERE condition
     * drops tokens with no token_info row, and token_info is not filtered by wallet, so one token
     * can appear once per matching token_info row. COLLATE NOCASE makes the name order ignore
     * case. token_rates adds no filter here.
     */
    @Query(
        "SELECT spl_token.* FROM spl_token " +
                "LEFT JOIN token_info ON spl_token.address=token_info.mint " +
                "LEFT JOIN token_rates ON token_info.mint=token_rates.address " +
                "WHERE spl_token.status=-2 and spl_token.chainName=:chainName and spl_token.chainId=:chainId and (spl_token.address=:symbolName or spl_token.name LIKE '%'||:symbolName||'%' or spl_token.symbol LIKE '%'||:symbolName||'%') and token_info.status=-1 " +
                "ORDER BY spl_token.name COLLATE NOCASE ASC"
    )
    fun getPagingSourceTokenAddedByLike(
        chainName: String?,
        chainId: Long,
        symbolName: String?
    ): PagingSource<Int, SplToken>?


    @Query(
        "SELECT * FROM spl_token " +
                "LEFT JOIN token_info ON spl_token.address=token_info.mint " +
                "LEFT JOIN token_rates ON token_info.mint=token_rates.address " +
                "WHERE token_info.address=:publicKey and token_info.chainName=:chainName and token_info.chainId=:chainId and (spl_token.name LIKE '%'||:symbolName||'%' or spl_token.symbol LIKE '%'||:symbolName||'%') and spl_token.status=-1 and token_info.source IN (:sources) " +
                "ORDER BY token_rates.rate ASC"
    )
    /**
     * Matches the wallet through token_info.address rather than publicKey and keeps only
     * spl_token.status -1 with a source in sources. Rate ascending puts unpriced rows, whose rate
     * is NULL, first, and an empty sources list matches nothing.
     */
    fun getPagingSourceByLike(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        symbolName: String?,
        sources: List<Int>?
    ): PagingSource<Int, SplToken>?


    @Query(
        "SELECT * FROM spl_token " +
                "LEFT JOIN token_info ON spl_token.address=token_info.mint " +
                "LEFT JOIN token_rates ON token_info.mint=token_rates.address " +
                "WHERE token_info.address=:publicKey and token_info.chainName=:chainName and token_info.chainId=:chainId and token_info.status=-1 and token_info.source IN (:sources) " +
                "ORDER BY token_rates.rate ASC"
    )
    /**
     * Lists token_info rows with status -1 for one wallet address and chain, cheapest rate first.
     * The rows map to SplTokenJoinTokenInfo, unlike the other joined queries here.
     */
    fun getPagingSourceHiddenToken(
        publicKey: String?,
        chainName: String?,
        chainId: Long,
        sources: List<Int>?
    ): PagingSource<Int, com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfo>?
}
