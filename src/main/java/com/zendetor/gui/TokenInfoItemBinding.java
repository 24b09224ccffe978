/*
 * Data binding class for a wallet token row that shows the token icon, symbol, amount, fiat rate,
 * change24 percentage and fiat value. Setting tokenInfo or rateInfo stores the value, raises a
 * dirty bit and requests a rebind. executeBindings then redraws every view from tokenInfo in one
 * pass when tokenInfo changed or everything was invalidated. The card's click listener wraps
 * clickHandler, a CompletionRunnable built with this binding as its CompletionCallback, and
 * onComplete publishes the current tokenInfo to rateInfo's LiveData. tokenInfo must be set before
 * the first redraw, because the drawing code dereferences it.
 */
package com.zendetor.gui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.ext.ViewExtKt;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

public final class TokenInfoItemBinding extends WalletTokenItemBinding implements CompletionCallback {
    /**
     * Slots 7 and 8 are registered by id; slots 0 to 6 are filled by mapBindings without an entry
     * here, which gives the nine-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 4 marks a tokenInfo change, bit 32 a rateInfo change and bit 64 a full invalidate; -1
     * starts with every bit set.
     */
    public long mDirtyFlags = -1L;
    public final MaterialCardView cardView;
    public final CompletionRunnable clickHandler;
    public final TextView tvAmount;
    public final TextView tvChange;
    public final TextView tvFiatValue;
    public final TextView tvRate;

    static {
        sViewsWithIds.put(R.id.llTokenInfo, 7);
        sViewsWithIds.put(R.id.rl_right, 8);
    }

