/*
 * Shows a list of address strings in rows inflated from pn_item_address; createBaseViewHolder
 * supplies data-binding holders so that convert can reach each row's AddressItemBinding and set
 * its text.
 */
package com.zendetor.gui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class AddressListAdapter extends BaseQuickAdapter {
    public AddressListAdapter() {
        super(R.layout.pn_item_address);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        // The casts rely on createBaseViewHolder having built a BaseDataBindingHolder and on every
        // item being a String.
        BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
        String item = (String) obj;
        Intrinsics.checkNotNullParameter(dataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        AddressItemBinding addressItemBinding = (AddressItemBinding) dataBindingHolder.getDataBinding();
        // A row whose layout yielded no binding is left as it is.
        if (addressItemBinding == null) {
            return;
        }
        // Strings accepted as addresses are shortened in the middle for display, and any other
        // text is shown unchanged.
        if (AmountUtilsKt.isValidAddress(item)) {
            addressItemBinding.addressText.setText(FormatUtilsKt.abbreviateMiddle(item));
        } else {
            addressItemBinding.addressText.setText(item);
        }
    }

    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseDataBindingHolder<>(view);
    }
}
