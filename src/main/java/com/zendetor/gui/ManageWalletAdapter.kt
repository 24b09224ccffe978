/*
 * Drives the wallet-management list from wallets, using each item type's ordinal as the
 * RecyclerView view type, which onCreateViewHolder turns back into a layout. Wallet rows get their
 * selected mark by comparing against ParticleWallet.wallet. Their taps reach the screen through
 * listener's activity: the info sheet reads the wallet from that activity's view model, and
 * selection runs in its lifecycleScope.
 */
package com.zendetor.gui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import coil.load
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.ext.setSafeOnClickListener
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity
import com.zendetor.gui.ui.setting.manage_wallet.model.ManageWalletItem
import com.zendetor.gui.utils.ToastyUtil
import com.zendetor.gui.utils.WalletUtils
import kotlinx.coroutines.launch

/**
 * Rows of the wallet-management screen: section titles, stored wallets and the login entry. A tap
 * on a wallet makes it the wallet in use; its info button (only when [canEdit]) opens
 * WalletInfoFragment (rename, export key, log out) for it.
 */
class ManageWalletAdapter(private val activity: ManageWalletActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Supplies the activity for taps; while it is null, tapping a wallet or its info button does
     * nothing.
     */
    var listener: ManageWalletHolder? = null
    var canEdit = true
    /**
     * A plain property: assigning a new list does not refresh the rows, so the adapter must be
     * notified afterwards.
     */
    var wallets: List<ManageWalletItem> = emptyList()

    override fun getItemCount(): Int = wallets.size

    override fun getItemViewType(position: Int): Int = wallets[position].itemType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Reverses getItemViewType: WALLET has ordinal 1, so viewType 1 gives values()[1], which
        // is WALLET, and the wallet item layout.
        return when (ManageWalletItemType.values()[viewType]) {
            ManageWalletItemType.TITLE -> WalletTitleViewHolder(inflater.inflate(R.layout.pn_item_wallet_title, parent, false))
            ManageWalletItemType.WALLET -> WalletItemViewHolder(inflater.inflate(R.layout.pn_item_wallet, parent, false))
            ManageWalletItemType.PN_LOGIN -> object : RecyclerView.ViewHolder(inflater.inflate(R.layout.pn_item_wallet_pn_login, parent, false)) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = wallets[position]
        when (holder) {
            is WalletTitleViewHolder -> holder.titleView.text = item.name
            is WalletItemViewHolder -> {
                val wallet = item.walletInfo ?: return
                val address = WalletAddressUtils.getWalletAddress(wallet)
                holder.walletIcon.load(ChainInfoUtils.getWalletIcon(wallet.walletName))
                holder.walletName.text = if (ParticleNetwork.isAAModeEnable()) wallet.aaName else wallet.name
                holder.addressText.text = if (address.isEmpty()) "" else AddressFormatter.formatAddress(address)
                val current = ParticleWallet.wallet
                // Both address and walletName must match, so the same address stored under two
                // wallet names marks only the one in use.
                val selected = current != null && current.address == wallet.address &&
                    current.walletName == wallet.walletName
                // INVISIBLE keeps the mark's space so rows line up; the option icon uses GONE and
                // gives up its space.
                holder.selectIcon.visibility = if (selected) View.VISIBLE else View.INVISIBLE
                holder.optionIcon.visibility = if (canEdit) View.VISIBLE else View.GONE
                holder.optionIcon.setSafeOnClickListener { showWalletInfo(item) }
                holder.itemView.setSafeOnClickListener { selectWallet(item) }
            }
            else -> holder.itemView.setSafeOnClickListener { ConnectActivity.launch(ConnectActivity.PARTICLE_AUTH) }
        }
    }

    private fun showWalletInfo(item: ManageWalletItem) {
        val activity = listener?.activity ?: return
        // Stored in walletStore before the sheet is shown, so the wallet is already set when it
        // opens.
        activity.viewModel.value.walletStore.value = item.walletInfo
        WalletInfoFragment().show(activity.supportFragmentManager, "javaClass")
    }

    /** Makes the wallet the one in use (after the AA check); without [canEdit] the screen closes. */
    private fun selectWallet(item: ManageWalletItem) {
        val wallet = item.walletInfo ?: return
        val activity = listener?.activity ?: return
        activity.lifecycleScope.launch {
            // A wallet that fails the AA check only gets an error toast; the wallet in use stays
            // as it was.
            if (!activity.viewModel.value.checkAAMode(wallet)) {
                ToastyUtil.showError(activity.getString(R.string.pn_smart_account_unavailable))
                return@launch
            }
            WalletUtils.setWalletChain(wallet)
            // Without canEdit the screen closes after choosing; with it the list is rebuilt so the
            // selected mark moves to the new wallet.
            if (!canEdit) {
                activity.finish()
            } else {
                activity.reloadWalletList()
            }
        }
    }
}
