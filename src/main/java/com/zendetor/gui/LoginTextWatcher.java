/*
 * Text watcher that asks the private-key login activity to re-evaluate its login button after
 * every edit. The before-change and during-change callbacks do nothing.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity;

public final class LoginTextWatcher implements TextWatcher {

    public final PrivateKeyLoginActivity activity;

    public LoginTextWatcher(PrivateKeyLoginActivity privateKeyLoginActivity) {
        this.activity = privateKeyLoginActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Because this runs in afterTextChanged, the activity sees the final text of each edit.
        this.activity.initLoginBtnStatus();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i5, int i6, int i7) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i5, int i6, int i7) {
    }
}
