/*
 * Binds a layout's views into typed fields. A static table gives 20 view ids their slot numbers,
 * and the public constructor has mapBindings fill a 21-slot array from the inflated view. The
 * private constructor then casts the slots and hands most of them to the base class. The binding
 * stores no variables and observes no fields, so its only state is dirtyFlags: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class AddressSendBinding extends AddressSendBindingBase {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed; it holds the root
     * layout. A new id needs a slot number below the 21 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero while a rebind is pending; the binding methods read and write it only inside
     * synchronized(this).
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.powerby, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.ivClose, 3);
        sparseIntArray.put(R.id.tvTitle, 4);
        sparseIntArray.put(R.id.total, 5);
        sparseIntArray.put(R.id.recyclerView, 6);
        sparseIntArray.put(R.id.rlTotal, 7);
        sparseIntArray.put(R.id.tvTotal, 8);
        sparseIntArray.put(R.id.ivOpt, 9);
        sparseIntArray.put(R.id.llTo, 10);
        sparseIntArray.put(R.id.didRecyclerView, 11);
        sparseIntArray.put(R.id.mcvTo, 12);
        sparseIntArray.put(R.id.iv_address_book, 13);
        sparseIntArray.put(R.id.iv_scan, 14);
        sparseIntArray.put(R.id.etAddress, 15);
        sparseIntArray.put(R.id.tv_recent, 16);
        sparseIntArray.put(R.id.tv_click_to_add, 17);
        sparseIntArray.put(R.id.mcvSend, 18);
        sparseIntArray.put(R.id.btSend, 19);
        sparseIntArray.put(R.id.bottomGroup, 20);
    }

    public AddressSendBinding(DataBindingComponent component, View view) {
        // Requests 21 slots, one per table entry plus the root, with null for included layouts,
        // and forwards the filled array to the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, sViewsWithIds));
    }

    private AddressSendBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Group) bindings[20], (ConstraintLayout) bindings[0], (RecyclerView) bindings[11], (EditText) bindings[15], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[14],
                (LinearLayout) bindings[10], (MaterialCardView) bindings[18], (RecyclerView) bindings[6], (RelativeLayout) bindings[7],
                (TextView) bindings[5], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[4],
                (TextView) bindings[8]);
        Group bottomGroup = (Group) bindings[20];
        // Cast only; the send button, the "to" card and the toolbar are not handed to the base binding.
        TextView btSend = (TextView) bindings[19];
        ConstraintLayout root = (ConstraintLayout) bindings[0];
        RecyclerView didRecyclerView = (RecyclerView) bindings[11];
        EditText etAddress = (EditText) bindings[15];
        AppCompatImageView ivAddressBook = (AppCompatImageView) bindings[13];
        AppCompatImageView ivClose = (AppCompatImageView) bindings[3];
        AppCompatImageView ivOpt = (AppCompatImageView) bindings[9];
        AppCompatImageView ivScan = (AppCompatImageView) bindings[14];
        LinearLayout llTo = (LinearLayout) bindings[10];
        MaterialCardView mcvSend = (MaterialCardView) bindings[18];
        MaterialCardView mcvTo = (MaterialCardView) bindings[12];
        Object powerBy = bindings[1];
        // mapBindings leaves a slot null when the layout has no matching view, so slot 1 is cast
        // only after a null check.
        if (powerBy != null) {
            ImageView powerByImage = (ImageView) powerBy;
        }
        RecyclerView recyclerView = (RecyclerView) bindings[6];
        RelativeLayout rlTotal = (RelativeLayout) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[2];
        // Argument order follows the base constructor, not slot order. Slots 5, 17, 16, 4 and 8
        // are the text views at the end.
        // -1 sets every bit until invalidateAll narrows it to a single bit.
        this.dirtyFlags = -1;
        // Clearing the root's tag removes the marker mapBindings used to find it; setRootTag then
        // links this binding to the view.
        this.constraintRoot.setTag(null);
        setRootTag(view);
        // Leaves one dirty bit set and schedules a rebind, so a pending bind exists right after
        // construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions to apply, so executing only clears the pending
            // state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 1 is the only bit this binding uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted, and the value is discarded without scheduling a rebind.
        return true;
    }
}
