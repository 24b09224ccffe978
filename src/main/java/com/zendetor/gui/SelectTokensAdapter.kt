package com.zendetor.gui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate

/**
 * Rows of the token picker in select mode (one row per token with its balance); a tap on a row
 * makes its token the view model's selectedToken (the row binding's own click).
 */
class SelectTokensAdapter(private val viewModel: PairedStateHolder) :
    PagingDataAdapter<SplTokenJoinTokenInfoRate, SelectTokensAdapter.Holder>(DIFF) {

    class Holder(val binding: SwapTokenItemDataBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(SwapTokenItemDataBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position) ?: return
        holder.binding.setItemData(viewModel)
        holder.binding.setTokenRateInfo(item)
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<SplTokenJoinTokenInfoRate>() {
            override fun areItemsTheSame(a: SplTokenJoinTokenInfoRate, b: SplTokenJoinTokenInfoRate) =
                a.address == b.address
            override fun areContentsTheSame(a: SplTokenJoinTokenInfoRate, b: SplTokenJoinTokenInfoRate) = a == b
        }
    }
}
