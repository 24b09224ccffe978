/*
 * Shows the wallet's paged token rows. Every row is bound to the same rate-info object and to its
 * own token record. DiffUtil matches old and new rows by token address.
 */
package com.zendetor.gui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates

/** The rows of the wallet's token tab (layout pn_item_wallet_token), paged from the database. */
class WalletTokensAdapter(private val viewModel: TokenRateInfo) :
    PagingDataAdapter<TokenInfoJoinSplTokenRates, BindingViewHolder4>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder4 =
        BindingViewHolder4(WalletTokenItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: BindingViewHolder4, position: Int) {
        // PagingDataAdapter returns null for a placeholder that has not loaded yet, so that row is
        // left unbound until real data arrives.
        val item = getItem(position) ?: return
        holder.binding.setRateInfo(viewModel)
        holder.binding.setTokenInfo(item)
        // Applies both variables now rather than on the next frame, so a recycled row does not
        // briefly show the previous token.
        holder.binding.executePendingBindings()
    }

    private object Diff : DiffUtil.ItemCallback<TokenInfoJoinSplTokenRates>() {
        /**
         * Treating rows with equal addresses as the same item lets an updated record redraw in
         * place instead of being removed and re-added.
         */
        override fun areItemsTheSame(a: TokenInfoJoinSplTokenRates, b: TokenInfoJoinSplTokenRates) =
            a.tokenInfo.address == b.tokenInfo.address

        /**
         * Uses the record's equals. Any difference it reports rebinds the row.
         */
        override fun areContentsTheSame(a: TokenInfoJoinSplTokenRates, b: TokenInfoJoinSplTokenRates) = a == b
    }
}
