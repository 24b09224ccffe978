/*
 * Shows the address book as a paged list and routes add, delete and item-click events to handler
 * objects. initView copies pick mode from the activity-scoped view model and builds the adapter.
 * Because addressInfoAdapter is lateinit, initView must run before setListeners, which attaches a
 * load-state listener to it. setObserver builds a pager and passes each paging result to
 * AddressBookPagingHandler. The companion holds static state shared by every instance:
 * refreshEvent feeds the delete handler and updateEvent feeds the item-click handler.
 */
package com.zendetor.gui.ui.setting.address_book.fragment

import android.content.Intent
import android.graphics.Point
import androidx.fragment.app.activityViewModels
import com.zendetor.api.infrastructure.db.table.AddressInfo
import com.zendetor.gui.AddressAdapter
import com.zendetor.gui.AddressBookBaseBinding
import com.zendetor.gui.AddressBookItemClickHandler
import com.zendetor.gui.AddressBookPagingHandler
import com.zendetor.gui.AddressBookStateHandler
import com.zendetor.gui.AddressBookViewModel
import com.zendetor.gui.AddressDeleteClickHandler
import com.zendetor.gui.AddressInfoListProvider
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.InitialRefreshLoader
import com.zendetor.gui.R
import com.zendetor.gui.SingleEventLiveData
import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.liveData

class AddressBookFragment : BaseBindingFragment2<AddressBookBaseBinding>(R.layout.pn_fragment_address_book) {

    private val viewModel: AddressBookViewModel by activityViewModels()

    lateinit var addressInfoAdapter: AddressAdapter

    override fun initView() {
        // The static pickMode holds whatever value the most recently created view set, not a value
        // per fragment.
        pickMode = viewModel.pickMode
        addressInfoAdapter = AddressAdapter(viewModel)
        binding.recyclerView.adapter = addressInfoAdapter
    }

    override fun setListeners() {
        binding.addNewAddressButton.setOnClickListener {
            // An empty address key opens the screen for a new entry
            val intent = Intent(requireActivity(), NewOrEditAddressActivity::class.java)
            intent.putExtra("ADDRESS_KEY", "")
            startActivity(intent)
        }
        addressInfoAdapter.addLoadStateListener(AddressBookStateHandler(this))
    }

    override fun setObserver() {
        // Page size is 1000, there is no initial key, and InitialRefreshLoader is passed as the
        // remote mediator, while AddressInfoListProvider supplies the paging source.
        Pager(PagingConfig(1000), null, InitialRefreshLoader(), AddressInfoListProvider.INSTANCE)
            .liveData
            .observe(this, AddressBookPagingHandler(this)::invoke)
        // The event sources are static and outlive this fragment, but each observer is bound to
        // this fragment's lifecycle and stops when it is destroyed.
        refreshEvent.observe(this, AddressDeleteClickHandler(this)::invoke)
        updateEvent.observe(this, AddressBookItemClickHandler(this)::invoke)
    }

    /**
     * Static members live for the whole process, so values set by one fragment instance are still
     * there when the next one starts.
     */
    companion object {
        @JvmField var pickMode: Boolean = false
        @JvmField val refreshEvent = SingleEventLiveData<AddressInfo?>()
        @JvmField val updateEvent = SingleEventLiveData<AddressInfo?>()
        @JvmField val lastTouchPoint = Point()
    }

}
