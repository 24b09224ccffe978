/*
 * Binds a token row. Setting token rate info or item data each sets a dirty bit and requests a
 * rebind, and executeBindings then refreshes only the views those bits touch. The icon reloads
 * when token info, item data or a full invalidation is pending. The amount and symbol texts update
 * when token info or a full invalidation is pending. The row's click listener is attached only on
 * a full invalidation, and onIndexSelected publishes the bound token into the item data's
 * selectedToken.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zendetor.api.infrastructure.db.result.SplTokenJoinTokenInfoRate;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

public final class TokenAmountItemBinding extends SwapTokenItemDataBinding implements OnIndexSelectedListener {

    public final IndexedClickListener clickListener;
    /**
     * Bit 1 marks token info, bit 4 item data, and bit 16 a full invalidation; executeBindings
     * reads and clears them together under the lock.
     */
    public long dirtyFlags;

    public final RelativeLayout root;

    public final TextView tvAmount;

    public TokenAmountItemBinding(DataBindingComponent component, View view) {
        // A null id table means every one of the four slots is found by its binding tag, not by
        // view id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private TokenAmountItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view,
            (ImageView) bindings[1],
            (TextView) bindings[2]);
        this.dirtyFlags = -1;
        // Each bound view's tag is cleared so the binding markers are gone before setRootTag links
        // this binding to the view.
        this.icon.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.root = relativeLayout;
        relativeLayout.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.tvAmount = textView;
        textView.setTag(null);
        this.tvSymbol.setTag(null);
        setRootTag(view);
        // Hands this binding, as the OnIndexSelectedListener, together with index 1, to the row's
        // click listener.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setTokenRateInfo(SplTokenJoinTokenInfoRate tokenRateInfo) {
        this.mTokenRateInfo = tokenRateInfo;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of property 21, the same id setVariable routes here.
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // a new rebind instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SplTokenJoinTokenInfoRate tokenRateInfo = this.mTokenRateInfo;
        PairedStateHolder itemData = this.mItemData;
        // 0x15 covers bits 1, 4 and 16. For example, after only setItemData the flags are 4, so
        // the icon reloads with the chain id but the amount and symbol are left as they are.
        long iconFlags = 0x15L & flags;
        String logoUri = null;
        long chainId;
        String address;
        double amount;
        int decimals;
        if (iconFlags != 0L) {
            if (tokenRateInfo != null) {
                logoUri = tokenRateInfo.getLogoURI();
                address = tokenRateInfo.getAddress();
            } else {
                address = null;
            }
            // The chain id for the icon is read from itemData's mDirtyFlags field, or is 0 without
            // item data.
            chainId = itemData != null ? itemData.mDirtyFlags : 0L;
            // Amount and decimals are read only when token info or a full invalidation is pending;
            // otherwise they stay 0.
            if ((flags & 0x11L) != 0L && tokenRateInfo != null) {
                decimals = tokenRateInfo.getDecimals();
                amount = tokenRateInfo.getAmount();
            } else {
                amount = 0.0d;
                decimals = 0;
            }
        } else {
            chainId = 0L;
            logoUri = null;
            address = null;
            amount = 0.0d;
            decimals = 0;
        }
        if (iconFlags != 0L) {
            ImageView icon = this.icon;
            ImageLoadUtils.loadImage(icon, logoUri, AppCompatResources.getDrawable(icon.getContext(), R.drawable.pn_ic_placeholder_circle), Boolean.TRUE,
                    AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.pn_ic_token_normal), address, Long.valueOf(chainId));
        }
        // Bit 16 is set only by invalidateAll, so the listener is attached on the first bind and
        // on full rebinds, not on setter changes.
        if ((flags & 0x10L) != 0) {
            this.root.setOnClickListener(this.clickListener);
        }
        if ((flags & 0x11L) != 0) {
            TextView amountView = this.tvAmount;
            Intrinsics.checkNotNullParameter(amountView, "textview");
            try {
                DecimalFormat decimalFormat = AmountFormatter.decimalFormat;
                // toBigInteger drops any fractional part before formatAmount applies the decimals;
                // for example, an amount of 1500.7 is passed as 1500.
                BigInteger integer = BigDecimal.valueOf(amount).toBigInteger();
                Intrinsics.checkNotNullExpressionValue(integer, "toBigInteger(...)");
                amountView.setText(AmountFormatter.formatAmount(integer, decimals, "", "", decimals));
            } catch (Exception e) {
                // A formatting failure is only logged, and the amount view keeps its previous
                // text.
                e.printStackTrace();
            }
            TextView symbolView = this.tvSymbol;
            Intrinsics.checkNotNullParameter(symbolView, "textview");
            // Token info must be set by this point, since a null value throws NullPointerException
            // here.
            Intrinsics.checkNotNullParameter(tokenRateInfo, "tokenJoin");
            symbolView.setText(tokenRateInfo.getSymbol());
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation bit is set, and it reaches every branch of
            // executeBindings.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Ids 21 and 27 store values through their setters. Ids 18 and 10 are accepted and cast,
        // and their values are then discarded. Any other id returns false.
        if (21 == variableId) {
            setTokenRateInfo((SplTokenJoinTokenInfoRate) variable);
        } else if (18 == variableId) {
            Integer position = (Integer) variable;
        } else if (27 == variableId) {
            setItemData((PairedStateHolder) variable);
        } else if (10 != variableId) {
            return false;
        } else {
            Boolean isLast = (Boolean) variable;
        }
        return true;
    }

    @Override
    public final void setItemData(PairedStateHolder itemData) {
        this.mItemData = itemData;
        synchronized (this) {
            // Bit 4 reloads the icon only; it leaves the amount and symbol texts untouched.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int index) {
        SplTokenJoinTokenInfoRate tokenRateInfo = this.mTokenRateInfo;
        PairedStateHolder itemData = this.mItemData;
        // Without item data a selection does nothing. With item data but no token info, the null
        // check below throws.
        if (itemData != null) {
            Intrinsics.checkNotNullParameter(tokenRateInfo, "token");
            itemData.selectedToken.setValue(tokenRateInfo);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
