package com.zendetor.gui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment
import java.util.regex.Pattern

/**
 * Address field of the Solana send screen: an edit clears the field's error, and the "add to
 * address book" link shows only while the text is a Solana address.
 */
class AddressTextWatcher2(private val fragment: WalletSolSendFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.binding.etAddress.error = null
        val input = s?.toString()?.trim() ?: ""
        fragment.binding.tvClickToAdd.visibility =
            if (Pattern.matches("^[1-9A-HJ-NP-Za-km-z]{32,44}$", input)) View.VISIBLE else View.INVISIBLE
    }
}
