/*
 * Checks the gas-limit field after each edit against the GasFeeCalculator's current gas limit. It
 * shows or hides an error message and stores the invalid flag on the calculator. It then has the
 * calculator refresh the max fee, fee value, save button and fee display, in that order.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class GasLimitTextWatcher implements TextWatcher {

    public final EditText editText;

    public final GasFeeCalculator owner;


    public GasLimitTextWatcher(EditText editText, GasFeeCalculator gasFeeCalculator) {
        this.editText = editText;
        this.owner = gasFeeCalculator;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNull(this.editText);
        // "0" is the default handed to the helper; text that is not a number makes
        // Double.parseDouble throw NumberFormatException.
        double parseDouble = Double.parseDouble(EditTextExtensionsKt.getTrimmedTextOrDefault(this.editText, "0"));
        // Example: with a gas limit of 21000.7, typing 20000 shows the error quoting "21000",
        // because the value is truncated to int, and marks the field invalid. Any entry of 21000.7
        // or more hides the message with INVISIBLE, which keeps its layout space.
        if (parseDouble < this.owner.getGasLimit()) {
            this.owner.requireBinding().tvGasLimitError.setText(this.editText.getContext().getString(R.string.pn_gas_limit_error, new Object[]{String.valueOf((int) this.owner.getGasLimit())}));
            this.owner.requireBinding().tvGasLimitError.setVisibility(View.VISIBLE);
            this.owner.isGasLimitInvalid = true;
        } else {
            this.owner.requireBinding().tvGasLimitError.setVisibility(View.INVISIBLE);
            this.owner.isGasLimitInvalid = false;
        }
        GasFeeCalculator.updateMaxFee(this.owner);
        GasFeeCalculator.updateFeeValue(this.owner);
        GasFeeCalculator.updateSaveButton(this.owner);
        // The negative value is reset to "0" only after the fee updates above, so those updates
        // ran with the negative figure; updateFeeDisplay runs after the reset.
        if (parseDouble < 0.0d) {
            this.owner.requireBinding().etLimit.setText("0");
        }
        GasFeeCalculator.updateFeeDisplay(this.owner);
    }
}
