package com.zendetor.gui

import com.zendetor.core.lz0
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
        lz0.C(fragment).launch {
            deleteAddressInfo(this@DeleteAddressInfoCallback.info)
        }
    }
}
