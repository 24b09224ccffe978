/*
 * Click callback on a receive screen that opens the token chooser in Binance Pay mode. It launches
 * through the fragment's stored result launcher, so any result goes to the callback registered
 * with that launcher and not to a plain startActivity.
 */
package com.zendetor.gui;

import android.content.Context;
import android.view.View;

import com.zendetor.api.infrastructure.db.table.SPLTokenThirdPayType;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;

public final class BinancePayClickHandler extends Lambda implements Function1 {

    public final WalletReceiveFragment fragment;

    public BinancePayClickHandler(WalletReceiveFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        WalletReceiveFragment walletReceiveFragment = this.fragment;
        ActivityResultLauncher searchLauncher = walletReceiveFragment.searchLauncher;
        // The launcher is a late-initialized fragment property; a click that arrives before the
        // fragment has set it throws instead of launching.
        if (searchLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        int i = WalletChoiceTokensActivity.DEFAULT_MODE;
        // requireContext throws if the fragment is no longer attached, so the intent is only built
        // while the fragment has a host.
        Context requireContext = walletReceiveFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        searchLauncher.launch(WalletChoiceTokensIntent.createIntent(requireContext, true, null, SPLTokenThirdPayType.binancePay, 24));
        return Unit.INSTANCE;
    }
}
