/*
 * Shows one EVM transaction record and lets a pending one be replaced. initView builds the rows,
 * shows the record from the intent, then calls loadData, which may first refresh from the server
 * and then re-reads the record from the database into transInfo. Speed up and cancel go through
 * openGasSheet, which stores editMode, fills gasHolder with starting fees and opens the gas sheet.
 * A result posted to gasHolder.gasParamsResult reaches replaceTransaction, which builds the
 * replacement with the pending nonce and signs it through the wallet's connect adapter.
 */
package com.zendetor.gui.ui.token_detail.evm

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.api.evm
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo
import com.zendetor.api.service.DBService
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.base.model.EIP1559TransactionData
import com.zendetor.base.model.LegacyTransactionData
import com.zendetor.gui.AmountFormatter
import com.zendetor.gui.CancelTransactionCallback
import com.zendetor.gui.CopyToClipboardHandler
import com.zendetor.gui.GasFeeCalculator
import com.zendetor.gui.GasFeeViewModel
import com.zendetor.gui.ParticleWallet
import com.zendetor.gui.PnActivityWalletTokenTransDetailEvmBinding
import com.zendetor.gui.R
import com.zendetor.gui.SendGasParamsHolder
import com.zendetor.gui.TokenTransDetailEvmClickHandler
import com.zendetor.gui.TransInfoTextFormatter
import com.zendetor.gui.TronAddressCopyClickHandler
import com.zendetor.gui.ViewTransOnExplorerClick
import com.zendetor.gui.WalletTokenSpeedUpCallback
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.gui.loadAddressName
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import com.zendetor.gui.viewmodel.EvmGasParams
import kotlinx.coroutines.launch
import org.web3j.utils.Numeric
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The detail of one EVM record (extra "key": TransInfoEvm): status, amount, hash, from / to,
 * nonce and fee, a link to the chain's explorer, and, while the transaction is pending, speed up
 * (the same transaction with higher fees) and cancel (an empty transfer to itself with higher fees),
 * both sent with the pending transaction's nonce so that they replace it.
 */
