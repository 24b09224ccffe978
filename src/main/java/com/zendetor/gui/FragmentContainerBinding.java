/*
 * Generated data binding for a layout whose only bound view is a FragmentContainerView. It has no
 * variables to bind. It tracks a single dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.ViewDataBinding;

public final class FragmentContainerBinding extends FragmentContainerBinding2 {
    /**
     * Starts at -1, so hasPendingBindings reports true even before the constructor's invalidateAll
     * sets it to 1.
     */
    public long dirtyFlags = -1L;

    public FragmentContainerBinding(DataBindingComponent bindings, View root) {
        // Maps the layout's one bound view; index 0 of the returned array is the container.
        super(bindings, root, (FragmentContainerView) ViewDataBinding.mapBindings(bindings, root, 1, null,
                null)[0]);

        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so executing only clears the flag, and hasPendingBindings then
        // returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
