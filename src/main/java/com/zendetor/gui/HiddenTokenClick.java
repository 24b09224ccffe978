/*
 * Opens the hidden-token screen: built with the search screen, the handler starts
 * HiddenTokenActivity from it when invoked with the tapped view.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity;
import com.zendetor.gui.ui.token_search.hidden_token.HiddenTokenActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Click handler of the search screen's "hidden tokens" row: opens the hidden-token list.
 */
public final class HiddenTokenClick extends Lambda implements Function1 {
    public final WalletSearchTokensActivity activity;

    public HiddenTokenClick(WalletSearchTokensActivity walletSearchTokensActivity) {
        // Arity 1, for Function1's single argument, the tapped view.
        super(1);
        this.activity = walletSearchTokensActivity;
    }

    @Override
    public Object invoke(Object it) {
        // A null argument throws here, and a non-View one fails the cast, before anything starts.
        Intrinsics.checkNotNullParameter((View) it, "it");
        this.activity.startActivity(new Intent(this.activity, HiddenTokenActivity.class));
        return Unit.INSTANCE;
    }
}
