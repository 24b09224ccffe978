/*
 * Re-validates the max-tip field of a GasFeeCalculator after every edit. onMaxTipEdited runs
 * first; then the entered value is parsed and checked against the calculator's low and doubled
 * bounds. The matching error text is shown or hidden and the maxTipTooLow flag is updated. Finally
 * the calculator applies validation and recalculates, in that order.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class MaxTipGweiWatcher implements TextWatcher {
    public final GasFeeCalculator calculator;

    public MaxTipGweiWatcher(GasFeeCalculator gasFeeCalculator) {
        this.calculator = gasFeeCalculator;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        GasFeeCalculator.onMaxTipEdited(this.calculator);
        EditText editText = this.calculator.binding().etMaxTipGwei;
        Intrinsics.checkNotNullExpressionValue(editText, "etMaxTipGwei");
        // textOrDefault supplies "0" as the fallback, and text that is not a number is also
        // treated as 0.
        double parseDouble;
        try {
            parseDouble = Double.parseDouble(EditTextExtensionsKt.getTrimmedTextOrDefault(editText, "0"));
        } catch (NumberFormatException e) {
            parseDouble = 0.0;
        }
        // Example: with a low bound of 2 and an upper bound of 60, input 1 shows the min error and
        // sets maxTipTooLow, 70 shows the max error with the flag false, and 30 hides the message.
        if (parseDouble < this.calculator.getLowMaxFeeGwei()) {
            this.calculator.binding().tvMaxTipError.setText(this.calculator.getContext().getString(R.string.pn_tip_max_error_min));
            this.calculator.binding().tvMaxTipError.setVisibility(View.VISIBLE);
            this.calculator.maxTipTooLow = true;
        } else {
            double upper = this.calculator.getDoubledMaxFeeGwei();
            if (parseDouble > upper) {
                this.calculator.binding().tvMaxTipError.setText(this.calculator.getContext().getString(R.string.pn_tip_max_error_max));
                this.calculator.binding().tvMaxTipError.setVisibility(View.VISIBLE);
                this.calculator.maxTipTooLow = false;
            } else {
                // INVISIBLE rather than GONE keeps the error row's space, so the layout does not
                // shift.
                this.calculator.binding().tvMaxTipError.setVisibility(View.INVISIBLE);
                this.calculator.maxTipTooLow = false;
            }
        }
        GasFeeCalculator.applyValidation(this.calculator);
        // A negative entry is replaced by 0 after validation. setText fires this watcher again, so
        // a second pass validates 0 before the recalculation below runs.
        if (parseDouble < 0.0) {
            this.calculator.binding().etMaxTipGwei.setText("0");
        }
        GasFeeCalculator.recalculate(this.calculator);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
