package com.zendetor.gui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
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
    RecyclerView.Adapter<ManageWalletAdapter.Holder>() {

    var listener: ManageWalletHolder? = null
    var canEdit = true
    var wallets: List<ManageWalletItem> = emptyList()

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = wallets.size

    override fun getItemViewType(position: Int): Int = wallets[position].itemType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = when (ManageWalletItemType.values()[viewType]) {
            ManageWalletItemType.TITLE -> R.layout.pn_item_wallet_title
            ManageWalletItemType.WALLET -> R.layout.pn_item_wallet
            ManageWalletItemType.PN_LOGIN -> R.layout.pn_item_wallet_pn_login
        }
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = wallets[position]
        val view = holder.itemView
        when (item.itemType) {
            ManageWalletItemType.TITLE -> view.findViewById<TextView>(R.id.tvWalletTitle)?.text = item.name
            ManageWalletItemType.PN_LOGIN -> view.setSafeOnClickListener {
                ConnectActivity.launch(ConnectActivity.PARTICLE_AUTH)
            }
            ManageWalletItemType.WALLET -> {
                val wallet = item.walletInfo ?: return
                val address = WalletAddressUtils.getWalletAddress(wallet)
                val name = if (ParticleNetwork.isAAModeEnable()) wallet.aaName else wallet.name
                view.findViewById<TextView>(R.id.tvWalletName)?.text = name
                view.findViewById<TextView>(R.id.tvAddress)?.text =
                    if (address.isEmpty()) "" else AddressFormatter.formatAddress(address)
                val current = ParticleWallet.wallet
                val selected = current != null && current.address == wallet.address &&
                    current.walletName == wallet.walletName
                view.findViewById<View>(R.id.ivSelectStatus)?.visibility = if (selected) View.VISIBLE else View.INVISIBLE
                view.findViewById<View>(R.id.ivOption)?.let { info ->
                    info.visibility = if (canEdit) View.VISIBLE else View.GONE
                    info.setSafeOnClickListener { showWalletInfo(item) }
                }
                view.setSafeOnClickListener { selectWallet(item) }
            }
        }
    }

    private fun showWalletInfo(item: ManageWalletItem) {
        val activity = listener?.activity ?: return
        activity.viewModel.value.walletStore.value = item.walletInfo
        WalletInfoFragment().show(activity.supportFragmentManager, "javaClass")
    }

    /** Makes the wallet the one in use (after the AA check); without [canEdit] the screen closes. */
    private fun selectWallet(item: ManageWalletItem) {
        val wallet = item.walletInfo ?: return
        val activity = listener?.activity ?: return
        activity.lifecycleScope.launch {
            if (!activity.viewModel.value.checkAAMode(wallet)) {
                ToastyUtil.showError(activity.getString(R.string.pn_smart_account_unavailable))
                return@launch
            }
            WalletUtils.setWalletChain(wallet)
            if (!canEdit) {
                activity.finish()
            } else {
                activity.reloadWalletList()
            }
        }
    }
}
