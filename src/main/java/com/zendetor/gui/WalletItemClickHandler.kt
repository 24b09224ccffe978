package com.zendetor.gui

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookWalletFragment
import com.zendetor.core.ClipboardUtils
import com.zendetor.gui.utils.ToastyUtil

/**
 * A tap on one of the user's wallets in the address book: when the book was opened to pick an
 * address its address goes back to the caller (result 201, ADDRESS_BOOK_ITEM_RESULT), as an entry's
 * tap does; otherwise it is copied.
 */
class WalletItemClickHandler(private val fragment: AddressBookWalletFragment) : (WalletInfo) -> Unit {
    override fun invoke(wallet: WalletInfo) {
        val address = WalletAddressUtils.getWalletAddress(wallet)
        val activity = fragment.requireActivity()
        if (ViewModelProvider(activity)[AddressBookViewModel::class.java].pickMode) {
            activity.setResult(201, Intent().putExtra("ADDRESS_BOOK_ITEM_RESULT", address))
            activity.finish()
        } else {
            ClipboardUtils.copy(address)
            ToastyUtil.showSuccess(R.string.pn_copied_to_clipboard)
        }
    }
}
