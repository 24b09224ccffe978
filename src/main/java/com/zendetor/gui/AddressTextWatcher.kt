package com.zendetor.gui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.add_custom_token.AddCustomTokenActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Watches an address field and hands the new text to [onAddressChanged] after each edit.
 * On the add-token screen an edit clears the last lookup (error, symbol, decimals, Next) and, once
 * the typing pauses, looks the address up again; a newer edit cancels the pending lookup.
 */
class AddressTextWatcher(private val onAddressChanged: (String) -> Unit) : TextWatcher {

    constructor(activity: AddCustomTokenActivity) : this({ _ ->
        activity.binding.tvAddressError.visibility = View.GONE
        activity.binding.tvSymbol.setText("")
        activity.binding.tvDecimals.setText("")
        activity.setConfirmButtonDisabled()
        activity.job?.cancel()
        activity.job = activity.lifecycleScope.launch {
            delay(LOOKUP_DELAY_MS)
            LoadCustomTokenCoroutine(activity).run()
        }
    })

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        onAddressChanged(s?.toString()?.trim() ?: "")
    }

    companion object {
        const val LOOKUP_DELAY_MS = 500L
    }

    /** On the Solana NFT send screen: offers "click to add" for an address not in the address book. */
    constructor(fragment: com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment) : this({ address ->
        fragment.lifecycleScope.launch { NftSendAddressCheck(address, fragment).check() }
    })

    /** On the batch-send confirm screen: a typed name is looked up after a pause; a newer edit cancels it. */
    constructor(activity: com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity) : this({ address ->
        activity.loadJob?.cancel()
        activity.addressAdapter.setList(null)
        if (DomainUtils.isDomain(address)) activity.loadJob = activity.lifecycleScope.launch {
            delay(LOOKUP_DELAY_MS)
            LoadBatchSendListCoroutine(address, activity).load()
        }
    })
}
