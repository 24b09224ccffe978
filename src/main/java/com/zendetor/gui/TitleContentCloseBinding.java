/*
 * Data binding for a FrameLayout root with title, content, close icon and close button views. It
 * tracks no observed fields, so executeBindings only clears the dirty flags. invalidateAll sets
 * the flags and requests a rebind. setVariable accepts only variable id 7.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class TitleContentCloseBinding extends AbstractTitleContentCloseBinding {
    /**
     * Slot 1 has no id entry here, so the constructor treats that view as optional and checks it
     * for null.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray iVar = new SparseIntArray();
        viewIdMap = iVar;
        iVar.put(R.id.tvTitle, 2);
        iVar.put(R.id.close, 3);
        iVar.put(R.id.tvContent, 4);
        iVar.put(R.id.btClose, 5);
    }

    public TitleContentCloseBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
    }

    private TitleContentCloseBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Indices follow viewIdMap: 5 btClose, 3 close, 0 the root, 4 tvContent and 2 tvTitle.
        super(component, view, (AppCompatButton) bindings[5], (AppCompatImageView) bindings[3], (FrameLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[2]);
        mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        Object iconView = bindings[1];
        if (iconView != null) {
            ImageView imageView = (ImageView) iconView;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override 
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override 
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override 
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override 
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override 
    public boolean setVariable(int i, Object obj) {
        // Only id 7 returns true; any other id returns false. The value must be a String, or the
        // cast throws.
        if (7 != i) {
            return false;
        }
        String str = (String) obj;
        return true;
    }
}
