package com.zendetor.gui

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.SplToken
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.ChainUtils
import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity
import com.zendetor.gui.view.LoadingDialog
import java.util.Locale

/**
 * Every token the bridge serves on the activity's chain (the receiving side: the wallet need not
 * hold it). They are kept in the token catalogue so the pick can be read back by address; a pick
 * returns its address under "SEARCH_ITEM_RESULT".
 */
suspend fun PNBridgeTokenChoiceActivity.loadBridgeTokens() {
    try {
        val chainInfo = ChainUtils.getChainInfo(chainId)
        val bridgeTokens = ParticleNetwork.evm.particleBridgeGetTokens(chainId)
        DBService.getSplTokenDao().insertAll(bridgeTokens.map {
            SplToken(chainInfo.name.lowercase(Locale.ROOT), chainInfo.id, it.address, it.symbol, it.decimals, it.name, it.logoURI)
        })
        shownTokens = bridgeTokens
        val tokenAdapter = BridgeTokenChoiceAdapter()
        tokenAdapter.setList(bridgeTokens)
        tokenAdapter.setOnItemClickListener { itemAdapter, _, position ->
            val token = itemAdapter.getItem(position) as BridgeSupportedToken
            setResult(Activity.RESULT_OK, Intent().putExtra("SEARCH_ITEM_RESULT", token.address))
            finish()
        }
        choiceAdapter = tokenAdapter
        binding.recyclerView.adapter = tokenAdapter
        binding.toolbarLayout.container.visibility = if (bridgeTokens.isEmpty()) View.VISIBLE else View.GONE
    } catch (e: Exception) {
        e.printStackTrace()
        binding.toolbarLayout.container.visibility = View.VISIBLE
    } finally {
        LoadingDialog.hide()
    }
}
