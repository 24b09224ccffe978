package com.zendetor.gui

import androidx.lifecycle.viewModelScope
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.NftInfo
import com.zendetor.api.service.DBService
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.core.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * The work behind [NftDetailViewModel]: reads the NFT shown on the detail and send screens
 * (stored by the NFT tab; when missing, the wallet's NFTs are read from the chain again) and
 * downloads its 3D model file, reporting the download progress in percent.
 */
internal object NftDetailLoader {

    private const val IPFS_PREFIX = "ipfs://"
    private const val IPFS_GATEWAY = "https://ipfs.io/ipfs/"

    /** EVM: the NFT [mint] / [tokenId] of the current chain, posted to [NftDetailViewModel.tokenList]. */
    @JvmStatic
    fun queryNFT(vm: NftDetailViewModel, mint: String, tokenId: String) {
        vm.viewModelScope.launch {
            val nft = findNft(mint, tokenId)
            if (nft != null) vm.tokenList.value = nft
        }
    }

    /** Solana: the NFT of [mint], posted to [NftDetailViewModel.transactionList]. */
    @JvmStatic
    fun fetchNftDetail(vm: NftDetailViewModel, mint: String) {
        vm.viewModelScope.launch {
            val nft = findNft(mint, null)
            if (nft != null) vm.transactionList.value = nft
        }
    }

    /** EVM: the model at [url] as a direct buffer with its root entity (0), to [NftDetailViewModel.addressList]. */
    @JvmStatic
    fun queryModelFile(vm: NftDetailViewModel, url: String) {
        vm.viewModelScope.launch {
            val file = download(url) {} ?: return@launch
            val bytes = withContext(Dispatchers.IO) { file.readBytes() }
            vm.addressList.value = Pair(ByteBuffer.wrap(bytes), 0)
        }
    }

    /**
     * Solana: downloads the model at [url], posting the progress (0-100) to
     * [NftDetailViewModel.tokenList] and then the file to [NftDetailViewModel.addressList].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun loadAnimation(vm: NftDetailViewModel, url: String) {
        val progress = vm.tokenList as SingleEventLiveData<Any?>
        val files = vm.addressList as SingleEventLiveData<Any?>
        vm.viewModelScope.launch {
            val file = download(url) { percent -> vm.viewModelScope.launch { progress.value = percent } }
            if (file != null) files.value = file
        }
    }

    /** The NFT of the wallet on the current chain; read from the chain when it is not stored yet. */
    suspend fun findNft(mint: String, tokenId: String?): NftInfo? {
        val stored = readStored(mint, tokenId)
        if (stored != null) return stored
        try {
            val address = ParticleWallet.getWalletAddress()
            if (ParticleNetwork.isEvmChain()) ParticleNetwork.evm.getTokensAndNFTs(address)
            else ParticleNetwork.solana.getTokensAndNFTs(address)
        } catch (e: Exception) {
            Logger.error("NftDetailLoader", "reading NFTs failed", e)
        }
        return readStored(mint, tokenId)
    }

    private suspend fun readStored(mint: String, tokenId: String?): NftInfo? {
        val chain = ParticleNetwork.getChainInfo()
        val chainName = chain.name.lowercase()
        return if (tokenId == null) DBService.nftInfoDao.getNftByMint(chainName, chain.id, mint)
        else DBService.nftInfoDao.getNftByMintTokenId(chainName, chain.id, mint, tokenId)
    }

    /** ipfs:// addresses are read through the public gateway. */
    @JvmStatic
    fun resolveUrl(url: String): String =
        if (url.startsWith(IPFS_PREFIX)) IPFS_GATEWAY + url.removePrefix(IPFS_PREFIX).removePrefix("ipfs/") else url

    /** Downloads [url] once into the cache (by its hash); null when it can't be read. */
    private suspend fun download(url: String, onProgress: (Int) -> Unit): File? = withContext(Dispatchers.IO) {
        try {
            val dir = File(ParticleNetwork.getContext().cacheDir, "nft_models").apply { mkdirs() }
            val name = MessageDigest.getInstance("SHA-256").digest(url.toByteArray())
                .joinToString("") { "%02x".format(it) }
            val target = File(dir, name)
            if (target.exists() && target.length() > 0) {
                onProgress(100)
                return@withContext target
            }
            val connection = URL(resolveUrl(url)).openConnection() as HttpURLConnection
            try {
                if (connection.responseCode !in 200..299) return@withContext null
                val total = connection.contentLengthLong
                val partial = File(dir, "$name.part")
                connection.inputStream.use { input ->
                    partial.outputStream().use { output ->
                        val buffer = ByteArray(16 * 1024)
                        var done = 0L
                        var last = -1
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            val percent = if (total > 0) (done * 100 / total).toInt() else 0
                            if (percent != last) {
                                last = percent
                                onProgress(percent)
                            }
                        }
                    }
                }
                partial.renameTo(target)
                onProgress(100)
                target
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            Logger.error("NftDetailLoader", "model download failed: $url", e)
            null
        }
    }
}
