/*
 * Lists the user's stored wallets in the address book, binding each row's name and shortened
 * address and passing a row tap to clickListener. WalletItemClickHandler fits that listener type.
 * Assigning wallets does not notify the RecyclerView, so a list set after rows are drawn only
 * shows after an explicit notify.
 */
package com.zendetor.gui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.api.infrastructure.db.table.WalletInfo
import com.zendetor.base.ParticleNetwork

/**
 * The address book's "my wallets" page: the user's stored wallets (name and short address); a tap
 * on one goes to [clickListener].
 */
class WalletListAdapter : RecyclerView.Adapter<WalletListAdapter.Holder>() {
    var wallets: List<WalletInfo> = emptyList()
    var clickListener: ((WalletInfo) -> Unit)? = null

    class Holder(val binding: PnItemWalletAddressMyWalletsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.pn_item_wallet_address_my_wallets, parent, false)
    )

    override fun getItemCount(): Int = wallets.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val wallet = wallets[position]
        // In AA mode the row shows aaName instead of name.
        holder.binding.tvWalletName.text = if (ParticleNetwork.isAAModeEnable()) wallet.aaName else wallet.name
        // The !! throws if WalletAddressUtils returns null for a wallet.
        holder.binding.tvWalletAddress.text = AddressFormatter.formatAddress(WalletAddressUtils.getWalletAddress(wallet)!!)
        // The listener is read at tap time, so one set after binding still applies, and a null
        // listener ignores the tap.
        holder.itemView.setOnClickListener { clickListener?.invoke(wallet) }
    }
}
