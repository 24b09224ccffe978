package com.zendetor.core;

import android.view.View;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.AddressBookUtils;

/** Tap on an address-book card (case 6 of the merged listener): publishes its entry. */
public final class ClickAction implements View.OnClickListener {
    public final int which;
    public final AddressInfo addressInfo;

    public ClickAction(int which, AddressInfo addressInfo) {
        this.which = which;
        this.addressInfo = addressInfo;
    }

    @Override
    public void onClick(View view) {
        AddressBookUtils.onAddressCardClick(addressInfo, view);
    }
}
