/*
 * Data binding for a card sheet with a close icon, a title, a content row, address text, a name
 * input and a confirm button. mapBindings fills a seven-slot array using the indexes in
 * viewIndexMap, and the constructor passes the typed views to SelectableCardBinding. It has no
 * variables or observed fields, so a binding pass only clears dirtyFlags.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class SheetNameInputBinding extends SelectableCardBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * The constructor's invalidateAll overwrites this with 1; a value of 0 means nothing is
     * pending.
     */
    public long dirtyFlags = -1;

    public SheetNameInputBinding(DataBindingComponent component, View root) {
        // The null means there are no included layouts to map.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIndexMap));
    }

    private SheetNameInputBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(
                component,
                root,
                (MaterialCardView) bindings[6],
                (AppCompatEditText) bindings[5],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[4]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // rl_content and title are cast, which checks their types, but neither is stored.
        LinearLayout rlContent = (LinearLayout) bindings[3];
        TextView title = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i) {
        // No observable fields are registered, so a change is never reported as handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    static {
        // Slot numbers must agree with the casts in the private constructor; slot 0 is the root
        // RelativeLayout and needs no entry.
        viewIndexMap.put(R.id.iv_close, 1);
        viewIndexMap.put(R.id.title, 2);
        viewIndexMap.put(R.id.rl_content, 3);
        viewIndexMap.put(R.id.tvAddress, 4);
        viewIndexMap.put(R.id.et_name, 5);
        viewIndexMap.put(R.id.btn_agree, 6);
    }
}
