/*
 * Shows one Solana record as a column of text rows built in initView, in the order the rows are
 * created. Only the explorer row and the signature row are kept as fields, because setListeners
 * attaches clicks to them. Tapping the signature copies it; tapping the explorer row opens the
 * record's explorer page.
 */
package com.zendetor.gui.ui.token_detail.sol

import android.widget.LinearLayout
import android.widget.TextView
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.core.ClipboardUtils
import com.zendetor.gui.AmountFormatter
import com.zendetor.gui.PnActivityWalletTokenTransDetailBinding
import com.zendetor.gui.R
import com.zendetor.gui.TokenTransExplorerClick
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.utils.ToastyUtil
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The detail of one Solana record (extra "key": TransInfo): status, amount, signature, from / to,
 * fee and time, and a link to the Solana explorer.
 */
class WalletTokenTransDetailActivity :
    BaseActivity<PnActivityWalletTokenTransDetailBinding>(R.layout.pn_activity_wallet_token_trans_detail) {

    lateinit var transInfo: TransInfo

    lateinit var explorerText: TextView
    lateinit var signatureText: TextView

    override fun initView() {
        // The record must arrive as a Parcelable extra under "key"; without it the !! throws.
        transInfo = intent.getParcelableExtra("key")!!
        binding.tvTitle.text = getString(R.string.pn_details)
        val tx = transInfo
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        // Each call adds a row to content at once, so the call order below is the display order.
        fun row(text: String): TextView = TextView(this).apply {
            setPadding(24, 12, 24, 12)
            this.text = text
            content.addView(this)
        }
        // Only the exact text "success" shows success; every other status shows failed.
        row(if (tx.status == "success") getString(R.string.pn_success) else getString(R.string.pn_failed))
        val currency = ParticleNetwork.getChainInfo().nativeCurrency
        // A token transfer shows the raw amountTransfered next to the mint, without applying
        // decimals. Other records format lamports with the native currency's decimals, e.g. with 9
        // decimals 1500000000 shows as 1.5.
        val amount = if (tx.type == TransInfo.Type.TransferToken.value) {
            (tx.amountTransfered ?: 0L).toString() + " " + (tx.mint ?: "")
        } else {
            // lamportsChange is used only when lamportsTransfered is null.
            AmountFormatter.formatAmount(BigInteger.valueOf(tx.lamportsTransfered ?: tx.lamportsChange), currency.decimals, "", " " + currency.symbol)
        }
        row(getString(R.string.pn_amount) + ": " + amount)
        signatureText = row(tx.signature)
        row(getString(R.string.pn_from) + ": " + (tx.from ?: ""))
        row(getString(R.string.pn_to) + ": " + (tx.to ?: ""))
        row(getString(R.string.pn_network_fee) + ": " +
            AmountFormatter.formatAmount(BigInteger.valueOf(tx.lamportsFee), currency.decimals, "", " " + currency.symbol))
        // blockTime is in seconds and Date takes milliseconds; the text uses the device's default
        // time zone.
        row(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(tx.blockTime * 1000)))
        explorerText = row(getString(R.string.pn_query_details))
        binding.container.addView(content)
    }

    override fun setListeners() {
        binding.ivBack.setSafeOnClickListener { finish() }
        explorerText.setSafeOnClickListener { TokenTransExplorerClick(this).invoke(it) }
        // Copies the current transInfo's signature, then confirms with a success toast.
        signatureText.setSafeOnClickListener {
            ClipboardUtils.copy(transInfo.signature)
            ToastyUtil.showSuccess(getString(R.string.pn_copied_to_clipboard))
        }
    }

    companion object {
        @JvmField
        val companionMarker = 0
    }
}
