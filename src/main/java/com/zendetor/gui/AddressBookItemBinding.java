/*
 * Binds one address-book entry to its row. bind() stores an AddressInfo and marks it dirty. The
 * next executeBindings() pushes the address to the identicon, the whole entry to the card, the
 * name to the name text and a formatted address to the title. Pending work lives in a long bit
 * mask guarded by the object's lock: bind() sets bit 2, invalidateAll() sets bit 8, and
 * executeBindings() reads and clears the mask, updating views only when it overlaps 10.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.BlockiesIdenticon;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AddressBookItemBinding extends AddressItemViewHolder {
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 8 before any
     * binding pass.
     */
    public long mDirtyFlags = -1;
    public final MaterialCardView cardView;
    public final TextView nameText;

    public AddressBookItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 4 slots, read by the private constructor as 0 card, 1 identicon, 2
        // title, 3 name text.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private AddressBookItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The identicon (slot 1) and title (slot 2) are held by the superclass; the card and name
        // text are kept in this class.
        super(dataBindingComponent, view, (BlockiesIdenticon) objArr[1], (TextView) objArr[2]);
        this.identicon.setTag(null);
        this.cardView = (MaterialCardView) objArr[0];
        this.cardView.setTag(null);
        this.nameText = (TextView) objArr[3];
        this.nameText.setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        // Sets bit 8 and schedules the first binding pass, so the views are filled even before
        // bind() is called.
        invalidateAll();
    }

    @Override
    public final void bind(AddressInfo addressInfo) {
        this.address = addressInfo;
        synchronized (this) {
            // Bit 2 marks the entry as changed; it lies inside the mask 10 tested in
            // executeBindings().
            this.mDirtyFlags |= 2;
        }
        // Property id 1 is the same id that setVariable() routes to bind().
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String name;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AddressInfo addressInfo = this.address;
        // 10 is bit 2 from bind() plus bit 8 from invalidateAll(); e.g. a mask of 8 gives 8 & 10 =
        // 8, so the views refresh.
        long j2 = j & 10;
        String str = null;
        if (j2 != 0) {
            if (addressInfo != null) {
                str = addressInfo.getAddress();
                name = addressInfo.getName();
            } else {
                name = null;
            }
        } else {
            name = null;
        }
        if (j2 != 0) {
            this.identicon.setAddress(str);
            AddressBookUtils.bindAddressCard(this.cardView, addressInfo);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextView title = this.title;
            Intrinsics.checkNotNullParameter(title, "textView");
            // Requires a non-null address: str stays null when address is null, and this check
            // then throws.
            Intrinsics.checkNotNullParameter(str, "address");
            title.setText(AddressFormatter.formatAddress(str));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object obj) {
        boolean variable = true;
        // Returns true for ids 18, 1 and 27 and false for any other id; only id 1 changes state,
        // through bind().
        if (18 == id) {
            Integer selected = (Integer) obj;
        } else if (1 == id) {
            bind((AddressInfo) obj);
        } else if (27 == id) {
            AddressBookViewModel addressBookViewModel = (AddressBookViewModel) obj;
        } else {
            variable = false;
        }
        return variable;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
