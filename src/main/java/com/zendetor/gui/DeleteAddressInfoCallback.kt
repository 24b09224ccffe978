package com.zendetor.gui

import androidx.lifecycle.viewModelScope
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment
import com.zendetor.api.infrastructure.db.table.AddressInfo
import kotlinx.coroutines.launch

class DeleteAddressInfoCallback(
    private val fragment: AddressBookFragment,
    private val info: AddressInfo,
) : ActionCallback {
    /**
     * Deletion runs in a launched coroutine, so onAction returns before the row is removed. It runs
     * in the book's activity-wide view model, which outlives a recreated fragment (the confirm
     * dialog is kept across a rotation).
     */
    override fun onAction() {
        fragment.addressInfoAdapter.viewModel.viewModelScope.launch {
            deleteAddressInfo(this@DeleteAddressInfoCallback.info)
        }
    }
}
