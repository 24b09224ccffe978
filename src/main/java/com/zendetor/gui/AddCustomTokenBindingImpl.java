/*
 * Binds the add-custom-token screen's views to two variables: a string used as the token image
 * source (address) and a view model whose loading LiveData switches between two layouts. Each
 * setter sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits, reloads the image when the address bit or the full-invalidate bit is set, and applies
 * visibility when a loading-related bit is set. The constructor picks views out of the mapped
 * array by index, then calls invalidateAll, so the first pass binds everything.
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
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import androidx.lifecycle.MutableLiveData;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

public class AddCustomTokenBindingImpl extends AddCustomTokenBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 0 to 4 hold the tagged
     * views that the constructor handles.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout contentLayout;
    public final LinearLayout alternateLayout;
    /**
     * Bits: 1 means the loading LiveData changed, 2 the address, 4 the view model, and 8 a full
     * invalidate; every read and write happens under the instance lock.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ivClose, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.mcvAddress, 8);
        sViewsWithIds.put(R.id.et_address, 9);
        sViewsWithIds.put(R.id.tv_address_error, 10);
        sViewsWithIds.put(R.id.etSymbol, 11);
        sViewsWithIds.put(R.id.tv_symbol_error, 12);
        sViewsWithIds.put(R.id.et_precision, 13);
        sViewsWithIds.put(R.id.tv_token, 14);
        sViewsWithIds.put(R.id.tv_balance, 15);
        sViewsWithIds.put(R.id.tv_token_name, 16);
        sViewsWithIds.put(R.id.tv_token_uiamount, 17);
        sViewsWithIds.put(R.id.mcvAdd, 18);
        sViewsWithIds.put(R.id.btAdd, 19);
        sViewsWithIds.put(R.id.lottieLoading, 20);
    }

    public AddCustomTokenBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 21 is the slot count, covering indexes 0 to 20.
        this(dataBindingComponent, view, (Object[]) mapBindings(dataBindingComponent, view, 21, null, sViewsWithIds));
    }

    private AddCustomTokenBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each view comes from a fixed slot; for example, objArr[9] is et_address, as set in the
        // static block.
        super(dataBindingComponent, view, (EditText) objArr[9], (EditText) objArr[13], (EditText) objArr[11], (AppCompatImageView) objArr[6], (ImageView) objArr[3], (MaterialCardView) objArr[18], (TextView) objArr[10], (TextView) objArr[16], (TextView) objArr[17]);
        // -1 marks every bit dirty until invalidateAll narrows it to 8.
        this.mDirtyFlags = -1;
        this.ivToken.setTag((Object) null);
        ((RelativeLayout) objArr[0]).setTag((Object) null);
        // Slot 4 can be null, so it is checked before the cast.
        Object obj = objArr[4];
        if (obj != null) {
            ImageView imageView = (ImageView) obj;
        }
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.contentLayout = linearLayout;
        linearLayout.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[2];
        this.alternateLayout = linearLayout2;
        linearLayout2.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both masks read by executeBindings, 13 (8|4|1) and 10 (8|2), so
            // the next pass refreshes the image and the visibility.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, the loading LiveData registered in executeBindings; any
        // other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading50((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelLoading50(MutableLiveData observableField, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setAddress(String address) {
        this.address = address;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 8 is the same id that setVariable maps to the address.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LoadingStateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 27 is the same id that setVariable maps to the view model.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        int alternateVisibility;
        int contentVisibility;
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives during binding
            // sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String address = this.address;
        LoadingStateViewModel loadingStateViewModel = this.viewModel;
        // 13 = 8|4|1: loading is recomputed on a full invalidate, on a new view model, or on a
        // LiveData change.
        long loadingFlags = dirtyFlags & 13;
        if (loadingFlags != 0) {
            MutableLiveData observableField = loadingStateViewModel != null ? loadingStateViewModel.loading : null;
            // Registers the current LiveData in local slot 0; that registration is what routes its
            // later changes to onFieldChange.
            updateLiveDataRegistration(0, observableField);
            // safeUnbox turns null into false, so a missing view model, a missing LiveData or an
            // unset value all count as not loading.
            boolean safeUnbox = ViewDataBinding.safeUnbox(observableField != null ? (Boolean) observableField.getValue() : null);
            if (loadingFlags != 0) {
                if (safeUnbox) {
                    dirtyFlags |= 160;
                } else {
                    dirtyFlags |= 80;
                }
            }
            // Example: loading true gives content 8 (GONE) and alternate 0 (VISIBLE); false gives
            // the reverse.
            contentVisibility = safeUnbox ? 8 : 0;
            alternateVisibility = safeUnbox ? 0 : 8;
        } else {
            // These zeros are never applied, because the visibility block below is guarded by the
            // same mask 13.
            contentVisibility = 0;
            alternateVisibility = 0;
        }
        // 10 = 8|2: the image reloads only on a full invalidate or an address change, with two
        // drawables from resources passed alongside.
        if ((dirtyFlags & 10) != 0) {
            ImageLoadUtils.loadImage(this.ivToken, address, AppCompatResources.getDrawable(this.ivToken.getContext(), R.drawable.pn_ic_placeholder_circle), (Boolean) true, AppCompatResources.getDrawable(this.ivToken.getContext(), R.drawable.pn_ic_token_normal), null, null);
        }
        if ((dirtyFlags & 13) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.alternateLayout.setVisibility(alternateVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller knows the variable was not taken.
        boolean handled = true;
        // 8: address, 27: viewModel
        if (8 == variableId) {
            setAddress((String) variable);
        } else if (27 != variableId) {
            handled = false;
        } else {
            setViewModel((LoadingStateViewModel) variable);
        }
        return handled;
    }
}
