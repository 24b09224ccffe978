/*
 * Concrete binding for the skeleton layout. mapBindings collects the root and one skeleton view,
 * and neither is kept as a field. The dirty-flag methods only record whether the initial bind,
 * which has nothing to apply, has run. The flags are read and written only while synchronized on
 * this.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public final class SkeletonBinding extends SkeletonBaseBinding {
   public static final SparseIntArray viewIdMap;
   public long mDirtyFlags;

   static {
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      // Slot 0 is the root, so this id gets slot 1 and the array size is 2.
      map.put(R.id.tv_balance_skeleton, 1);
   }

   public SkeletonBinding(DataBindingComponent component, View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIdMap));
   }

   private SkeletonBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view);
      // All bits set; invalidateAll then sets the value to 1 and requests a rebind.
      this.mDirtyFlags = -1L;
      View balanceSkeleton = (View)bindings[1];
      RelativeLayout root = (RelativeLayout)bindings[0];
      // The root's tag is cleared and then replaced by setRootTag, which links this binding to the
      // view.
      root.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing the flag is the whole bind, since no expressions exist.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // One bit means dirty; 0 means the bind has run.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so this never reports a change.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts any variable id and ignores the value.
      return true;
   }
}
