/*
 * Reacts to each edit of the send screen's address field by clearing the error and previous search
 * results, then choosing a lookup from the trimmed text. Text accepted as an address starts
 * ResolveAddressToken, text ending in a dot starts EvmAddressLoader, and anything else hides the
 * domain results. Each path cancels fragment.searchJob first, so a new keystroke stops the lookup
 * launched by the previous one.
 */
package com.zendetor.gui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.isTron
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class AddressTextWatcher3(val fragment: WalletEvmSendFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.binding.etAddress.error = null
        // Reads the text back from the binding and trims surrounding whitespace before any check.
        val input = fragment.binding.etAddress.text.toString().trim()

        fragment.binding.searchResultLayout.visibility = View.INVISIBLE
        // The adapter is emptied and reattached so results from the previous text disappear before
        // a new lookup begins.
        fragment.searchResultAdapter.setList(mutableListOf())
        fragment.binding.rvSearchResult.adapter = fragment.searchResultAdapter

        // On Tron a base58 address counts as a valid address
        if (!ParticleNetwork.getChainInfo().isTron() && isValidAddress(input) ||
            ParticleNetwork.getChainInfo().isTron() && Pattern.matches(
                "^[1-9A-HJ-NP-Za-km-z]{32,44}$",
                input
            )
        ) {
            fragment.onValidAddressInput()
            fragment.searchJob?.cancel()
            fragment.searchJob = fragment.lifecycleScope.launch {
                ResolveAddressToken(input, fragment)
            }
        } else {
            if (input.endsWithDot()) {
                fragment.searchJob?.cancel()
                fragment.searchJob = fragment.lifecycleScope.launch {
                    EvmAddressLoader(input, fragment)
                }
            } else {
                fragment.searchJob?.cancel()
                fragment.binding.domainResultLayout.visibility = View.INVISIBLE
            }
        }
    }
}
