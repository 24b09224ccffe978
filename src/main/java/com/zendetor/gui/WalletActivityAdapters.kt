/*
 * Two RecyclerView adapters fill the activity tab: one shows EVM transaction rows and the other
 * shows Solana rows, each through a data-binding row. A caller replaces items with a whole new
 * list. The setter stores it and tells the RecyclerView that every row changed, and each visible
 * row then binds the entry at its position.
 */
package com.zendetor.gui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.api.infrastructure.db.table.TransInfo
import com.zendetor.api.infrastructure.db.table.TransInfoEvm

/** The EVM rows of the wallet's activity tab (layout pn_item_wallet_activity_evm). */
class WalletActivityEvmAdapter(private val context: Context) :
    RecyclerView.Adapter<WalletActivityEvmAdapter.Holder>() {
    var fragment: WalletActivityFragmentHolder? = null
    var items: List<TransInfoEvm> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws the full list without per-row change animations. A caller
            // has to assign a new list to reach this setter.
            notifyDataSetChanged()
        }

    class Holder(val binding: EvmWalletActivityItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(EvmWalletActivityItemBinding.inflate(LayoutInflater.from(context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * executePendingBindings applies the row's new data at once, so a recycled holder does not
         * keep showing its previous transaction until the next frame.
         */
        holder.binding.bind(items[position])
        holder.binding.executePendingBindings()
    }

    /**
     * The starting empty list shows no rows.
     */
    override fun getItemCount() = items.size
}

/** The Solana rows of the wallet's activity tab (layout pn_item_wallet_activity_sol). */
class WalletActivitySolAdapter(private val context: Context) :
    RecyclerView.Adapter<WalletActivitySolAdapter.Holder>() {
    var fragment: WalletActivityFragmentWrapper? = null
    var items: List<TransInfo> = emptyList()
        set(value) {
            field = value
            // The Solana list follows the same rule, so a new list redraws every row.
            notifyDataSetChanged()
        }

    class Holder(val binding: WalletActivitySolBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(WalletActivitySolBinding.inflate(LayoutInflater.from(context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.bind(items[position])
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = items.size
}
