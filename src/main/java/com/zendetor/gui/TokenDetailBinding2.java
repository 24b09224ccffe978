/*
 * Binds the token detail screen. The layout's mapped views go to the base class, the token logo
 * view stays here, and executeBindings() loads that logo from the bound token info. setTokenInfo()
 * stores the value and sets dirty bit 1, and invalidateAll() sets bit 4. executeBindings() reads
 * and clears the mask under the object's lock and loads the image only when the mask overlaps 5. A
 * bit set after that read stays for the next pass.
 */
package com.zendetor.gui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class TokenDetailBinding2 extends TokenDetailBinding {
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 4.
     */
    public long mDirtyFlags = -1;
    public final ImageView tokenLogo;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @Override
    public final void setTokenInfo(TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates) {
        // The value is stored before the bit is set, so the pass that the bit triggers reads the
        // new value.
        this.mTokenInfo = tokenInfoJoinSplTokenRates;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property id 21 is the same id that setVariable() routes to this method.
        notifyPropertyChanged(21);
        requestRebind();
    }

    public TokenDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills 20 slots: 0 is the root FrameLayout, 1 is the token logo, and 2 to 19
        // come from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 3);
        sViewsWithIds.put(R.id.tokenAmount, 4);
        sViewsWithIds.put(R.id.tv_usd, 5);
        sViewsWithIds.put(R.id.btnSend, 6);
        sViewsWithIds.put(R.id.btnReceive, 7);
        sViewsWithIds.put(R.id.llBuy, 8);
        sViewsWithIds.put(R.id.btnBuy, 9);
        sViewsWithIds.put(R.id.llSwap, 10);
        sViewsWithIds.put(R.id.btnSwap, 11);
        sViewsWithIds.put(R.id.llBrigde, 12);
        sViewsWithIds.put(R.id.btnBridge, 13);
        sViewsWithIds.put(R.id.toolbar2, 14);
        sViewsWithIds.put(R.id.back, 15);
        sViewsWithIds.put(R.id.tvTitle, 16);
        sViewsWithIds.put(R.id.ivOpt, 17);
        sViewsWithIds.put(R.id.magicIndicator, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
    }

    private TokenDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base constructor's order, not slot order; e.g. back (15) comes
        // first and viewPager (19) last.
        super(dataBindingComponent, view, (ImageView) objArr[15], (AppCompatImageView) objArr[13], (AppCompatImageView) objArr[9], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[6], (AppCompatImageView) objArr[11], (AppCompatImageView) objArr[17], (LinearLayout) objArr[12], (LinearLayout) objArr[8], (LinearLayout) objArr[10], (MagicIndicator) objArr[18], (AppCompatTextView) objArr[4], (TextView) objArr[16], (AppCompatTextView) objArr[5], (ViewPager) objArr[19]);
        ((FrameLayout) objArr[0]).setTag(null);
        this.tokenLogo = (ImageView) objArr[1];
        this.tokenLogo.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String address;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = this.mTokenInfo;
        // 5 is bit 1 from setTokenInfo() plus bit 4 from invalidateAll(); e.g. a mask of 1 gives 1
        // & 5 = 1, so the logo reloads.
        long j2 = j & 5;
        if (j2 != 0) {
            // With null token info both values stay null; a null inner TokenInfo makes only the
            // address null.
            if (tokenInfoJoinSplTokenRates != null) {
                TokenInfo tokenInfo = tokenInfoJoinSplTokenRates.getTokenInfo();
                str = tokenInfoJoinSplTokenRates.getLogoURI();
                address = tokenInfo != null ? tokenInfo.getAddress() : null;
            } else {
                str = null;
                address = null;
            }
        } else {
            str = null;
            address = null;
        }
        if (j2 != 0) {
            // Passes the logo URI, a circular placeholder drawable, Boolean.TRUE, the default
            // token drawable and the token address; both drawables are looked up from the logo
            // view's context on each pass.
            ImageLoadUtils.loadImage(this.tokenLogo, str, AppCompatResources.getDrawable(this.tokenLogo.getContext(), R.drawable.pn_ic_placeholder_circle), Boolean.TRUE, AppCompatResources.getDrawable(this.tokenLogo.getContext(), R.drawable.pn_ic_token_normal), address, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object obj) {
        // Id 21 goes to setTokenInfo(), id 27 is accepted as a TokenRecordsViewModel and returns
        // true, and any other id returns false.
        if (21 != id) {
            if (27 != id) {
                return false;
            }
            TokenRecordsViewModel tokenRecordsViewModel = (TokenRecordsViewModel) obj;
            return true;
        }
        this.setTokenInfo((TokenInfoJoinSplTokenRates) obj);
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
