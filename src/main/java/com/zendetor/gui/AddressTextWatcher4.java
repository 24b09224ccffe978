/*
 * Forwards every edit of a watched text field to NewOrEditAddressActivity.checkInput(false), so
 * the form is re-validated after each change; the before and on-change callbacks do nothing.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity;

// Re-checks the form whenever the watched text changes.
public final class AddressTextWatcher4 implements TextWatcher {

    public final NewOrEditAddressActivity activity;

    public AddressTextWatcher4(NewOrEditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Runs once the Editable already holds the new text.
        activity.checkInput(false);
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