    public TokenInfoItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings.
    private TokenInfoItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order: 0 card, 1 token icon, 2 symbol, 3 fiat value, 4 change, 5 amount, 6 rate.
        // Each view's tag is cleared once the view is captured.
        super(dataBindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2]);
        this.tokenIcon.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.cardView = materialCardView;
        materialCardView.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.tvFiatValue = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[4];
        this.tvChange = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[5];
        this.tvAmount = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[6];
        this.tvRate = textView4;
        textView4.setTag(null);
        this.symbolText.setTag(null);
        setRootTag(view);
        // Created after the views are assigned and before invalidateAll, so the first redraw can
        // attach it to the card.
        this.clickHandler = new CompletionRunnable(this);
        invalidateAll();
    }

    @Override
    public final void setTokenInfo(TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates) {
        // The field is written before the dirty bit is raised, so the rebind reads the new value;
        // 22 is the id that setVariable routes here.
        this.tokenInfo = tokenInfoJoinSplTokenRates;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Ids 22 and 27 go to the setters; ids 2, 17, 18 and 25 return true after a type cast that
        // throws on a wrong type; any other id returns false.
        if (2 == i) {
            TokenTextUtilsKt tokenTextUtils = (TokenTextUtilsKt) obj;
        } else if (18 == i) {
            Integer integer = (Integer) obj;
        } else if (22 == i) {
            setTokenInfo((TokenInfoJoinSplTokenRates) obj);
        } else if (25 == i) {
            Integer integer = (Integer) obj;
        } else if (17 == i) {
            ParticleNetwork particleNetwork = (ParticleNetwork) obj;
        } else {
            if (27 != i) {
                return false;
            }
            setRateInfo((TokenRateInfo) obj);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // raises fresh bits and triggers another rebind instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = this.tokenInfo;
        Drawable drawable = null;
        String str = null;
        String logoURI;
        int decimals;
        int changeColor;
        // 68 is 64 | 4, so the views redraw on a full invalidate or a tokenInfo change; a
        // rateInfo-only change (32) redraws nothing, because rateInfo is read only when the card
        // is clicked.
        if ((j & 68) != 0) {
            double change24;
            TokenInfo tokenInfo;
            if (tokenInfoJoinSplTokenRates != null) {
                change24 = tokenInfoJoinSplTokenRates.getChange24();
                tokenInfo = tokenInfoJoinSplTokenRates.getTokenInfo();
                logoURI = tokenInfoJoinSplTokenRates.getLogoURI();
            } else {
                change24 = 0.0;
                tokenInfo = null;
                logoURI = null;
            }
            // Zero counts as up: a change24 of 0.0 gets the up colour, the up background and a "+"
            // prefix.
            boolean z = change24 >= 0.0;
            if ((j & 68) != 0) {
                j |= z ? 1280L : 640L;
            }
            // Address and decimals come from the inner TokenInfo; without it the address stays
            // null and decimals is 0.
            if (tokenInfo != null) {
                str = tokenInfo.getAddress();
                decimals = tokenInfo.getDecimals();
            } else {
                decimals = 0;
            }
            int i3 = z ? R.color.text2ChangeUp : R.color.text2ChangeDown;
            changeColor = ViewDataBinding.getColorFromResource(this.tvChange, i3);
            if (z) {
                drawable = AppCompatResources.getDrawable(this.tvChange.getContext(), R.drawable.pn_bg_change24_up);
            } else {
                drawable = AppCompatResources.getDrawable(this.tvChange.getContext(), R.drawable.pn_bg_change24_down);
            }
        } else {
            logoURI = null;
            decimals = 0;
            changeColor = 0;
        }
        if ((j & 68) != 0) {
            ImageView iconView = this.tokenIcon;
            ImageLoadUtils.loadImage(iconView, logoURI, AppCompatResources.getDrawable(iconView.getContext(), R.drawable.pn_ic_placeholder_circle), Boolean.TRUE, AppCompatResources.getDrawable(this.tokenIcon.getContext(), R.drawable.pn_ic_token_normal), str, null);
            TextView textView = this.tvFiatValue;
            Intrinsics.checkNotNullParameter(textView, "textview");
            // From here on tokenInfo must be non-null, or this check throws.
            Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "tokenJoin");
            String fiatSymbol = ParticleNetwork.getFiatCoin(ParticleNetwork.INSTANCE).getSymbol();
            Double fiatRate = tokenInfoJoinSplTokenRates.getRate();
            // A null rate is shown as 0.0 behind a hidden view. For example, rate 0.5 gives the
            // fiat symbol followed by "0.5", and toPlainString prints 1.0E-7 as "0.00000010"
            // rather than in exponent form.
            textView.setText(fiatSymbol + BigDecimal.valueOf(fiatRate != null ? fiatRate.doubleValue() : 0.0d).toPlainString());
            if (tokenInfoJoinSplTokenRates.getRate() == null) {
                // INVISIBLE rather than GONE keeps the view's space, so the row layout does not
                // shift.
                textView.setVisibility(View.INVISIBLE);
            } else {
                textView.setVisibility(View.VISIBLE);
            }
            TextView textView2 = this.tvChange;
            Intrinsics.checkNotNullParameter(textView2, "textview");
            if (tokenInfoJoinSplTokenRates.getChange24() >= 0.0) {
                StringBuilder sb = new StringBuilder("+");
                // setScale(2, 4) rounds half-up to two places, so 1.235 shows as "+1.24%" and 0.0
                // as "+0.00%".
                BigDecimal scale = BigDecimal.valueOf(tokenInfoJoinSplTokenRates.getChange24()).setScale(2, 4);
                String bigDecimal = scale.toString();
                Intrinsics.checkNotNullExpressionValue(bigDecimal, "toString(...)");
                sb.append(bigDecimal);
                sb.append('%');
                textView2.setText(sb.toString());
            } else {
                // Negative values carry their own minus sign; -0.005 rounds away from zero to
                // "-0.01%".
                BigDecimal scale2 = BigDecimal.valueOf(tokenInfoJoinSplTokenRates.getChange24()).setScale(2, 4);
                String bigDecimal2 = scale2.toString();
                Intrinsics.checkNotNullExpressionValue(bigDecimal2, "toString(...)");
                textView2.setText(bigDecimal2 + '%');
            }
            // The change label is hidden when the rate is null, even though it shows change24.
            if (tokenInfoJoinSplTokenRates.getRate() == null) {
                textView2.setVisibility(View.INVISIBLE);
            } else {
                textView2.setVisibility(View.VISIBLE);
            }
            this.tvChange.setBackground(drawable);
            this.tvChange.setTextColor(changeColor);
            // Uses the decimals taken from the inner TokenInfo, or 0 when it is missing.
            TokenTextUtilsKt.setTokenAmountText(this.tvAmount, tokenInfoJoinSplTokenRates, decimals);
            TextView textView3 = this.tvRate;
            Intrinsics.checkNotNullParameter(textView3, "textview");
            if (tokenInfoJoinSplTokenRates.getRate() == null) {
                textView3.setVisibility(View.INVISIBLE);
            } else {
                textView3.setVisibility(View.VISIBLE);
            }
            // A null rate or null amount throws inside this block. The exception is swallowed, and
            // tvRate is cleared.
            try {
                DecimalFormat decimalFormat = AmountFormatter.decimalFormat;
                Double rate = tokenInfoJoinSplTokenRates.getRate();
                Intrinsics.checkNotNull(rate);
                double doubleValue = rate.doubleValue();
                BigInteger amount = tokenInfoJoinSplTokenRates.getTokenInfo().getAmount();
                Intrinsics.checkNotNull(amount);
                // Passes the rate, the raw integer amount and the token's decimals, with "≈" and a
                // suffix made of a space plus the fiat coin's string form.
                textView3.setText(AmountFormatter.format(doubleValue, amount, tokenInfoJoinSplTokenRates.getTokenInfo().getDecimals(), "≈", " " + ParticleNetwork.getFiatCoin(ParticleNetwork.INSTANCE)));
            } catch (Exception unused) {
                textView3.setText("");
            }
            TokenSymbolBinder.setTokenSymbol(this.symbolText, tokenInfoJoinSplTokenRates);
            // The listener is attached only on a full invalidate: clickHandler never changes, and
            // onComplete reads the fields at click time, so later tokenInfo updates need no new
            // listener.
            if ((j & 64) != 0) {
                MaterialCardView materialCardView = this.cardView;
                CompletionRunnable completionRunnable = this.clickHandler;
                Intrinsics.checkNotNullParameter(materialCardView, "view");
                Intrinsics.checkNotNullParameter(completionRunnable, "func");
                ViewExtKt.setSafeOnClickListener(materialCardView, new ViewClickAdapter(completionRunnable));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 alone falls inside mask 68, so the next executeBindings redraws every view and
            // also attaches the click listener.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final void onComplete() {
        // Both fields are read at click time. With no rateInfo a click does nothing; with rateInfo
        // set but tokenInfo null, the check below throws.
        TokenRateInfo tokenRateInfo = this.rateInfo;
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = this.tokenInfo;
        if (tokenRateInfo != null) {
            Intrinsics.checkNotNullParameter(tokenInfoJoinSplTokenRates, "token");
            tokenRateInfo.liveData.setValue(tokenInfoJoinSplTokenRates);
        }
    }

    @Override
    public final void setRateInfo(TokenRateInfo tokenRateInfo) {
        // Only records the value: bit 32 lies outside the redraw mask, so no view changes, but the
        // next click posts to this rateInfo.
        this.rateInfo = tokenRateInfo;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
}
