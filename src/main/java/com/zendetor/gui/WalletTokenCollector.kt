/*
 * Refreshes the wallet's tokens. Non-EVM networks delegate to the Solana fetch and stop there. For
 * EVM it gathers token addresses from stored wallet tokens except native, enabled display and
 * priority settings, and SPL token rows with source 1, then passes them to the EVM fetch. When
 * display addresses are enabled, it afterwards ensures each display token known to the SPL table
 * has a wallet row, inserting a zero-balance one if missing.
 */
package com.zendetor.gui

import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.TokenInfo
import com.zendetor.api.service.DBService
import com.zendetor.api.solana
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.data.config.ParticleWalletSetting
import network.particle.chains.ChainInfo

import java.math.BigDecimal
import java.math.BigInteger
import kotlin.math.pow

object WalletTokenCollector {

    suspend fun collectWalletTokens( chainInfo: ChainInfo?) {
        // A given chainInfo overrides the current network; only its name is lowercased.
        val chainName = chainInfo?.name?.lowercase() ?: ParticleNetwork.getChainName()
        val chainId = chainInfo?.id ?: ParticleNetwork.getChainId()
        // This check reads the current network, not chainInfo.
        if (!ParticleNetwork.isEvmChain()) {
            ParticleNetwork.solana.getTokensAndNFTs(ParticleWallet.walletAddress)
            return
        }
        // May hold duplicates, since one address can come from several sources and nothing here
        // removes them.
        val tokenAddress = ArrayList<String>()
      val   dbList = DBService.tokenInfoDao.getAllTokenInfo(
            ParticleWallet.walletAddress,
            chainName,
            chainId
        )
        dbList.forEach {
            if (it.tokenInfo.address != "native")
                tokenAddress.add(it.tokenInfo.address)
        }
        if (ParticleWalletSetting.isDisplayTokenAddress) {
            tokenAddress.addAll(ParticleWalletSetting.displayTokenAddresses)
        }
        if (ParticleWalletSetting.isPriorityTokenAddress) {
            tokenAddress.addAll(ParticleWalletSetting.priorityTokenAddresses)
        }
        val splTokenList =  DBService.splTokenDao.getTokenList(
            chainName,
            chainId
        )
        var addTokenList = splTokenList.filter {
            it.source == 1
        }.map {
            it.address
        }
        if (addTokenList.isNotEmpty()) {
            tokenAddress.addAll(addTokenList)
        }
        ParticleNetwork.evm.getTokensAndNFTsWithTokenAddress(
            ParticleWallet.walletAddress,
            tokenAddress,
            chainInfo
        )

        if (!ParticleWalletSetting.isDisplayTokenAddress) return
        //当显示指定token时，需要确保显示
        val addTokenList2 = ArrayList<SplToken>()
        ParticleWalletSetting.displayTokenAddresses.forEach {
            // Display addresses absent from the SPL token table are skipped.
            val splToken =  DBService.splTokenDao.getSplToken(
                chainName,
                chainId,
                it
            )
            if (splToken != null) {
                addTokenList2.add(splToken)
            }
        }
        if (addTokenList2.isEmpty()) return
        addTokenList2.forEach {
            val tokenInfo =  DBService.tokenInfoDao.getWalletTokenByAddress(
                ParticleWallet.walletAddress,
                chainName,
                chainId,
                it.address
            )
            // Rows are inserted only when absent, so existing balances are left untouched.
            if (tokenInfo == null) {
                // The last field is 10^decimals computed through a double, e.g. decimals 6 gives
                // 1000000.
                val tokenInfo =
                    TokenInfo(
                        ParticleWallet.walletAddress,
                        chainName,
                        chainId,
                        it.address,
                        it.symbol,
                        BigInteger.ZERO,
                        it.decimals,
                        1,
                        System.currentTimeMillis(),
                        BigDecimal.valueOf(10.0.pow(it.decimals.toDouble())).toBigInteger()
                    )
                DBService.tokenInfoDao.insert(tokenInfo)
            }
        }
    }
}
