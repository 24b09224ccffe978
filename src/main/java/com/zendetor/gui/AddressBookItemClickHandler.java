/*
 * Handles a tap on an address book entry. In pick mode it hands the entry's address back to the
 * calling activity and closes it; otherwise it copies the address to the clipboard and shows a
 * success toast.
 */
package com.zendetor.gui;

import android.content.Intent;

import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment;
import com.zendetor.gui.utils.ToastyUtil;
import com.zendetor.core.ClipboardUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AddressBookItemClickHandler extends Lambda implements Function1 {
    public final AddressBookFragment fragment;

    public AddressBookItemClickHandler(AddressBookFragment addressBookFragment) {
        super(1);
        this.fragment = addressBookFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AddressInfo addressInfo = (AddressInfo) obj;
        Intrinsics.checkNotNullParameter(addressInfo, "it");
        // pickMode is a static flag on the fragment class, so it is shared by every instance
        // rather than read from this fragment.
        if (AddressBookFragment.pickMode) {
            Intent intent = new Intent();
            intent.putExtra("ADDRESS_BOOK_ITEM_RESULT", addressInfo.getAddress());
            // The address travels under the extra key ADDRESS_BOOK_ITEM_RESULT with result code
            // 201. setResult must run before finish for the result to reach the caller.
            this.fragment.requireActivity().setResult(201, intent);
            this.fragment.requireActivity().finish();
        } else {
            // Outside pick mode the screen stays open after the copy.
            ClipboardUtils.copy(addressInfo.getAddress());
            ToastyUtil.INSTANCE.showSuccess(R.string.pn_copied_to_clipboard);
        }
        return Unit.INSTANCE;
    }
}
