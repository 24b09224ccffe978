package com.zendetor.gui;

import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment;
import com.zendetor.core.Function1;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.ListAdapterBase;
import com.zendetor.core.LoadStates;
import com.zendetor.core.NotLoading;
import com.zendetor.core.Unit;

public final class AddressBookStateHandler extends LambdaBase implements Function1 {
        public final AddressBookFragment fragment;

        public AddressBookStateHandler(AddressBookFragment addressBookFragment) {
            super(1);
            this.fragment = addressBookFragment;
        }

        @Override 
        public final Object invoke(Object obj) {
            // Any refresh state other than NotLoading hides the hint, so it does not show while
            // loading or after an error.
            LoadStates loadStates = (LoadStates) obj;
            // Show the empty hint only once loading has finished without any entries
            if (loadStates.refresh instanceof NotLoading) {
                ListAdapterBase listAdapterBase = this.fragment.addressInfoAdapter;
                // A count below one means no entries. The tip text is set again each time the view
                // is shown.
                if (listAdapterBase.getItemCount() < 1) {
                    ((AddressBookBaseBinding) this.fragment.getBinding()).noRecordView.container.setVisibility(0);
                    ((AddressBookBaseBinding) this.fragment.getBinding()).noRecordView.setTips(this.fragment.getString(R.string.pn_no_address_tips));
                } else {
                    ((AddressBookBaseBinding) this.fragment.getBinding()).noRecordView.container.setVisibility(8);
                }
            } else {
                ((AddressBookBaseBinding) this.fragment.getBinding()).noRecordView.container.setVisibility(8);
            }
            return Unit.INSTANCE;
        }
    }
