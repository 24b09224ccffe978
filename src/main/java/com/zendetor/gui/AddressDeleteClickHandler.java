/*
 * Click handler for an address-book entry that asks for confirmation before deleting: it builds a
 * ConfirmDialog and hands the chosen AddressInfo to the dialog's listener.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AddressDeleteClickHandler extends Lambda implements Function1 {
    public final AddressBookFragment fragment;

    public AddressDeleteClickHandler(AddressBookFragment addressBookFragment) {
        super(1);
        this.fragment = addressBookFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AddressInfo it = (AddressInfo) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.title = "";
        String string = this.fragment.getString(R.string.pn_delete_confirm);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        confirmDialog.message = string;
        // Nothing is deleted in this method; the fragment and the entry go to the dialog's
        // listener.
        confirmDialog.listener = new DeleteAddressInfoCallback(this.fragment, it);
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the activity.
        confirmDialog.show(this.fragment.getChildFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
