package com.zendetor.gui;

import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment;
import com.zendetor.core.Checks;
import com.zendetor.core.ComponentLifecycle;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.ListAdapterBase;
import com.zendetor.core.PagedItems;
import com.zendetor.core.SingleArgFunction;
import com.zendetor.core.UnitValue;

/**
 * Delivers each paged batch of address-book entries to the fragment's list adapter.
 */
public final class AddressBookPagingHandler extends LambdaBase implements SingleArgFunction {
    public final AddressBookFragment fragment;

    public AddressBookPagingHandler(AddressBookFragment addressBookFragment) {
        super(1);
        this.fragment = addressBookFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((PagedItems) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(PagedItems pagedItems) {
        ListAdapterBase adapter = this.fragment.addressInfoAdapter;
        // The adapter must be assigned before the first page arrives. Otherwise the call ends in
        // an exception, since throw null also throws if throwUninitialized returns.
        if (adapter != null) {
            ComponentLifecycle lifecycle = this.fragment.getLifecycle();
            Checks.checkExpression(lifecycle, "<get-lifecycle>(...)");
            // A null page set is rejected here, before anything reaches the adapter.
            Checks.checkNotNull(pagedItems);
            adapter.submitData(lifecycle, pagedItems);
            return;
        }
        Checks.throwUninitialized("addressInfoAdapter");
        throw null;
    }
}
