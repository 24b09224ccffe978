/*
 * Long-press listener for an address-book card. It passes its context, card and address entry,
 * together with the pressed view, to AddressBookUtils.onAddressCardLongClick.
 */
package com.zendetor.core;

import android.content.Context;
import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.AddressBookUtils;

/** Long press on an address-book card (case 2 of the merged listener): opens its edit/delete popup. */
public final class LongClickAction implements View.OnLongClickListener {
    public final Context context;
    public final MaterialCardView card;
    public final AddressInfo addressInfo;
    public final int which;

    public LongClickAction(Context context, MaterialCardView card, AddressInfo addressInfo, int which) {
        this.context = context;
        this.card = card;
        this.addressInfo = addressInfo;
        this.which = which;
    }

    @Override
    public boolean onLongClick(View view) {
        // The boolean from AddressBookUtils is returned unchanged; Android treats true as the long
        // press being consumed, so no click follows it.
        return AddressBookUtils.onAddressCardLongClick(context, card, addressInfo, view);
    }
}
