/*
 * Shows the wallet list in a recycler view. initView attaches the adapter, starts WalletListLoader
 * in the fragment's lifecycle scope, and sets a click handler built with this fragment.
 */
package com.zendetor.gui.ui.setting.address_book.fragment

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.zendetor.gui.AddressBookViewModel
import com.zendetor.gui.BaseBindingFragment2
import com.zendetor.gui.R
import com.zendetor.gui.WalletItemClickHandler
import com.zendetor.gui.WalletListAdapter
import com.zendetor.gui.WalletListBinding
import com.zendetor.gui.WalletListLoader
import kotlinx.coroutines.launch

class AddressBookWalletFragment :
    BaseBindingFragment2<WalletListBinding>(R.layout.pn_fragment_address_wallet) {

    private val viewModel: AddressBookViewModel by activityViewModels()

    val walletAdapter = WalletListAdapter()

    override fun initView() {
        binding.recyclerView.adapter = walletAdapter
        // The load coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch { WalletListLoader(this@AddressBookWalletFragment).load() }
        walletAdapter.clickListener = WalletItemClickHandler(this)
    }

}
