package com.zendetor.gui

import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment
import com.zendetor.api.infrastructure.db.table.AddressInfo
import kotlinx.coroutines.launch

class DeleteAddressInfoCallback(
    private val fragment: AddressBookFragment,
    private val info: AddressInfo,
) : ActionCallback {
    /**
     * Deletion runs in a launched coroutine, so onAction returns before the row is removed.
     */
    override fun onAction() {
        fragment.lifecycleScope.launch {
            deleteAddressInfo(this@DeleteAddressInfoCallback.info)
        }
    }
}
