/*
 * Re-validates the tip field of a GasFeeCalculator after each edit, using the same steps as
 * MaxTipGweiWatcher. The check runs only when the current chain supports EIP-1559; on other chains
 * only onTipEdited runs.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.zendetor.base.ParticleNetwork;
import kotlin.jvm.internal.Intrinsics;

public final class TipGweiWatcher implements TextWatcher {
    public final GasFeeCalculator calculator;

    public TipGweiWatcher(GasFeeCalculator gasFeeCalculator) {
        this.calculator = gasFeeCalculator;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Runs on every edit, whether or not the chain supports EIP-1559.
        GasFeeCalculator.onTipEdited(this.calculator);
        // The current chain is read on each edit, so a chain switch changes the behaviour without
        // a new watcher.
        if (ParticleNetwork.INSTANCE.getChainInfo().isEIP1559Supported()) {
            EditText editText = this.calculator.binding().etTipGwei;
            Intrinsics.checkNotNullExpressionValue(editText, "etTipGwei");
            // textOrDefault supplies "0" as the fallback, and non-numeric text is also treated as 0.
            double parseDouble;
            try {
                parseDouble = Double.parseDouble(EditTextExtensionsKt.getTrimmedTextOrDefault(editText, "0"));
            } catch (NumberFormatException e) {
                parseDouble = 0.0;
            }
            // Example: with a low bound of 1.5 and an upper bound of 4, input 1 shows the min
            // error and sets tipTooLow, 5 shows the max error with the flag false, and 2 hides the
            // message.
            if (parseDouble < this.calculator.getLowTipGwei()) {
                this.calculator.binding().tvTipError.setText(this.calculator.getContext().getString(R.string.pn_tip_normal_error_min));
                this.calculator.binding().tvTipError.setVisibility(View.VISIBLE);
                this.calculator.tipTooLow = true;
            } else {
                double upper = this.calculator.getDoubledTipGwei();
                if (parseDouble > upper) {
                    this.calculator.binding().tvTipError.setText(this.calculator.getContext().getString(R.string.pn_tip_normal_error_max));
                    this.calculator.binding().tvTipError.setVisibility(View.VISIBLE);
                    this.calculator.tipTooLow = false;
                } else {
                    // INVISIBLE keeps the error row's space in the layout.
                    this.calculator.binding().tvTipError.setVisibility(View.INVISIBLE);
                    this.calculator.tipTooLow = false;
                }
            }
            GasFeeCalculator.applyValidation(this.calculator);
            // A negative value is reset to 0; setText re-enters this watcher, which validates 0 in
            // a second pass.
            if (parseDouble < 0.0) {
                this.calculator.binding().etTipGwei.setText("0");
            }
            GasFeeCalculator.recalculate(this.calculator);
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
