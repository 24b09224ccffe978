/*
 * Binds a chain selection sheet that has no bound variables. The static VIEW_ID_MAP gives each
 * view id its slot in the array that mapBindings fills from the root. The private constructor
 * passes five of those slots to the superclass. setVariable accepts any id, executeBindings only
 * clears the dirty flags, and onFieldChange always reports no change.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class ChainSelectSheetBinding extends PrivateKeyLoginSelectChainBinding {
  /**
   * Ids take slots 1 to 10 and slot 0 holds the root LinearLayout, which is why mapBindings is
   * asked for 11 slots.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  
  static {
    VIEW_ID_MAP.put(R.id.toolbar, 1);
    VIEW_ID_MAP.put(R.id.ivClose, 2);
    VIEW_ID_MAP.put(R.id.rlChainSol, 3);
    VIEW_ID_MAP.put(R.id.ivSolChainIcon, 4);
    VIEW_ID_MAP.put(R.id.ivSolChainSelected, 5);
    VIEW_ID_MAP.put(R.id.rlChainEvm, 6);
    VIEW_ID_MAP.put(R.id.ivChainIcon, 7);
    VIEW_ID_MAP.put(R.id.tvChainName, 8);
    VIEW_ID_MAP.put(R.id.tvSupportChainOpt, 9);
    VIEW_ID_MAP.put(R.id.ivEvmChainSelected, 10);
  }
  
  /**
   * Starts at -1 with all bits set, and any non-zero value counts as pending. invalidateAll sets
   * it to 1 and executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;
  
  public ChainSelectSheetBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_ID_MAP));
  }
  
  // Views are mapped once and then handed to the superclass.
  private ChainSelectSheetBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The superclass takes ivClose, ivEvmChainSelected, ivSolChainSelected, rlChainEvm and
    // rlChainSol in its own parameter order, not in slot order.
    super(bindingComponent, root, 
        (AppCompatImageView)views[2], 
        (AppCompatImageView)views[10], 
        (AppCompatImageView)views[5], 
        (MaterialCardView)views[6], 
        (MaterialCardView)views[3]);
    ImageView imageView = (ImageView)views[7];
    imageView = (ImageView)views[4];
    Toolbar toolbar = (Toolbar)views[1];
    TextView textView1 = (TextView)views[8];
    TextView textView2 = (TextView)views[9];
    ((LinearLayout)views[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    // The flag is only read or written under the binding's lock, so hasPendingBindings and
    // executeBindings see a consistent value.
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for every id, so no variable is ever rejected even though none is stored.
    return true;
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
