/*
 * Data binding for a card layout with a text view and a copy icon. It has no bindable variables,
 * so the binding only tracks whether a rebind is pending. The constructor maps the views through
 * viewIds, passes the text view to the superclass and marks the binding dirty. The first
 * executeBindings then clears that flag.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class DidCardBinding extends AddressItemBinding
{

    /**
     * Maps layout view ids to slots in the array returned by mapBindings. Slot 0 is the root card,
     * which needs no entry.
     */
    public static final SparseIntArray viewIds;
    /**
     * Any nonzero value means a rebind is pending. It is -1 after construction, 1 after
     * invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags;

    static 
    {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIds = sparseintarray;
        sparseintarray.put(R.id.tvDid, 1);
        sparseintarray.put(R.id.ivCopy, 2);
    }

    public DidCardBinding(DataBindingComponent databindingcomponent, View view)
    {
        // 3 is the slot count: the root plus the two mapped views.
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 3, null, DidCardBinding.viewIds));
    }

    // Takes the already mapped views so they can be passed on to the superclass constructor
    private DidCardBinding(DataBindingComponent databindingcomponent, View view, Object aobj[])
    {
        super(databindingcomponent, view, (TextView)aobj[1]);
        dirtyFlags = -1L;
        AppCompatImageView ivCopy = (AppCompatImageView)aobj[2];
        ((MaterialCardView)aobj[0]).setTag(null);
        setRootTag(view);
        // Starting dirty makes hasPendingBindings true until the first executeBindings.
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj)
    {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
