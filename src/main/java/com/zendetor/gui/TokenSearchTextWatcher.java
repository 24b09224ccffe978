/*
 * Search box watcher for the token search screen: after each edit it trims the text, hides or
 * shows the clear button, and forwards the trimmed query to searchTokens.
 */
package com.zendetor.gui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import android.view.View;
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity;
import kotlin.text.StringsKt;

public final class TokenSearchTextWatcher implements TextWatcher {

    public final WalletSearchTokensActivity activity;

    public TokenSearchTextWatcher(final WalletSearchTokensActivity walletSearchTokensActivity) {
        this.activity = walletSearchTokensActivity;
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        // Reads etSearch from the binding rather than the Editable passed in; trimming makes a
        // query of only spaces count as empty, e.g. "  eth " becomes "eth".
        final String trim = StringsKt.trim(String.valueOf(((WalletSearchTokensBinding) activity.getBinding()).etSearch.getText())).toString();
        // When empty, the clear button is set INVISIBLE, so it keeps its layout space.
        if (TextUtils.isEmpty(trim)) {
            ((WalletSearchTokensBinding) activity.getBinding()).ivClear.setVisibility(View.INVISIBLE);
        } else {
            ((WalletSearchTokensBinding) activity.getBinding()).ivClear.setVisibility(View.VISIBLE);
        }
        // Called on every change, even when the query is empty.
        activity.searchTokens(trim);
    }

    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
