/*
 * Stores NFT rows in nft_info and reads them per chainName and chainId, ordered by uiSort
 * descending. Most reads skip rows whose uiHidden is 1; getAll keeps those rows, and deleteAll
 * ignores the chain entirely. Paged sources serve lists, and suspend calls serve single lookups.
 */
package com.zendetor.api.infrastructure.db.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zendetor.api.infrastructure.db.table.NftInfo

@Dao
interface NftInfoDao {
    /**
     * REPLACE overwrites any stored NFT that shares a key with an item in the incoming list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(users: List<NftInfo>?)

    /**
     * uiHidden<>1 also drops rows whose uiHidden is NULL, because a comparison with NULL is never
     * true.
     */
    @Query("SELECT * FROM nft_info WHERE chainName=:chainName and chainId=:chainId and uiHidden<>1 ORDER BY uiSort DESC")
    fun getPagingSource(chainName: String, chainId: Long): PagingSource<Int, NftInfo>?

    @Query("SELECT * FROM nft_info WHERE chainName=:chainName and chainId=:chainId and uiHidden<>1 and contractAddress=:mint and (tokenID=:tokenId or tokenID is NULL) ORDER BY uiSort DESC LIMIT 1")
    suspend fun getNftByMintTokenId(
        chainName: String,
        chainId: Long,
        mint: String,
        tokenId: String
    ): NftInfo?

    @Query("SELECT * FROM nft_info WHERE chainName=:chainName and chainId=:chainId and uiHidden<>1 and contractAddress=:mint ORDER BY uiSort DESC LIMIT 1")
    suspend fun getNftByMint(chainName: String, chainId: Long, mint: String): NftInfo?

    @Delete
    suspend fun delete(user: NftInfo?)

    /**
     * Room expands IN (:list) into one bound value per element, so an empty list matches no rows.
     */
    @Query("SELECT * FROM nft_info WHERE chainName=:chainName and chainId=:chainId and uiHidden<>1 and contractAddress IN (:priorityNFTContractList) ORDER BY uiSort DESC")
    fun getPagingSourcePriorityNFTContractList(
        chainName: String,
        chainId: Long,
        priorityNFTContractList: List<String>
    ): PagingSource<Int, NftInfo>?

    @Query("SELECT * FROM nft_info WHERE chainName=:chainName and chainId=:chainId and uiHidden<>1 and contractAddress IN (:displayNftContractList) ORDER BY uiSort DESC")
    fun getPagingSourceByDisplayNFTContractAddress(
        chainName: String,
        chainId: Long,
        displayNftContractList: List<String>
    ): PagingSource<Int, NftInfo>?

    @Query("SELECT * FROM nft_info WHERE chainName=:chainName and chainId=:chainId ORDER BY uiSort DESC")
    suspend fun getAll(chainName: String, chainId: Long): MutableList<NftInfo>

    /**
     * Uses the same filter and order as getPagingSource but loads all rows at once. It differs
     * from getAll above only in skipping hidden rows.
     */
    @Query("SELECT * FROM nft_info WHERE chainName=:chainName and chainId=:chainId and uiHidden<>1 ORDER BY uiSort DESC")
    suspend fun getAllNfts(chainName: String, chainId: Long): MutableList<NftInfo>

    /**
     * Deletes every NFT on every chain.
     */
    @Query("DELETE FROM nft_info")
    suspend fun deleteAll()
}
