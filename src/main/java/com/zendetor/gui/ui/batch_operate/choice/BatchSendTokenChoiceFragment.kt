package com.zendetor.gui.ui.batch_operate.choice

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.BatchSendConfirmClickListener
import com.zendetor.gui.BatchSendSelectAllHandler
import com.zendetor.gui.BatchSendTokenAdapter
import com.zendetor.gui.BatchTokenLoader
import com.zendetor.gui.PnBatchSendTokenChoiceFragmentBinding
import com.zendetor.gui.R
import com.zendetor.gui.data.event.BatchSendUpdateChoiceBtnStatus
import com.zendetor.gui.showContentDelayed
import com.zendetor.gui.FormatUtilsKt
import com.zendetor.gui.ui.batch_operate.BatchSendTokenInfo
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal

/**
 * First step of a batch token send: the wallet's tokens on the current chain, each with an amount
 * field. Next hands the tokens with an amount to the confirm screen through [batchSendTokenInfos].
 */
class BatchSendTokenChoiceFragment :
    BaseBindingFragment2<PnBatchSendTokenChoiceFragmentBinding>(R.layout.pn_batch_send_token_choice_fragment) {

    @JvmField
    val adapter = BatchSendTokenAdapter()

    @JvmField
    var allSelected = false

    /** Sum of every token's maximum, set by BatchTokenLoader. */
    var totalAmount: BigDecimal = BigDecimal.ZERO

    override fun initView() {
        binding.recyclerView.adapter = adapter
        lifecycleScope.launch {
            BatchTokenLoader(this@BatchSendTokenChoiceFragment).load()
            updateChoiceBtnStatus()
            showContentDelayed()
        }
    }

    override fun setListeners() {
        super.setListeners()
        binding.back.setSafeOnClickListener { requireActivity().finish() }
        binding.llAll.setSafeOnClickListener(BatchSendSelectAllHandler(this))
        binding.btnConfirm.setSafeOnClickListener(BatchSendConfirmClickListener(this))
    }

    fun selectAll() {
        binding.ivSelectStatus.alpha = 1f
    }

    fun deselectAll() {
        binding.ivSelectStatus.alpha = 0.3f
    }

    /** Next is enabled while at least one token has an amount; select-all follows the amounts. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BatchSendUpdateChoiceBtnStatus) {
        updateChoiceBtnStatus()
    }

    private fun updateChoiceBtnStatus() {
        val infos = adapter.data.filterIsInstance<BatchSendTokenInfo>()
        val chosen = infos.filter { !TextUtils.isEmpty(it.uiAmount) && amountOf(it.uiAmount).signum() > 0 }
        binding.btnConfirm.isEnabled = chosen.isNotEmpty()
        binding.btnConfirm.alpha = if (chosen.isNotEmpty()) 1f else 0.4f
        binding.tvTotal.text = if (chosen.isEmpty()) "" else "${chosen.size}/${infos.size}"
        val sum = infos.fold(BigDecimal.ZERO) { acc, it -> acc + amountOf(it.uiAmount) }
        allSelected = infos.isNotEmpty() && sum.compareTo(totalAmount) == 0
        if (allSelected) selectAll() else deselectAll()
    }

    private fun amountOf(uiAmount: String): BigDecimal =
        runCatching { BigDecimal(FormatUtilsKt.stripNumberSeparators(uiAmount)) }.getOrDefault(BigDecimal.ZERO)

    companion object {
        /** The tokens (with amounts) chosen for the batch, read by the confirm screen. */
        @JvmField
        var batchSendTokenInfos: List<BatchSendTokenInfo> = emptyList()
    }
}
