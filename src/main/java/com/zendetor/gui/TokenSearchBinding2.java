/*
 * Concrete data binding for the token choice layout. It maps twelve views into
 * ChoiceTokensBinding's fields and embeds the no-record row as an included binding. Its own state
 * is one dirty-flag word guarded by synchronizing on the binding. Invalidating and executing also
 * forward to the included binding, so the two stay in step.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class TokenSearchBinding2 extends ChoiceTokensBinding {
  /**
   * Sized for twelve view slots, matching the count passed to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
  public static final SparseIntArray viewsWithIds;
  /**
   * -1 sets every bit until the constructor's invalidateAll replaces it.
   */
  public long mDirtyFlags = -1L;

  static {
    String[] strArr = {"pn_view_no_record"};
    // Registers pn_view_no_record as included under the view at index 1, with its binding stored
    // at index 4, which the constructor casts to RowTextBinding.
    includes.setIncludes(1, strArr, new int[]{4}, new int[]{R.layout.pn_view_no_record});
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    // Each id maps to the bindings-array index the constructor reads. For example, close is index
    // 6 and becomes the first view passed to the superclass.
    sparseIntArray.put(R.id.toolbar, 5);
    sparseIntArray.put(R.id.close, 6);
    sparseIntArray.put(R.id.mcvSearch, 7);
    sparseIntArray.put(R.id.etSearch, 8);
    sparseIntArray.put(R.id.iv_clear, 9);
    sparseIntArray.put(R.id.smart_refresh, 10);
    sparseIntArray.put(R.id.recyclerView, 11);
  }

  public TokenSearchBinding2(DataBindingComponent dataBindingComponent, View view) {
    // mapBindings walks the view tree once and returns an array indexed as set up in the static
    // block.
    this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, includes, viewsWithIds));
  }

  private TokenSearchBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
    super(dataBindingComponent, view,
        (ImageView) bindings[6],
        (AppCompatEditText) bindings[8],
        (RowTextBinding) bindings[4],
        (ImageView) bindings[9],
        (MaterialCardView) bindings[7],
        (RecyclerView) bindings[11],
        (RelativeLayout) bindings[2],
        (SmartRefreshLayout) bindings[10]);
    // Links the included row to this binding.
    setContainedBinding(this.noRecord);
    ((FrameLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // Tags on the tagged views are cleared after mapping, because they only served to locate those
    // views.
    this.contentLayout.setTag(null);
    setRootTag(view);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Flags are cleared before work runs, so a change that arrives during execution marks the
      // binding dirty again.
      this.mDirtyFlags = 0;
    }
    // No expressions of its own are evaluated; only the included row's bindings run.
    ViewDataBinding.executeBindingsOn(this.noRecord);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Pending if either this binding's flags or the included row's are non-zero.
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.noRecord.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 2 is the whole-binding bit, kept apart from bit 1, which onFieldChange uses.
      this.mDirtyFlags = 2;
    }
    this.noRecord.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int i, Object obj, int i2) {
    boolean changed = false;
    // Only local field 0 is handled. Any other id, or a change id other than 0, leaves the flags
    // untouched and returns false.
    if (i != 0) {
      return false;
    }
    RowTextBinding rowTextBinding = (RowTextBinding) obj;
    if (i2 == 0) {
      synchronized (this) {
        // ORing in bit 1 records the change; for example, flags of 2 become 3.
        this.mDirtyFlags |= 1;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included row observes with the same lifecycle owner.
    this.noRecord.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int i, Object obj) {
    // Reports every variable id as handled without storing anything.
    return true;
  }
}
