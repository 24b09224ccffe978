/*
 * Kotlin two-argument function for a popup row of an address-book card. It hands its context and
 * address entry, with the tapped view and the row position, to
 * AddressBookUtils.onAddressItemAction.
 */
package com.zendetor.core;

import android.content.Context;
import android.view.View;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.AddressBookUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A row of an address-book card's popup (case 12 of the merged listener): edit or delete. */
public final class MenuItemClickAction implements Function2<View, Integer, Unit> {
    public final int which;
    public final Context context;
    public final AddressInfo addressInfo;

    public MenuItemClickAction(int which, Context context, AddressInfo addressInfo) {
        this.which = which;
        this.context = context;
        this.addressInfo = addressInfo;
    }

    @Override
    public Unit invoke(View view, Integer position) {
        AddressBookUtils.onAddressItemAction(context, addressInfo, view, position);
        // Function2 must return a value, so Unit.INSTANCE serves as the empty result.
        return Unit.INSTANCE;
    }
}
