/*
 * Paging adapter that shows AddressInfo rows. Each row is inflated as an AddressItemViewHolder,
 * wrapped in an AddressViewHolder, and bound to its item on bind. List updates are diffed by the
 * shared callback. The view model passed in is checked for null when binding but is not handed to
 * the row binding.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.PagingDataAdapter;

public final class AddressAdapter extends PagingDataAdapter {
    /**
     * One static diff callback is shared by every instance; PagingDataAdapter uses it to decide
     * which rows changed between pages.
     */
    public static final AddressDiffCallback DIFF_CALLBACK = new AddressDiffCallback();
    public final AddressBookViewModel viewModel;

    public AddressAdapter(AddressBookViewModel addressBookViewModel) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(addressBookViewModel, "viewModel");
        this.viewModel = addressBookViewModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AddressViewHolder addressViewHolder = (AddressViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(addressViewHolder, "holder");
        AddressInfo addressInfo = (AddressInfo) getItem(position);
        // getItem returns null for placeholder positions not yet loaded; such rows keep whatever
        // they showed before.
        if (addressInfo != null) {
            AddressBookViewModel addressBookViewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(addressBookViewModel, "viewModel");
            addressViewHolder.binding.getClass();
            addressViewHolder.binding.bind(addressInfo);
            addressViewHolder.binding.getClass();
            // Running the pending bindings at once puts the new item on screen immediately,
            // instead of one frame later, so a recycled row does not show its previous address.
            addressViewHolder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        AddressItemViewHolder inflate = AddressItemViewHolder.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new AddressViewHolder(inflate);
    }
}
