/*
 * Updates the fiat-value label on the send screen each time the amount field changes, using the
 * fragment's selected token info. Empty or zero input clears the label. A lone "." is rewritten as
 * "0." with the cursor moved to the end. Any other input is scaled by the token's decimals and
 * passed to AmountFormatter.formatFiat with the token's rate. Nothing happens while no token info
 * is set.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Objects;

public final class AmountTextWatcher implements TextWatcher {
    public final WalletSolSendFragment fragment;

    public AmountTextWatcher(WalletSolSendFragment walletSolSendFragment) {
        this.fragment = walletSolSendFragment;
    }

    @Override 
    public final void afterTextChanged(Editable editable) {
        TokenInfoJoinSplTokenRates tokenInfoJoinSplTokenRates = this.fragment.tokenInfo;
        if (tokenInfoJoinSplTokenRates != null) {
            String obj = StringsKt.trim(((WalletSolSendBinding) this.fragment.getBinding()).etSendAmount.getText().toString()).toString();
            if (TextUtils.isEmpty(obj)) {
                ((WalletSolSendBinding) this.fragment.getBinding()).fiatValueText.setText("");
                return;
            } else if (Objects.equals(obj, ".")) {
                ((WalletSolSendBinding) this.fragment.getBinding()).etSendAmount.setText("0.");
                ((WalletSolSendBinding) this.fragment.getBinding()).etSendAmount.setSelection(((WalletSolSendBinding) this.fragment.getBinding()).etSendAmount.getText().length());
                return;
            } else {
                double parseDouble = Double.parseDouble(obj);
                if (parseDouble == 0.0d) {
                    ((WalletSolSendBinding) this.fragment.getBinding()).fiatValueText.setText("");
                    return;
                }
                // Convert the entered amount to the token's smallest unit
                BigDecimal multiply = BigDecimal.valueOf(Math.pow(10.0d, tokenInfoJoinSplTokenRates.getTokenInfo().getDecimals())).multiply(BigDecimal.valueOf(parseDouble));
                TextView textView = ((WalletSolSendBinding) this.fragment.getBinding()).fiatValueText;
                double doubleValue = multiply.doubleValue();
                DecimalFormat decimalFormat = AmountFormatter.decimalFormat;
                Double rate = tokenInfoJoinSplTokenRates.getRate();
                // The scaled amount is truncated to a BigInteger. A missing rate counts as 0, and
                // the label prefix is "≈" followed by the current fiat coin's symbol.
                textView.setText(AmountFormatter.formatFiat(rate != null ? rate.doubleValue() : 0.0d, BigDecimal.valueOf(doubleValue).toBigInteger(), tokenInfoJoinSplTokenRates.getTokenInfo().getDecimals(), '\u2248' + ParticleNetwork.getFiatCoin(ParticleNetwork.INSTANCE).getSymbol(), ""));
            }
        }
    }

    @Override 
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override 
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
