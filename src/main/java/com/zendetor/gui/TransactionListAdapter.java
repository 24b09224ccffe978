package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingDataAdapter;
import kotlinx.coroutines.Dispatchers;

/**
 * Lists EVM transactions, using DIFF_CALLBACK to work out changes between list updates.
 */
public final class TransactionListAdapter extends PagingDataAdapter {
    public static final TransInfoEvmDiffCallback DIFF_CALLBACK = new TransInfoEvmDiffCallback();
    public final ViewModelHost viewModel;

    public TransactionListAdapter(ViewModelHost viewModelHost) {
        // The refresh diff runs on the main thread, as in TokenListAdapter2: on a worker, a newer
        // list cancelled it after the adapter had taken the new rows, and rows stayed bound to
        // other records.
        super(DIFF_CALLBACK, Dispatchers.getMain(), Dispatchers.getMain());
        Intrinsics.checkNotNullParameter(viewModelHost, "viewModel");
        this.viewModel = viewModelHost;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(transactionViewHolder, "holder");
        TransInfoEvm transInfoEvm = (TransInfoEvm) getItem(i);

        // A null item leaves the holder unbound, so it keeps its earlier content.
        if (transInfoEvm != null) {
            ViewModelHost viewModelHost = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModelHost, "viewModel");

            // Bind the view model and the transaction info to the view
            AbstractTokenTransItemBinding binding = transactionViewHolder.binding;
            binding.bindTokenInfo(viewModelHost);
            binding.bindTransInfo(transInfoEvm);
            // Runs the bindings now so the row shows the new item before it is drawn.
            binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Every row uses the same view type, so i is not read.
        int viewType = TransactionViewHolder.VIEW_TYPE_ITEM;

        AbstractTokenTransItemBinding binding = AbstractTokenTransItemBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup
        );

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new TransactionViewHolder(binding);
    }
}
