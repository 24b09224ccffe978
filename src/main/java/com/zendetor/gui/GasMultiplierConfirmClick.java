/*
 * Confirm-button handler for SwapSlippageChoiceDialog: it closes the dialog, maps the checked
 * radio button to a value string and passes that string to the dialog's callback.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class GasMultiplierConfirmClick extends Lambda implements Function1 {
    public final SwapSlippageChoiceDialog dialog;

    public GasMultiplierConfirmClick(SwapSlippageChoiceDialog swapSlippageChoiceDialog) {
        super(1);
        this.dialog = swapSlippageChoiceDialog;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // The dialog is dismissed before the choice is read, so it closes even when no callback is
        // set or no button is checked.
        this.dialog.dismissAllowingStateLoss();
        int checkedRadioButtonId = ((SwapChoiceDialogBinding) this.dialog.getBinding()).radioGroup.getCheckedRadioButtonId();
        // rb1 sends "0.5", rb2 "1", rb3 "1.5" and rb4 "3"; with no button checked (id -1) or any
        // other id, nothing is sent.
        if (checkedRadioButtonId == R.id.rb1) {
            // The callback field is optional; when it is null the choice is dropped without error.
            Function1 function1 = this.dialog.viewModel;
            if (function1 != null) {
                function1.invoke("0.5");
            }
        } else if (checkedRadioButtonId == R.id.rb2) {
            Function1 function12 = this.dialog.viewModel;
            if (function12 != null) {
                function12.invoke("1");
            }
        } else if (checkedRadioButtonId == R.id.rb3) {
            Function1 function13 = this.dialog.viewModel;
            if (function13 != null) {
                function13.invoke("1.5");
            }
        } else if (checkedRadioButtonId == R.id.rb4) {
            Function1 function14 = this.dialog.viewModel;
            if (function14 != null) {
                function14.invoke("3");
            }
        }
        return Unit.INSTANCE;
    }
}
