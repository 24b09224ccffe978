/*
 * Data binding for a layout whose only view is a RelativeLayout root, with no variables. It tracks
 * just a pending-rebind flag that starts dirty and is cleared by executeBindings.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class RelativeRootBinding extends RelativeLayoutBinding2
{

    public long dirtyFlags;

    public RelativeRootBinding(DataBindingComponent databindingcomponent, View view)
    {
        // One slot and no id table. Slot 0 is the root RelativeLayout given to the superclass,
        // which exposes it as rootLayout.
        super(databindingcomponent, view, (RelativeLayout)ViewDataBinding.mapBindings(databindingcomponent, view, 1, null, null)[0]);
        dirtyFlags = -1L;
        // Clears the tag on rootLayout, which is set by the superclass constructor.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any nonzero value, including the initial -1, means a rebind is pending.
            if (dirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        // requestRebind asks ViewDataBinding to schedule executeBindings, which resets the flag to
        // 0.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        return true;
    }
}
