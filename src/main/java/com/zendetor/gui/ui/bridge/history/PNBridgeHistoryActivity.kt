/*
 * Asks the bridge API for the current wallet address's transfers each time the screen resumes,
 * with a loading dialog during the request. It sorts the result by createdAt and gives it to the
 * adapter. Tapping a row serializes that entry to JSON and passes it to the detail screen under
 * that screen's key. On failure the list is cleared and the empty view shows the error message.
 */
package com.zendetor.gui.ui.bridge.history

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.BridgeHistoryAdapter
import com.zendetor.gui.ListScreenBinding
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.R
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.view.LoadingDialog
import kotlinx.coroutines.launch

/**
 * The wallet's bridge transfers, newest first, each with its status; a row opens its detail.
 * The list is read again whenever the screen shows, so a transfer's status follows the server.
 */
class PNBridgeHistoryActivity : BaseActivity<ListScreenBinding>(R.layout.pn_activity_bridge_history) {

    val adapter = BridgeHistoryAdapter()

    override fun initView() {
        super.initView()
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { itemAdapter, _, position ->
            val item = itemAdapter.getItem(position) as BridgeHistory
            startActivity(
                Intent(this, PNBridgeHistoryDetailActivity::class.java)
                    .putExtra(PNBridgeHistoryDetailActivity.KEY_DETAIL, GsonUtils.toJson(item))
            )
        }
    }

    override fun setListeners() {
        super.setListeners()
        binding.imageView.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Launched in lifecycleScope, so a request still pending when the activity is destroyed is
        // cancelled with it.
        lifecycleScope.launch { loadHistory() }
    }

    private suspend fun loadHistory() {
        LoadingDialog.show(this)
        try {
            val response = ParticleNetwork.evm.particleBridgeGetHistory(ParticleWallet.getWalletAddress())
            // A null result is handled as an empty list, which then shows the empty-state view
            // rather than failing.
            val history = (response.result ?: emptyList()).sortedByDescending { it.createdAt }
            adapter.setList(history)
            binding.includedBinding.container.visibility = if (history.isEmpty()) View.VISIBLE else View.GONE
            // The tip is set again on every successful load, because an earlier failure may have
            // replaced it with an error message.
            binding.includedBinding.tvNoRecordTips.text = getString(R.string.pn_bridge_history_empty_tips)
        } catch (e: Exception) {
            e.printStackTrace()
            adapter.setList(emptyList<BridgeHistory>())
            binding.includedBinding.container.visibility = View.VISIBLE
            binding.includedBinding.tvNoRecordTips.text =
                e.localizedMessage ?: getString(R.string.pn_bridge_history_empty_tips)
        } finally {
            // Runs after success and failure alike, so the dialog never stays up.
            LoadingDialog.hide()
        }
    }
}
