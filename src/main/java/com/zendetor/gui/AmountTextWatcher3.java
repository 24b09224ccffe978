/*
 * Watches the amount field on the EVM send screen. After each edit it reads the trimmed text. A
 * lone "." becomes "0.", and any other text updates the approximate fiat label and asks the
 * fragment to refresh its fiat values.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AmountTextWatcher3 implements TextWatcher {
    public final WalletEvmSendFragment fragment;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public AmountTextWatcher3(WalletEvmSendFragment walletEvmSendFragment) {
        this.fragment = walletEvmSendFragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String amount = StringsKt.trim(((WalletEvmSendBinding) this.fragment.getBinding()).etAmount.getText().toString()).toString();
        // Typing "." becomes "0." with the cursor at the end. setText fires this watcher again,
        // and "0." then parses as 0.0 in the branch below.
        if (Intrinsics.areEqual(amount, ".")) {
            ((WalletEvmSendBinding) this.fragment.getBinding()).etAmount.setText("0.");
            ((WalletEvmSendBinding) this.fragment.getBinding()).etAmount.setSelection(((WalletEvmSendBinding) this.fragment.getBinding()).etAmount.getText().length());
        } else {
            // Non-empty text has to parse as a double; parseDouble throws NumberFormatException
            // for text such as "1.2.3".
            if (amount.length() > 0) {
                // Example: amount 2.5 at tokenPrice 4.0 gives 10.0, formatted with a "≈" plus
                // fiat-symbol prefix.
                double fiatValue = Double.parseDouble(amount) * this.fragment.tokenPrice;
                TextView tvFiat = ((WalletEvmSendBinding) this.fragment.getBinding()).tvFiat;
                tvFiat.setText(AmountFormatter.format(fiatValue, "\u2248" + ParticleNetwork.getFiatCoin(ParticleNetwork.INSTANCE).getSymbol(), "", 3));
                this.fragment.updateFiatAmount();
            } else {
                // An empty field shows "≈", the fiat symbol and "0 ", with no parsing.
                String zeroFiat = "\u2248" + ParticleNetwork.getFiatCoin(ParticleNetwork.INSTANCE).getSymbol() + "0 ";
                ((WalletEvmSendBinding) this.fragment.getBinding()).tvFiat.setText(zeroFiat);
            }
            // Runs for both empty and numeric input, but not after the "." rewrite.
            WalletEvmSendFragment.refreshFiat(this.fragment);
        }
    }
}
