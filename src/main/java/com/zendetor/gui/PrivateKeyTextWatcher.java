/*
 * Re-evaluates the login button's state after every edit of the watched text by calling the
 * activity's initLoginBtnStatus. The before-change and on-change callbacks do nothing.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextWatcher;

import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity;

public final class PrivateKeyTextWatcher implements TextWatcher {

    public final PrivateKeyLoginActivity activity;

    public PrivateKeyTextWatcher(PrivateKeyLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.activity.initLoginBtnStatus();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }
}