class WalletTokenTransDetailEvmActivity :
    BaseActivity<PnActivityWalletTokenTransDetailEvmBinding>(R.layout.pn_activity_wallet_token_trans_detail_evm) {

    /**
     * The record shown. It starts as the intent's copy and loadData swaps in the database row, so
     * fees and replacements always use the record that was loaded last.
     */
    lateinit var transInfo: TransInfoEvm

    /**
     * Carries the starting gas parameters to the gas sheet, and through gasParamsResult the
     * parameters chosen there.
     */
    private val gasHolder: SendGasParamsHolder by viewModels()
    private val gasSettings: GasFeeViewModel by viewModels()

    /** The edit mode of the open gas sheet: SPEED_UP or CANCEL. */
    private var editMode = 0

    /**
     * These rows are lateinit, so showTransaction and setListeners throw
     * UninitializedPropertyAccessException if they run before initView assigns them.
     */
    lateinit var statusText: TextView
    lateinit var amountText: TextView
    lateinit var hashText: TextView
    lateinit var fromText: TextView
    lateinit var toText: TextView
    lateinit var nonceText: TextView
    lateinit var feeText: TextView
    lateinit var timeText: TextView
    lateinit var explorerText: TextView
    lateinit var speedUpText: TextView
    lateinit var cancelText: TextView

    override fun initView() {
        // The record must arrive as a Parcelable extra under "key"; without it the !! throws and
        // the screen cannot open.
        transInfo = intent.getParcelableExtra("key")!!
        binding.tvTitle.text = getString(R.string.pn_details)
        // Rows appear top to bottom in the order row() is called below, because each row adds
        // itself to content as it is created.
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        fun row(): TextView = TextView(this).apply {
            setPadding(24, 12, 24, 12)
            content.addView(this)
        }
        statusText = row()
        amountText = row()
        hashText = row()
        fromText = row()
        toText = row()
        nonceText = row()
        feeText = row()
        timeText = row()
        explorerText = row().apply { text = getString(R.string.pn_query_details) }
        speedUpText = row().apply { text = getString(R.string.pn_speed_up) }
        cancelText = row().apply { text = getString(R.string.pn_cancel) }
        binding.container.addView(content)
        // Shows the intent's record at once; loadData(true) then re-reads it from the database
        // without asking the server.
        showTransaction()
        lifecycleScope.launch { loadData(true) }
    }

    override fun setListeners() {
        binding.ivBack.setSafeOnClickListener { finish() }
        statusText.setSafeOnClickListener(TokenTransDetailEvmClickHandler(this))
        fromText.setSafeOnClickListener(TronAddressCopyClickHandler(this))
        toText.setSafeOnClickListener(CopyToClipboardHandler(this))
        explorerText.setSafeOnClickListener { ViewTransOnExplorerClick(this).invoke(it) }
        speedUpText.setSafeOnClickListener { openGasSheet(SPEED_UP) }
        cancelText.setSafeOnClickListener { openGasSheet(CANCEL) }
    }

    override fun setObserver() {
        // editMode is set by openGasSheet before the sheet opens, so it decides whether the chosen
        // gas speeds up or cancels.
        gasHolder.gasParamsResult.observe(this) { replaceTransaction(editMode, it) }
    }

    /**
     * Reads the record again from the database ([cached]) or first fetches the wallet's records
     * from the server, then shows it with the counterparty's address-book name.
     */
    suspend fun loadData(cached: Boolean) {
        // Only a fresh load asks the server. A failure there is printed, and the stored rows are
        // read anyway.
        if (!cached) {
            try {
                ParticleNetwork.evm.getTransactionsByAddress(ParticleWallet.getWalletAddress())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Hashes are matched ignoring case; if no row matches, the current transInfo is kept.
        DBService.evmTransDao.getAllEvmTrans(
            ParticleWallet.getWalletAddress(), ParticleNetwork.getChainName(), ParticleNetwork.getChainId()
        ).firstOrNull { it.hash.equals(transInfo.hash, ignoreCase = true) }?.let { transInfo = it }
        showTransaction()
        // Only a record with a recipient looks up an address-book name.
        transInfo.to?.let { loadAddressName(it) }
    }

    private fun showTransaction() {
        val tx = transInfo
        // Any status other than Success or Failed, including Local, shows as pending.
        val status = when (tx.status) {
            TransInfoEvm.Status.Success.num -> getString(R.string.pn_success)
            TransInfoEvm.Status.Failed.num -> getString(R.string.pn_failed)
            else -> getString(R.string.pn_pending)
        }
        statusText.text = status
        // A simulated token change takes precedence over the native value. An amountChange of
        // "-1500000" becomes 1500000 after abs and is formatted with the token's decimals and
        // symbol.
        val token = tx.deserializedData?.estimatedChanges?.tokens?.firstOrNull()
        val amount = if (token != null) {
            AmountFormatter.formatAmount(BigDecimal(token.amountChange).toBigInteger().abs(), token.decimals, "", " " + token.symbol)
        } else {
            // An empty formatted value falls back to zero of the chain's native currency.
            TransInfoTextFormatter.formatValue(tx).ifEmpty { "0 " + ParticleNetwork.getChainInfo().nativeCurrency.symbol }
        }
        amountText.text = getString(R.string.pn_amount) + ": " + amount
        hashText.text = tx.hash
        fromText.text = getString(R.string.pn_from) + ": " + (tx.from ?: "")
        toText.text = getString(R.string.pn_to) + ": " + (tx.to ?: "")
        nonceText.text = getString(R.string.pn_nonce) + ": " + (tx.nonce?.let { quantity(it) } ?: "")
        feeText.text = getString(R.string.pn_network_fee) + ": " + fee(tx)
        // timestamp is in seconds and Date takes milliseconds; the text uses the device's default
        // time zone.
        timeText.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(tx.timestamp * 1000))
        // Only a replaceable record (pending or locally sent) offers speed up and cancel.
        val pending = isPending(tx)
        speedUpText.visibility = if (pending) View.VISIBLE else View.GONE
        cancelText.visibility = if (pending) View.VISIBLE else View.GONE
    }

    /** The fee paid (gas spent x gas price), or the most it may cost while pending. */
    private fun fee(tx: TransInfoEvm): String {
        // A missing gas or price quantity gives an empty fee. A pending record uses the gas limit;
        // a finished one uses the gas actually spent.
        val gas = (if (isPending(tx)) tx.gasLimit else tx.gasSpent)?.let { quantity(it) } ?: return ""
        val price = (if (isPending(tx)) tx.maxFeePerGas ?: tx.gasPrice else tx.gasPrice)?.let { quantity(it) } ?: return ""
        val currency = ParticleNetwork.getChainInfo().nativeCurrency
        // The product is in wei, e.g. 21000 × 20000000000 = 420000000000000, formatted with the
        // native currency's decimals.
        return AmountFormatter.formatAmount(gas.multiply(price), currency.decimals, "", " " + currency.symbol)
    }

    /**
     * Opens the gas sheet for replacing the pending transaction. Its fees start at the least a
     * replacement must pay: the pending transaction's fees raised by a tenth (rounded up).
     */
    private fun openGasSheet(mode: Int) {
        // Stored before the coroutine starts, because the result observer reads it later.
        editMode = mode
        lifecycleScope.launch {
            try {
                // Any failure in this block, whether from the network or from parsing, ends in an
                // error toast and no sheet.
                val suggested = ParticleNetwork.evm.suggestedGasFees().result
                val tx = transInfo
                // Without a stored gas limit, the sheet starts from
                // SendGasParamsHolder.DEFAULT_GAS_LIMIT.
                val gasLimit = tx.gasLimit?.let { quantity(it).toInt() } ?: SendGasParamsHolder.DEFAULT_GAS_LIMIT
                val maxFee = bump(tx.maxFeePerGas ?: tx.gasPrice)
                // A record with no priority fee starts its tip equal to the bumped maximum fee.
                val tip = if (tx.maxPriorityFeePerGas != null) bump(tx.maxPriorityFeePerGas) else maxFee
                // Fees are passed in gwei: a pending maxFee of 20000000000 wei bumps to
                // 22000000000 and is passed as "22".
                val current = EvmGasInfo(toGwei(maxFee), toGwei(tip), 0, 0, gasLimit)
                gasHolder.params = EvmGasParams(suggested, gasLimit, 0.0, GasFeeMode.none, current, mode)
                GasFeeCalculator(this@WalletTokenTransDetailEvmActivity, gasHolder, gasSettings, this@WalletTokenTransDetailEvmActivity).show()
            } catch (e: Exception) {
                ToastyUtil.showError(e.message ?: getString(R.string.pn_failed))
            }
        }
    }

    /**
     * Sends the replacement of the pending transaction with the gas of [params]: the same
     * transaction for SPEED_UP, a transfer of nothing to the sender for CANCEL; same nonce.
     */
    fun replaceTransaction(mode: Int, params: EvmGasParams) {
        val tx = transInfo
        // A record without a sender is replaced from the wallet in use.
        val from = tx.from ?: ParticleWallet.getWalletAddress()
        val cancel = mode == CANCEL
        // Cancel sends zero value with empty data back to the sender, so the nonce is used up
        // without a transfer.
        val to = if (cancel) from else tx.to
        val value = if (cancel) "0x0" else hex(tx.value?.let { quantity(it) } ?: BigInteger.ZERO)
        val data = if (cancel) "0x" else (tx.data ?: "0x")
        val chainId = hex(BigInteger.valueOf(ParticleNetwork.getChainId()))
        val gasLimit = params.networkGasLimit?.let { hex(it) }
        // Reusing the pending nonce makes this a replacement rather than a new transaction; with
        // no stored nonce, the field stays null.
        val nonce = tx.nonce?.let { hex(quantity(it)) }
        // The chain decides the format. EIP-1559 carries a priority fee and a maximum fee; legacy
        // carries one gas price. Both take networkGasPrice as the top fee.
        val replacement = if (ParticleNetwork.getChainInfo().isEIP1559Supported()) {
            EIP1559TransactionData(
                chainId, from, to, value, data,
                gasLimit = gasLimit,
                maxPriorityFeePerGas = params.networkPriorityFee?.let { hex(it) },
                maxFeePerGas = params.networkGasPrice?.let { hex(it) },
                nonce = nonce,
            )
        } else {
            LegacyTransactionData(
                chainId, from, to, value, data,
                gasPrice = params.networkGasPrice?.let { hex(it) },
                gasLimit = gasLimit,
                nonce = nonce,
            )
        }
        // Needs a wallet in use. Its adapter is found by adapter name, and when none is registered
        // the user gets an error toast and nothing is sent.
        val adapter = WalletUtils.getConnectAdapter(ParticleWallet.wallet!!)
        if (adapter == null) {
            ToastyUtil.showError(getString(R.string.pn_failed))
            return
        }
        // Cancel and speed up differ here only in the callback that receives the result.
        val callback = if (cancel) CancelTransactionCallback(this) else WalletTokenSpeedUpCallback(this)
        adapter.signAndSendTransaction(from, replacement.encode(), callback)
    }

    companion object {
        @JvmField
        val clinitMarker = 0

        /**
         * Mode values stored in editMode and passed in EvmGasParams.
         */
        const val SPEED_UP = 1
        const val CANCEL = 2

        /** Pending and locally sent records can still be replaced. */
        @JvmStatic
        fun isPending(tx: TransInfoEvm): Boolean =
            tx.status == TransInfoEvm.Status.Pending.num || tx.status == TransInfoEvm.Status.Local.num

        /** A quantity the server sent as 0x-hex or as decimal text. */
        @JvmStatic
        fun quantity(text: String): BigInteger {
            val t = text.trim()
            return if (t.startsWith("0x", ignoreCase = true)) {
                // A bare "0x" is taken as zero; "0x1a" gives 26.
                if (t.length == 2) BigInteger.ZERO else BigInteger(t.substring(2), 16)
            } else {
                // Decimal text goes through BigDecimal, so "21000" gives 21000 and any fraction is
                // dropped toward zero.
                BigDecimal(t).toBigInteger()
            }
        }

        /** A fee in wei raised by a tenth, rounded up: the least a replacement must pay. */
        @JvmStatic
        fun bump(fee: String?): BigInteger {
            val wei = fee?.let { quantity(it) } ?: BigInteger.ZERO
            // (wei × 11 + 9) / 10 is the ceiling of wei × 1.1: 15 gives (165 + 9) / 10 = 17. A
            // null fee gives zero.
            return wei.multiply(BigInteger.valueOf(11)).add(BigInteger.valueOf(9)).divide(BigInteger.TEN)
        }

        /**
         * A whole number of wei never has more than nine decimals in gwei, so the value stays
         * exact: 1500000001 wei gives "1.500000001", and 22000000000 gives "22".
         */
        private fun toGwei(wei: BigInteger): String =
            BigDecimal(wei).movePointLeft(9).setScale(9, RoundingMode.UP).stripTrailingZeros().toPlainString()

        /**
         * Lowercase hex with a 0x prefix, e.g. 26 gives "0x1a".
         */
        private fun hex(value: BigInteger): String = Numeric.toHexStringWithPrefix(value)
    }
}
