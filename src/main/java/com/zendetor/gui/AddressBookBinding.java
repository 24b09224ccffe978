/*
 * Concrete binding for the address book layout. The static tables tell mapBindings which views to
 * collect, and the constructor casts them into the base-class fields. The dirty-flag methods pass
 * invalidation and rebinding on to the included empty-state layout. mDirtyFlags is only read or
 * written while synchronized on this. invalidateAll marks the binding dirty and requests a rebind,
 * and executeBindings clears the flags and then rebinds the included layout. The binding has no
 * variables of its own, so it writes no data to its views.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class AddressBookBinding extends AddressBookBaseBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes;
   public static final SparseIntArray viewIdMap;
   public long mDirtyFlags;

   static {
      // Four slots: root at 0, included layout at 1, button at 2, list at 3.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
      sIncludes = includes;
      // The root (index 0) includes one layout, which is placed into slot 1.
      includes.setIncludes(0, new String[]{"pn_view_no_record_center"}, new int[]{1}, new int[]{R.layout.pn_view_no_record_center});
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(R.id.bt_add_new_address, 2);
      viewIdMap.put(R.id.recyclerView, 3);
   }

   public AddressBookBinding(DataBindingComponent component, View view) {
      // mapBindings walks the inflated tree and returns the 4 views indexed as set up in the
      // static block.
      this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, viewIdMap));
   }

   private AddressBookBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (AppCompatButton)bindings[2], (IncludedLayoutBinding)bindings[1], (RecyclerView)bindings[3]);
      // All bits set, so the binding starts fully dirty until invalidateAll sets its own value.
      this.mDirtyFlags = -1L;
      RelativeLayout root = (RelativeLayout)bindings[0];
      // The root's tag is cleared and then replaced by setRootTag, which ties this binding to the
      // inflated view.
      root.setTag((Object)null);
      // Registers the included layout as a child binding so lifecycle and rebind calls reach it.
      this.setContainedBinding(this.noRecordView);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Flags are cleared under the lock before rebinding, so a change that arrives during the
         // rebind sets them again and causes another pass.
         this.mDirtyFlags = 0L;
      }

      executeBindingsOn(this.noRecordView);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Pending if either this binding or the included layout still has dirty state.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.noRecordView.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Value 2 marks a full invalidation; bit 1 is set separately by onFieldChange for the
         // included layout.
         this.mDirtyFlags = 2L;
      }

      // The included layout is invalidated before this binding schedules its own rebind.
      this.noRecordView.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only local field 0, the included layout, is observed; any other id reports no change.
      if (localFieldId != 0) {
         return false;
      }

      IncludedLayoutBinding includedBinding = (IncludedLayoutBinding)object;
      // Only fieldId 0 sets bit 1 and reports a change; other property ids return false.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // Forwarded so the included layout uses the same lifecycle owner.
      this.noRecordView.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts every variable id and ignores the value.
      return true;
   }
}
