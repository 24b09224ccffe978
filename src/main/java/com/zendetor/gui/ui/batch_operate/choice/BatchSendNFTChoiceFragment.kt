package com.zendetor.gui.ui.batch_operate.choice

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.BatchSendNftAdapter
import com.zendetor.gui.BatchSendNftChoiceBinding
import com.zendetor.gui.CloseActivityClickAction
import com.zendetor.gui.R
import com.zendetor.gui.SelectAllNftClickListener
import com.zendetor.gui.data.event.BatchSendUpdateChoiceBtnStatus
import com.zendetor.gui.loadNftList
import com.zendetor.gui.ui.batch_operate.BatchSendChoiceType
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo
import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * First step of a batch NFT send: the wallet's NFTs on the current chain, each with an amount
 * (0 to its balance). Next hands the NFTs with an amount to the confirm screen through
 * [batchSendNFTInfos].
 */
class BatchSendNFTChoiceFragment :
    BaseBindingFragment2<BatchSendNftChoiceBinding>(R.layout.pn_batch_send_nft_choice_fragment) {

    @JvmField
    val nftAdapter = BatchSendNftAdapter()

    @JvmField
    var allSelected = false

    /** Sum of every NFT's maximum amount, set when the list loads. */
    var totalAmountMax = 0

    override fun initView() {
        lifecycleScope.launch {
            loadNftList()
            updateChoiceBtnStatus()
        }
    }

    override fun setListeners() {
        super.setListeners()
        binding.back.setSafeOnClickListener(CloseActivityClickAction(this))
        binding.llAll.setSafeOnClickListener(SelectAllNftClickListener(this))
        binding.btnConfirm.setSafeOnClickListener {
            batchSendNFTInfos = nftAdapter.data.filter { it.uiAmount > 0 }
            val intent = Intent(requireContext(), BatchSendConfirmActivity::class.java)
            intent.putExtra("type", BatchSendChoiceType.NFT)
            requireContext().startActivity(intent)
        }
    }

    fun markAllSelected() {
        binding.ivSelectStatus.alpha = 1f
        binding.root.post { updateChoiceBtnStatus() }
    }

    fun clearSelection() {
        binding.ivSelectStatus.alpha = 0.3f
        binding.root.post { updateChoiceBtnStatus() }
    }

    /** Next is enabled while at least one NFT has an amount; select-all follows the amounts. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BatchSendUpdateChoiceBtnStatus) {
        updateChoiceBtnStatus()
    }

    private fun updateChoiceBtnStatus() {
        val chosen = nftAdapter.data.sumOf { it.uiAmount }
        binding.btnConfirm.isEnabled = chosen > 0
        binding.btnConfirm.alpha = if (chosen > 0) 1f else 0.4f
        binding.tvTotal.text = if (chosen > 0) "$chosen/$totalAmountMax" else ""
        allSelected = totalAmountMax > 0 && chosen == totalAmountMax
        binding.ivSelectStatus.alpha = if (allSelected) 1f else 0.3f
    }

    companion object {
        /** The NFTs (with amounts) chosen for the batch, read by the confirm screen. */
        @JvmField
        var batchSendNFTInfos: List<BatchSendNftInfo> = emptyList()
    }
}
