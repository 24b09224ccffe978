/*
 * Click callback on the token search screen that opens AddCustomTokenActivity through the
 * activity's result launcher, so the result comes back to WalletSearchTokensActivity.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.add_custom_token.AddCustomTokenActivity;
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;

public final class AddTokenClick extends Lambda implements Function1 {
    public final WalletSearchTokensActivity activity;

    public AddTokenClick(WalletSearchTokensActivity walletSearchTokensActivity) {
        super(1);
        this.activity = walletSearchTokensActivity;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        ActivityResultLauncher activityResultLauncher = this.activity.resultLauncher;
        // The launcher must be assigned before any click. Otherwise Kotlin's
        // uninitialized-property exception is thrown under the name "launcherResult".
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(new Intent(this.activity, AddCustomTokenActivity.class));
            return Unit.INSTANCE;
        }
        // This call throws, so the following return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
        return null;
    }
}
