/*
 * Shows one bridge transfer parsed from the launching intent's JSON. initView fills the status,
 * time, both amounts and the chain/address rows from that single parsed object. setListeners wires
 * closing and the explorer lookup.
 */
package com.zendetor.gui.ui.bridge.history

import com.blankj.utilcode.util.GsonUtils
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BridgeHistoryExplorerClick
import com.zendetor.gui.ChainInfoUtils
import com.zendetor.gui.FormatUtilsKt
import com.zendetor.gui.R
import com.zendetor.gui.TransDetailBindingBase
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.base.activity.BaseActivity

/** One bridge transfer: both sides with their amounts, its status and time; the source transaction opens in the explorer. */
class PNBridgeHistoryDetailActivity :
    BaseActivity<TransDetailBindingBase>(R.layout.pn_activity_bridge_history_detail) {

    /**
     * The caller puts the transfer as JSON under KEY_DETAIL; it is parsed once, on first use in
     * initView.
     */
    val detail: BridgeHistory by lazy { GsonUtils.fromJson(intent.getStringExtra(KEY_DETAIL), BridgeHistory::class.java) }

    override fun initView() {
        super.initView()
        val fromChain = ChainInfoUtils.getChainById(detail.fromChainId)
        val toChain = ChainInfoUtils.getChainById(detail.toChainId)
        // isDone is checked before isPending; a transfer that is neither shows as failed.
        binding.tvStatus.text = getString(
            when {
                detail.isDone -> R.string.pn_success
                detail.isPending -> R.string.pn_pending
                else -> R.string.pn_failed
            }
        )
        // createdAt is divided by 1000, so milliseconds go in as seconds: 1700000000000 becomes
        // 1700000000.
        binding.tvTime.text = com.zendetor.gui.TimeFormat.formatTimestamp(detail.createdAt / 1000)
        binding.tvFromSymbol.text = detail.fromToken.symbol
        binding.tvFromUIAmount.text =
            "-" + FormatUtilsKt.formatCompact(detail.fromTokenAmount, detail.fromToken.decimals, 9)
        binding.tvToSymbol.text = detail.toToken?.symbol ?: ""
        // Without a destination token the symbol and amount both stay blank; a missing amount
        // counts as "0".
        binding.tvToUiAmount.text = detail.toToken?.let {
            "+" + FormatUtilsKt.formatCompact(detail.toTokenAmount ?: "0", it.decimals, 9)
        } ?: ""
        // An unknown chain falls back to its raw id; both rows show the same current wallet
        // address.
        binding.tvFromAddress.text = "${fromChain?.fullname ?: detail.fromChainId} ${ParticleWallet.getWalletAddress()}"
        binding.tvToAddress.text = "${toChain?.fullname ?: detail.toChainId} ${ParticleWallet.getWalletAddress()}"
        binding.tvTx1Value.text = detail.txHash ?: ""
    }

    override fun setListeners() {
        super.setListeners()
        binding.ivClose.setOnClickListener { finish() }
        binding.ivQueryDetail.setSafeOnClickListener(BridgeHistoryExplorerClick(this))
    }

    companion object {
        const val KEY_DETAIL = "bridge_history"
    }
}
