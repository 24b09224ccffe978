package com.zendetor.gui

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.base.data.FeeQuote
import com.zendetor.base.data.FeeQuotesResult
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.ui.dialog.aafee.Erc4337FeeQuoteItem
import java.math.BigDecimal
import java.math.BigInteger

/**
 * The AA fee choice sheet shown by AAFeeChoiceActivity: one row per way to pay the gas of the
 * quoted operation (arguments "FeeQuotesResult" and "chainId"). A row the smart account cannot pay
 * is shown but cannot be chosen. Confirming returns the choice to the caller (FeeQuoteSelectAction,
 * result 500 native, 501 gasless, 503 token); closing or dismissing the sheet returns 502.
 */
class FeeQuoteFragment : BaseBindingFragment<SendScrollBinding>(R.layout.pn_fragment_aafee_choice) {

    /** The rows, in the order shown: gasless, native, then each token. */
    @JvmField
    var feeQuoteItems: ArrayList<Erc4337FeeQuoteItem> = ArrayList()

    /** Set when the user confirmed a row, so the dismiss that follows is not a cancel. */
    @JvmField
    var confirmed: Boolean = false

    private val adapter = FeeQuoteAdapter { position -> select(position) }

    override fun initView() {
        super.initView()
        val result = arguments?.getParcelable<FeeQuotesResult>("FeeQuotesResult")
        feeQuoteItems = result?.let { itemsOf(it) } ?: ArrayList()
        // The first row that can be paid starts selected.
        feeQuoteItems.firstOrNull { it.supportChoice }?.isSelected = true
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.items = feeQuoteItems
        updateConfirm()
    }

    override fun setListeners() {
        super.setListeners()
        binding.closeButton.setSafeOnClickListener(FinishWithResultAction(this))
        binding.sendButton.setSafeOnClickListener(FeeQuoteSelectAction(this))
    }

    private fun select(position: Int) {
        val item = feeQuoteItems.getOrNull(position) ?: return
        if (!item.supportChoice) return
        feeQuoteItems.forEachIndexed { i, it -> it.isSelected = i == position }
        adapter.notifyDataSetChanged()
        updateConfirm()
    }

    private fun updateConfirm() {
        binding.sendButton.isEnabled = feeQuoteItems.any { it.isSelected }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A sheet closed without a choice ends the host screen as a cancel.
        if (!confirmed) {
            activity?.let {
                it.setResult(502)
                it.finish()
            }
        }
    }

    companion object {
        /** The rows for [result]; a quote is payable when the account holds at least its fee. */
        @JvmStatic
        fun itemsOf(result: FeeQuotesResult): ArrayList<Erc4337FeeQuoteItem> {
            val items = ArrayList<Erc4337FeeQuoteItem>()
            if (result.verifyingPaymasterGasless != null) {
                items.add(Erc4337FeeQuoteItem(FeeQuoteType.Gasless, null))
            }
            result.verifyingPaymasterNative?.let { native ->
                val quote = native.feeQuote
                items.add(Erc4337FeeQuoteItem(FeeQuoteType.Native, quote, supportChoice = quote == null || canPay(quote)))
            }
            result.tokenPaymaster?.feeQuotes?.forEach { quote ->
                items.add(Erc4337FeeQuoteItem(FeeQuoteType.Token, quote, supportChoice = canPay(quote)))
            }
            return items
        }

        private fun canPay(quote: FeeQuote): Boolean =
            (quote.balance.toBigIntegerOrNull() ?: BigInteger.ZERO) >= (quote.fee.toBigIntegerOrNull() ?: BigInteger.ZERO)

        /** [amount] base units with [decimals], as plain decimal text. */
        @JvmStatic
        fun formatAmount(amount: String, decimals: Int): String =
            (amount.toBigDecimalOrNull() ?: BigDecimal.ZERO).movePointLeft(decimals).stripTrailingZeros().toPlainString()
    }
}

/** The rows of the fee choice (layout pn_item_aafee_choice). */
class FeeQuoteAdapter(private val onClick: (Int) -> Unit) : RecyclerView.Adapter<FeeQuoteAdapter.Holder>() {

    var items: List<Erc4337FeeQuoteItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = ViewCompat.requireViewById<TextView>(view, R.id.tvName)
        val fee: TextView = ViewCompat.requireViewById<TextView>(view, R.id.tvAmount)
        val balance: TextView = ViewCompat.requireViewById<TextView>(view, R.id.tvBalance)
        val selected: ImageView = ViewCompat.requireViewById<ImageView>(view, R.id.ivSelectStatus)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.pn_item_aafee_choice, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val quote = item.erc4337FeeQuote
        val context = holder.itemView.context
        holder.name.text = when (item.feeQuoteType) {
            FeeQuoteType.Gasless -> context.getString(R.string.pn_send_gasless)
            else -> quote?.symbol ?: ""
        }
        holder.fee.text = quote?.let { "${FeeQuoteFragment.formatAmount(it.fee, it.decimals)} ${it.symbol}" } ?: "0"
        holder.balance.text = quote?.let {
            "${context.getString(R.string.pn_balance)} ${FeeQuoteFragment.formatAmount(it.balance, it.decimals)} ${it.symbol}"
        } ?: ""
        holder.balance.visibility = if (quote == null) View.GONE else View.VISIBLE
        holder.selected.isSelected = item.isSelected
        holder.selected.visibility = if (item.isSelected) View.VISIBLE else View.INVISIBLE
        holder.itemView.isEnabled = item.supportChoice
        holder.itemView.alpha = if (item.supportChoice) 1f else 0.4f
        holder.itemView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
