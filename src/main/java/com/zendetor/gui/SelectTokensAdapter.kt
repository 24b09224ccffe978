package com.zendetor.gui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates

/**
 * Rows of the token picker in select mode (one row per token of the wallet); a tap hands the
 * row's token to [onItemClick].
 */
class SelectTokensAdapter(private val viewModel: PairedStateHolder) :
    PagingDataAdapter<TokenInfoJoinSplTokenRates, TokenItemViewHolder>(DIFF) {

    var onItemClick: ((TokenInfoJoinSplTokenRates) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TokenItemViewHolder =
        TokenItemViewHolder(WalletChoiceTokenItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: TokenItemViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.bindItem(viewModel)
        holder.binding.bindTokenInfo(item)
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<TokenInfoJoinSplTokenRates>() {
            override fun areItemsTheSame(a: TokenInfoJoinSplTokenRates, b: TokenInfoJoinSplTokenRates) =
                a.tokenInfo.address == b.tokenInfo.address
            override fun areContentsTheSame(a: TokenInfoJoinSplTokenRates, b: TokenInfoJoinSplTokenRates) = a == b
        }
    }
}
