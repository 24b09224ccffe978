package com.zendetor.api.infrastructure.db.table

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.zendetor.api.infrastructure.net.data.resp.MetaData
import com.zendetor.api.infrastructure.net.data.resp.NFTData

/**
 * Stores the NFT metadata of [NftInfo] as JSON text: [MetaData] for Solana NFTs, [NFTData] for
 * EVM NFTs. Null stays null.
 */
class TokenNFTListDataConverter {
    private val gson = Gson()

    @TypeConverter
    fun stringToObj(value: String?): MetaData? =
        if (value.isNullOrEmpty()) null else gson.fromJson(value, MetaData::class.java)

    @TypeConverter
    fun objToString(value: MetaData?): String? = value?.let { gson.toJson(it) }

    @TypeConverter
    fun evmStringToObj(value: String?): NFTData? =
        if (value.isNullOrEmpty()) null else gson.fromJson(value, NFTData::class.java)

    @TypeConverter
    fun evmObjToString(value: NFTData?): String? = value?.let { gson.toJson(it) }
}
