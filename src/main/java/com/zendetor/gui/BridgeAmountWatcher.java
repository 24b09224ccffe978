/*
 * Reacts to edits of the bridge screen's source-amount field. It rewrites a lone dot, shows or
 * hides the insufficient-balance warning, shows a fiat estimate, and clears the prepared
 * transaction and destination amounts so they belong to no stale amount. It reads and writes the
 * activity's fromData, toData, binding and send state. It does nothing while no token with rates
 * is selected, and only afterTextChanged has behaviour.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.bridge.PNBridgeActivity;
import com.zendetor.gui.ui.bridge.data.BridgeData;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class BridgeAmountWatcher implements TextWatcher {
    public final PNBridgeActivity activity;

    public BridgeAmountWatcher(PNBridgeActivity pNBridgeActivity) {
        this.activity = pNBridgeActivity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Without selected token information the edit is ignored and the warning and fiat text
        // keep their old state.
        TokenInfoJoinSplTokenRates splTokenInfo = this.activity.getFromData().getTokenInfoJoinSplTokenRates();
        if (splTokenInfo != null) {
            EditText etFromTokenAmount = ((BridgeActivityBinding) this.activity.getBinding()).etFromTokenAmount;
            Intrinsics.checkNotNullExpressionValue(etFromTokenAmount, "etFromTokenAmount");
            String amountText = EditTextExtensionsKt.getTrimmedTextOrDefault(etFromTokenAmount, "");
            // A lone dot becomes "0." with the cursor at the end; setText fires this watcher
            // again, and that second pass takes the numeric branch that clears the quote.
            if (Intrinsics.areEqual(amountText, ".")) {
                ((BridgeActivityBinding) this.activity.getBinding()).etFromTokenAmount.setText("0.");
                ((BridgeActivityBinding) this.activity.getBinding()).etFromTokenAmount.setSelection(((BridgeActivityBinding) this.activity.getBinding()).etFromTokenAmount.getText().length());
            } else {
                if (amountText.length() > 0) {
                    // The typed text is parsed and compared with the balance that fromWeiAmount
                    // derives from the token's raw amount and decimals; for example, 1.5 against a
                    // balance of 1.2 shows the warning.
                    BigDecimal bigDecimal = new BigDecimal(String.valueOf(Double.parseDouble(amountText)));
                    BigDecimal bigDecimalFromWeiAmount = AmountUtilsKt.fromWeiAmount(splTokenInfo.getTokenInfo().getAmount(), splTokenInfo.getTokenInfo().getDecimals());
                    // The warning is made INVISIBLE rather than GONE, so it keeps its space in the
                    // layout.
                    if (bigDecimal.compareTo(bigDecimalFromWeiAmount) > 0) {
                        ((BridgeActivityBinding) this.activity.getBinding()).tvInsufficientBalance.setVisibility(View.VISIBLE);
                    } else {
                        ((BridgeActivityBinding) this.activity.getBinding()).tvInsufficientBalance.setVisibility(View.INVISIBLE);
                    }
                    Double rate = splTokenInfo.getRate();
                    // A missing rate counts as zero, so the fiat line then shows zero; for
                    // example, 2 tokens at rate 1.5 give 3.0, shown after a ≈ and the fiat symbol.
                    double rateValue = rate != null ? rate.doubleValue() : 0.0d;
                    double fiatValue = Double.parseDouble(amountText) * rateValue;
                    TextView tvFiatValue = ((BridgeActivityBinding) this.activity.getBinding()).tvFiatValue;
                    DecimalFormat amountFormat = AmountUtilsKt.decimalFormat;
                    tvFiatValue.setText(AmountUtilsKt.toAmountString(fiatValue, "\u2248" + ParticleNetwork.getFiatCoin(ParticleNetwork.INSTANCE).getSymbol(), "", 3));
                } else {
                    ((BridgeActivityBinding) this.activity.getBinding()).tvInsufficientBalance.setVisibility(View.INVISIBLE);
                    // Empty input hides the warning and shows a zero fiat value.
                    String str = "\u2248" + ParticleNetwork.getFiatCoin(ParticleNetwork.INSTANCE).getSymbol() + "0 ";
                    ((BridgeActivityBinding) this.activity.getBinding()).tvFiatValue.setText(str);
                }
                // Every numeric edit, including an emptied field, stops the send loading state and
                // drops the prepared EVM transaction built for the previous amount.
                PNBridgeActivity bridgeActivity = this.activity;
                bridgeActivity.hideSendLoading();
                bridgeActivity.setEvmTransaction(null);
                BridgeData bridgeData = this.activity.toData;
                // The destination's display amounts are blanked, and the same object is passed
                // back through setToData.
                if (bridgeData != null) {
                    bridgeData.setUiAmount("");
                    bridgeData.setUiAmountUsd("");
                    this.activity.setToData(bridgeData);
                }
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
