/*
 * Callback that takes each PagingData emitted for the address book and submits it to the
 * fragment's addressInfoAdapter, tied to the fragment lifecycle. The untyped invoke casts its
 * argument, delegates to the typed overload and returns Unit, as Function1 requires.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagingDataAdapter;
import androidx.paging.PagingData;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class AddressBookPagingHandler extends Lambda implements Function1 {
    public final AddressBookFragment fragment;

    public AddressBookPagingHandler(AddressBookFragment addressBookFragment) {
        super(1);
        this.fragment = addressBookFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((PagingData) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PagingData pagedItems) {
        PagingDataAdapter adapter = this.fragment.addressInfoAdapter;
        // The adapter must be assigned before the first emission; otherwise an
        // UninitializedPropertyAccessException naming addressInfoAdapter is thrown.
        if (adapter != null) {
            Lifecycle lifecycle = this.fragment.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
            Intrinsics.checkNotNull(pagedItems);
            // Passing the Lifecycle lets paging stop collecting this data once that lifecycle is
            // destroyed.
            adapter.submitData(lifecycle, pagedItems);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("addressInfoAdapter");
        throw null;
    }
}
