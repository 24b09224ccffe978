package com.zendetor.api.infrastructure.db.table

import androidx.room.Entity
import com.zendetor.api.infrastructure.net.data.resp.MetaData
import com.zendetor.api.infrastructure.net.data.resp.NFTData

/**
 * One NFT held on a chain (table `nft_info`). [mint] is the Solana mint or the EVM contract
 * address; [tokenId] is the EVM token id ("" on Solana). [solData] holds the Solana metadata,
 * [evmData] the EVM metadata. [tokenBalance] is the count held of a semi-fungible (ERC-1155)
 * token. [isScam] is 1 when the server flagged the NFT as a scam.
 */
@Entity(tableName = "nft_info", primaryKeys = ["chainName", "chainId", "mint", "tokenId"])
data class NftInfo(
    var chainName: String,
    var chainId: Long,
    var mint: String,
    var image: String,
    var symbol: String,
    var name: String,
    var sellerFeeBasisPoints: Int?,
    var description: String?,
    var externalUrl: String?,
    var animationUrl: String?,
    var solData: MetaData?,
    var evmData: NFTData?,
    var isSemiFungible: Boolean?,
    var tokenId: String,
    var tokenBalance: Int?,
    @get:JvmName("isScamValue") var isScam: Int = 0,
) {
    /** 1 when the server flagged the NFT as a scam, else 0. */
    fun isScam(): Int = isScam

    /** True when the server flagged this NFT as a scam. */
    @get:JvmName("isScamNFTValue")
    val isScamNFT: Boolean
        get() = isScam == 1

    fun isScamNFT(): Boolean = isScamNFT

    /** True when the NFT has a 3D model (a glTF/GLB animation URL) to show. */
    fun is3d(): Boolean {
        val url = animationUrl?.substringBefore('?')?.lowercase() ?: return false
        return url.endsWith(".glb") || url.endsWith(".gltf")
    }

    /** The name to show: the NFT's name, or "#tokenId" when it has none. */
    val nftName: String
        get() = name.ifEmpty { if (tokenId.isNotEmpty()) "#$tokenId" else symbol }

    /** The image to show: [image], an ipfs:// address read through the public gateway; null when none. */
    fun getDefaultImgUrl(): String? {
        val url = image.ifEmpty { return null }
        return if (url.startsWith("ipfs://")) "https://ipfs.io/ipfs/" + url.removePrefix("ipfs://").removePrefix("ipfs/") else url
    }
}
