/*
 * Loads the bridge token picker's list for the activity's chain and handles picks. It first runs
 * two sync steps whose failures are only printed, then reads the wallet's token choices from the
 * database and the chain's bridge tokens, caches the bridge tokens as SplToken rows, and narrows
 * the choices to bridge-listed or native tokens with a usable balance, sorted by the value
 * comparator. The result is stored on the activity and bound to a fresh BridgeTokenAdapter whose
 * clicks return the chosen address to the caller. load must run as a coroutine; it always hides
 * the LoadingDialog when it ends.
 */
package com.zendetor.gui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.db.table.SplTokenSource
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.ChainUtils
import com.zendetor.gui.data.config.ParticleWalletSetting
import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity
import com.zendetor.gui.view.LoadingDialog
import com.zendetor.core.Logger
import java.math.BigInteger
import java.util.Locale
import kotlin.math.pow

internal class TokenChoiceLoader(private val activity: PNBridgeTokenChoiceActivity) {

    suspend fun load() {
        // The outer try/finally hides the loading dialog on every exit: normal end, the early
        // return for an empty list, or a caught error.
        try {
            try {
                val chainInfo = ChainUtils.getChainInfo(this.activity.chainId)
                // Each sync step has its own catch, so a failed sync lets loading continue from
                // whatever the database already holds.
                try {
                    ChainTokenSyncer.syncTokenList(chainInfo)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    WalletTokenCollector.collectWalletTokens(chainInfo)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val tokenInfoDao = DBService.getTokenInfoDao()
                val walletAddress = ParticleWallet.getWalletAddress()
                val name = chainInfo.name.lowercase(Locale.ROOT)
                val id = chainInfo.id
                // With the hide-suspicious setting on, the query is limited to the
                // hiddenSuspicious source set; otherwise all sources are used.
                val splSource = (if (ParticleWalletSetting.isHideSuspiciousToken) {
                    SplTokenSource.hiddenSuspicious()
                } else {
                    SplTokenSource.all()
                })
                val allTokenChoiceList = tokenInfoDao.getAllTokenChoiceList(
                    walletAddress, name, id, splSource
                )
                // A failure here skips to the outer catch, which shows the no-record tips instead
                // of a list.
                val bridgeTokens = ParticleNetwork.evm.particleBridgeGetTokens(
                    this@TokenChoiceLoader.activity.chainId
                )
                Logger.log("allTokens: " + allTokenChoiceList)
                val tokenInfos = ArrayList<SplToken>(bridgeTokens.size)
                for (bridgeToken in bridgeTokens) {
                    tokenInfos.add(
                        SplToken(
                            chainInfo.name.lowercase(Locale.ROOT),
                            chainInfo.id,
                            bridgeToken.address,
                            bridgeToken.symbol,
                            bridgeToken.decimals,
                            bridgeToken.name,
                            bridgeToken.logoURI
                        )
                    )
                }
                // The choice list was read before this insert, so these rows do not change this
                // load's results.
                DBService.getSplTokenDao().insertAll(tokenInfos)

                val filteredByBridge = ArrayList<TokenInfoJoinSplTokenRates>()
                // Keeps a choice if any bridge token has the same address ignoring case, or if it
                // is the native token; each choice scans the whole bridge list, so cost grows with
                // both sizes.
                for (tokenChoice in allTokenChoiceList) {
                    var found = false
                    for (bridgeToken in bridgeTokens) {
                        if (bridgeToken.address.equals(
                                tokenChoice.tokenInfo.address,
                                ignoreCase = true
                            )
                        ) {
                            found = true
                            break
                        }
                    }
                    if (found || tokenChoice.tokenInfo.isNative) {
                        filteredByBridge.add(tokenChoice)
                    }
                }
                this@TokenChoiceLoader.activity.tokens = filteredByBridge

                val eligible = ArrayList<TokenInfoJoinSplTokenRates>()
                for (data in this@TokenChoiceLoader.activity.tokens) {
                    // 18-decimal tokens must hold more than 10^9 base units
                    val passes = if (data.tokenInfo.decimals == 18) {
                        data.tokenInfo.amount.compareTo(
                            BigInteger.valueOf(
                                (10.0.pow(9.0)).toLong()
                            )
                        ) > 0
                    } else {
                        // Other decimals only need a balance above zero, so a zero balance is
                        // dropped.
                        data.tokenInfo.amount.compareTo(BigInteger.ZERO) > 0
                    }
                    if (passes) {
                        eligible.add(data)
                    }
                }
                this@TokenChoiceLoader.activity.tokens = eligible
                // sortedWith returns a new list, so the activity's list is replaced rather than
                // reordered in place.
                this@TokenChoiceLoader.activity.tokens =
                    this@TokenChoiceLoader.activity.tokens.sortedWith(TokenComparators.valueComparator)
                // A new adapter is made on each load and given the final filtered, sorted list.
                this@TokenChoiceLoader.activity.adapter = BridgeTokenAdapter()
                val adapter = this@TokenChoiceLoader.activity.adapter
                adapter!!.setList(this@TokenChoiceLoader.activity.tokens)
                val binding =
                    this@TokenChoiceLoader.activity.binding as TokenSearchBinding
                binding.recyclerView.adapter = this@TokenChoiceLoader.activity.adapter
                this@TokenChoiceLoader.activity.adapter?.setOnItemClickListener { itemAdapter, view, position ->
                    Companion.onSearchItemClick(
                        this@TokenChoiceLoader.activity, itemAdapter,
                        view, position
                    )
                }
                // An empty list after filtering shows the no-record tips and returns early; the
                // finally block still hides the loading dialog.
                if (this@TokenChoiceLoader.activity.tokens.isEmpty()) {
                    binding.toolbarLayout.container.visibility = View.VISIBLE
                    binding.toolbarLayout.tvNoRecordTips.text = (
                        this@TokenChoiceLoader.activity.getString(R.string.pn_search_no_record)
                    )
                    return
                }
                binding.toolbarLayout.container.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
                val binding =
                    this@TokenChoiceLoader.activity.binding as TokenSearchBinding
                binding.toolbarLayout.container.visibility = View.VISIBLE
                binding.toolbarLayout.tvNoRecordTips.text = (
                    this@TokenChoiceLoader.activity.getString(R.string.pn_search_no_record)
                )
            }
        } finally {
            LoadingDialog.hide()
        }
    }

    companion object {
        @JvmStatic
        fun onSearchItemClick(
            activity: PNBridgeTokenChoiceActivity,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            // The item is cast from the clicked position, so the adapter must hold
            // TokenInfoJoinSplTokenRates entries.
            val data = adapter.getItem(position) as TokenInfoJoinSplTokenRates
            Intent().apply {
                // Only the token address goes back to the caller, under the SEARCH_ITEM_RESULT
                // key, with RESULT_OK set before the activity finishes.
                putExtra("SEARCH_ITEM_RESULT", data.tokenInfo.address)
                activity.setResult(Activity.RESULT_OK, this)
                activity.finish()
            }
        }
    }
}
