/*
 * Reacts to the paging adapter's combined load states for the address book list by showing or
 * hiding the fragment's no-record view. The fragment's adapter item count is read only when the
 * refresh state is NotLoading, so the hint never appears while a refresh is running or has failed.
 * In every other state the container is hidden.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagingDataAdapter;
import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState.NotLoading;
import kotlin.Unit;

public final class AddressBookStateHandler extends Lambda implements Function1 {
        public final AddressBookFragment fragment;

        public AddressBookStateHandler(AddressBookFragment addressBookFragment) {
            super(1);
            this.fragment = addressBookFragment;
        }

        @Override 
        public final Object invoke(Object obj) {
            // The cast assumes the argument is the CombinedLoadStates object; any other type
            // throws ClassCastException.
            CombinedLoadStates loadStates = (CombinedLoadStates) obj;
            // Show the empty hint only once loading has finished without any entries
            if (loadStates.getRefresh() instanceof NotLoading) {
                PagingDataAdapter listAdapterBase = this.fragment.addressInfoAdapter;
                // An item count of 0 shows the container and sets the tip text; one or more
                // entries hide it.
                if (listAdapterBase.getItemCount() < 1) {
                    ((AddressBookBaseBinding) this.fragment.getBinding()).noRecordView.container.setVisibility(View.VISIBLE);
                    ((AddressBookBaseBinding) this.fragment.getBinding()).noRecordView.setTips(this.fragment.getString(R.string.pn_no_address_tips));
                } else {
                    ((AddressBookBaseBinding) this.fragment.getBinding()).noRecordView.container.setVisibility(View.GONE);
                }
            } else {
                ((AddressBookBaseBinding) this.fragment.getBinding()).noRecordView.container.setVisibility(View.GONE);
            }
            return Unit.INSTANCE;
        }
    }
