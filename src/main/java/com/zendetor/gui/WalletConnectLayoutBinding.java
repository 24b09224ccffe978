/*
 * Data binding for the add-wallet layout that fills a set of wallet icon views with rounded local
 * drawables. Construction maps the layout's views into a 16-slot array, hands the fixed views to
 * the AddWalletBinding base, clears their tags, and invalidates so the first executeBindings draws
 * the icons. mDirtyFlags records pending work under the object's lock: invalidateAll sets it to 2
 * and requests a rebind, and executeBindings reads and clears it in one locked step before loading
 * icons. No variable or observed field schedules a later rebind.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;

public final class WalletConnectLayoutBinding extends AddWalletBinding {
  /**
   * Maps the layout ids of views without binding tags to slots 10 through 15 of the mapped array,
   * so the constructor can find them by index.
   */
  public static final SparseIntArray viewIdMap;
  /**
   * Starting at -1 (all bits set) makes hasPendingBindings true even before invalidateAll runs.
   */
  public long mDirtyFlags = -1;
  public final ImageView coinbaseIcon;

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    sparseIntArray.put(R.id.close, 10);
    viewIdMap.put(R.id.rlParticleAuthWallet, 11);
    viewIdMap.put(R.id.rlImportWallet, 12);
    viewIdMap.put(R.id.rlConnectWallet, 13);
    viewIdMap.put(R.id.llEvmChain, 14);
    viewIdMap.put(R.id.ivArrow, 15);
  }

  public WalletConnectLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
    // The count 16 must cover the highest slot index, 15, or the array lookups in the other
    // constructor would go out of range.
    this(
        dataBindingComponent,
        view,
        ViewDataBinding.mapBindings(dataBindingComponent, view, 16, null, viewIdMap));
  }

  private WalletConnectLayoutBinding(
      DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
    // Each index must match the slot assigned for that view: 0 is the root FrameLayout, 10 to 15
    // come from viewIdMap, and the rest come from the layout's binding tags.
    super(
        dataBindingComponent,
        view,
        (AppCompatImageView) objArr[10],
        (FrameLayout) objArr[0],
        (ImageView) objArr[5],
        (ImageView) objArr[4],
        (ImageView) objArr[1],
        (ImageView) objArr[8],
        (ImageView) objArr[2],
        (ImageView) objArr[3],
        (ImageView) objArr[7],
        (LinearLayout) objArr[14],
        (MaterialCardView) objArr[13],
        (MaterialCardView) objArr[12],
        (MaterialCardView) objArr[11]);
    // Clearing the binding tags once mapping is done leaves each view's tag free for other uses.
    this.fallbackIcon.setTag(null);
    this.bitkeepIcon.setTag(null);
    this.imtokenIcon.setTag(null);
    this.metamaskIcon.setTag(null);
    this.phantomIcon.setTag(null);
    this.rainbowIcon.setTag(null);
    this.trustIcon.setTag(null);
    this.walletConnectIcon.setTag(null);
    Object unboundView = objArr[9];
    if (unboundView != null) {
      ImageView imageView = (ImageView) unboundView;
    }
    // Slot 6 is held by this subclass rather than by the base class, and its tag is cleared like
    // the others.
    this.coinbaseIcon = (ImageView) objArr[6];
    this.coinbaseIcon.setTag(null);
    setRootTag(view);
    // This guarantees that the first executeBindings sees flag 2 and draws the icons.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, including the initial -1.
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int i, Object obj) {
    String str;
    // Only variable id 7 is accepted; any other id returns false, telling the caller that the
    // variable does not belong to this layout.
    if (7 != i) {
      return false;
    }
    str = (String) obj;
    return true;
  }

  @Override
  public final boolean onFieldChange(int i, Object obj, int i2) {
    // No observable fields are tracked, so field changes never invalidate this binding.
    return false;
  }

  @Override
  public final void executeBindings() {
    long j;
    // Reading and zeroing under the lock means an invalidateAll that arrives afterwards sets fresh
    // flags for the next pass instead of being lost.
    synchronized (this) {
      j = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Example: after construction j is 2, so 2 & 2 != 0 and all eight icons load; a second call
    // straight after sees j = 0 and skips them.
    if ((j & 2) != 0) {
      ImageView imageView = this.bitkeepIcon;
      // Each drawable is loaded from its own view's context so that theme resources resolve for
      // that view, and every icon passes the same value 4 to the rounding helper.
      ImageLoadUtils.loadRoundedImage(
          imageView, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.pn_ic_bitkeep), 4);
      ImageView imageView2 = this.imtokenIcon;
      ImageLoadUtils.loadRoundedImage(
          imageView2, AppCompatResources.getDrawable(imageView2.getContext(), R.drawable.pn_ic_imtoken), 4);
      ImageView imageView3 = this.metamaskIcon;
      ImageLoadUtils.loadRoundedImage(
          imageView3, AppCompatResources.getDrawable(imageView3.getContext(), R.drawable.pn_ic_metamask), 4);
      ImageView imageView4 = this.phantomIcon;
      ImageLoadUtils.loadRoundedImage(
          imageView4, AppCompatResources.getDrawable(imageView4.getContext(), R.drawable.pn_ic_phantom), 4);
      ImageView imageView5 = this.rainbowIcon;
      ImageLoadUtils.loadRoundedImage(
          imageView5, AppCompatResources.getDrawable(imageView5.getContext(), R.drawable.pn_ic_rainbow), 4);
      ImageView imageView6 = this.trustIcon;
      ImageLoadUtils.loadRoundedImage(
          imageView6, AppCompatResources.getDrawable(imageView6.getContext(), R.drawable.pn_ic_trust), 4);
      ImageView imageView7 = this.walletConnectIcon;
      ImageLoadUtils.loadRoundedImage(
          imageView7,
          AppCompatResources.getDrawable(imageView7.getContext(), R.drawable.pn_ic_wallet_connect),
          4);
      ImageView imageView8 = this.coinbaseIcon;
      ImageLoadUtils.loadRoundedImage(
          imageView8,
          AppCompatResources.getDrawable(imageView8.getContext(), R.drawable.pn_ic_coinbase),
          4);
    }
  }
}
