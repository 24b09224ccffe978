/*
 * Concrete binding for the settings screen. The static map gives each view id a slot, and
 * mapBindings fills a 43-entry array from the inflated tree. The constructor hands 21 of those
 * views to the base class as fields. The remaining views are only cast into local variables, which
 * checks their types but keeps no reference. No variables or observed fields exist, so the
 * dirty-flag methods only record whether the initial bind, which has nothing to apply, has run.
 * mDirtyFlags is only read or written while synchronized on this.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public final class SettingBinding extends SettingBaseBinding {
   public static final SparseIntArray viewIdMap;
   public long mDirtyFlags;

   static {
      // Slot 0 is the root; the ids fill slots 1 through 42, giving 43 slots in all.
      SparseIntArray map = new SparseIntArray();
      viewIdMap = map;
      map.put(R.id.powerby, 1);
      viewIdMap.put(R.id.toolbar, 2);
      viewIdMap.put(R.id.ivClose, 3);
      viewIdMap.put(R.id.tvTitle, 4);
      viewIdMap.put(R.id.rlCurrWallet, 5);
      viewIdMap.put(R.id.ivCurrWallet, 6);
      viewIdMap.put(R.id.tvWalletName, 7);
      viewIdMap.put(R.id.tvWalletAddress, 8);
      viewIdMap.put(R.id.tvManage, 9);
      viewIdMap.put(R.id.rlAddressBook, 10);
      viewIdMap.put(R.id.ivAddressBook, 11);
      viewIdMap.put(R.id.rlSecurity, 12);
      viewIdMap.put(R.id.rlSecurityManager, 13);
      viewIdMap.put(R.id.ivSecurityManager, 14);
      viewIdMap.put(R.id.ivSecurityDot, 15);
      viewIdMap.put(R.id.mcvMasterPassword, 16);
      viewIdMap.put(R.id.rlMasterPassword, 17);
      viewIdMap.put(R.id.ivMasterPassword, 18);
      viewIdMap.put(R.id.rlConnectedSite, 19);
      viewIdMap.put(R.id.ivConnectedSite, 20);
      viewIdMap.put(R.id.rlExperimental, 21);
      viewIdMap.put(R.id.ivExperimental, 22);
      viewIdMap.put(R.id.ivSettingForward, 23);
      viewIdMap.put(R.id.rlLanguage, 24);
      viewIdMap.put(R.id.ivLanguage, 25);
      viewIdMap.put(R.id.tvLanguage, 26);
      viewIdMap.put(R.id.ivForwardLan, 27);
      viewIdMap.put(R.id.rlCurrency, 28);
      viewIdMap.put(R.id.ivCurrency, 29);
      viewIdMap.put(R.id.tvCurrency, 30);
      viewIdMap.put(R.id.ivForward, 31);
      viewIdMap.put(R.id.rlAppearance, 32);
      viewIdMap.put(R.id.ivAppearance, 33);
      viewIdMap.put(R.id.tvAppearance, 34);
      viewIdMap.put(R.id.ivAppearanceForward, 35);
      viewIdMap.put(R.id.mcvContactUs, 36);
      viewIdMap.put(R.id.ivContactUs, 37);
      viewIdMap.put(R.id.rlPrivacy, 38);
      viewIdMap.put(R.id.ivPrivacy, 39);
      viewIdMap.put(R.id.rlTerms, 40);
      viewIdMap.put(R.id.ivTerms, 41);
      viewIdMap.put(R.id.tv_version, 42);
   }

   public SettingBinding(DataBindingComponent component, View view) {
      // There are no included layouts, hence null; 43 is the highest slot plus one.
      this(component, view, ViewDataBinding.mapBindings(component, view, 43, null, viewIdMap));
   }

   private SettingBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Arguments follow the base constructor's parameter order, not slot order. For example, slot
      // 3 (ivClose) comes first and slot 6 (ivCurrWallet) second. A mismatch here throws
      // ClassCastException or puts a view in the wrong field.
      super(component, view, (AppCompatImageView)bindings[3], (ImageView)bindings[6], (ImageView)bindings[15], (MaterialCardView)bindings[36], (MaterialCardView)bindings[16], (MaterialCardView)bindings[10], (MaterialCardView)bindings[32], (MaterialCardView)bindings[19], (MaterialCardView)bindings[5], (MaterialCardView)bindings[28], (MaterialCardView)bindings[21], (MaterialCardView)bindings[24], (MaterialCardView)bindings[38], (MaterialCardView)bindings[12], (MaterialCardView)bindings[40], (TextView)bindings[34], (TextView)bindings[30], (TextView)bindings[26], (TextView)bindings[42], (TextView)bindings[8], (TextView)bindings[7]);
      // All bits set until invalidateAll below replaces them with 1.
      this.mDirtyFlags = -1L;
      Object powerBy = bindings[1];
      // Slot 1 is the only slot null-checked before its cast; every other slot is cast directly.
      if (powerBy != null) {
         ImageView powerByView = (ImageView)powerBy;
      }

      // These casts keep no reference; a view of the wrong type throws ClassCastException when the
      // binding is built.
      ImageView addressBookIcon = (ImageView)bindings[11];
      ImageView appearanceIcon = (ImageView)bindings[33];
      AppCompatImageView appearanceForward = (AppCompatImageView)bindings[35];
      ImageView connectedSiteIcon = (ImageView)bindings[20];
      ImageView contactUsIcon = (ImageView)bindings[37];
      ImageView currencyIcon = (ImageView)bindings[29];
      ImageView experimentalIcon = (ImageView)bindings[22];
      AppCompatImageView currencyForward = (AppCompatImageView)bindings[31];
      AppCompatImageView languageForward = (AppCompatImageView)bindings[27];
      ImageView languageIcon = (ImageView)bindings[25];
      ImageView masterPasswordIcon = (ImageView)bindings[18];
      ImageView privacyIcon = (ImageView)bindings[39];
      ImageView securityManagerIcon = (ImageView)bindings[14];
      AppCompatImageView settingForward = (AppCompatImageView)bindings[23];
      ImageView termsIcon = (ImageView)bindings[41];
      FrameLayout masterPasswordLayout = (FrameLayout)bindings[17];
      FrameLayout securityManagerLayout = (FrameLayout)bindings[13];
      Toolbar toolbar = (Toolbar)bindings[2];
      TextView manageText = (TextView)bindings[9];
      TextView titleText = (TextView)bindings[4];
      RelativeLayout root = (RelativeLayout)bindings[0];
      // The root's tag is cleared and then replaced by setRootTag, which links this binding to the
      // inflated view.
      root.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Only clears the flag, because there are no expressions to write to views.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Nothing else is consulted: there are no child bindings.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // One bit, so the whole binding is either dirty or clean.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no field change ever marks this binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is accepted and ignored.
      return true;
   }
}
