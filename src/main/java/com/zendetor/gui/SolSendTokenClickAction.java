/*
 * Click callback on the WalletSolSendFragment screen that opens WalletChoiceTokensActivity through
 * the fragment's ActivityResultLauncher, so the result goes to the callback that launcher was
 * registered with.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SolSendTokenClickAction extends Lambda implements Function1 {

    public final WalletSolSendFragment fragment;

    public SolSendTokenClickAction(WalletSolSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        ActivityResultLauncher launcherResult = this.fragment.activityResultLauncher;
        // If the fragment's launcher is still null, UninitializedPropertyAccessException naming
        // launcherResult is thrown and nothing is launched.
        if (launcherResult != null) {
            int i = WalletChoiceTokensActivity.DEFAULT_MODE;
            // The intent is built with ParticleNetwork's shared context rather than the fragment's
            // own.
            launcherResult.launch(WalletChoiceTokensIntent.createIntent(ParticleNetwork.INSTANCE.getContext(), false, null, null, 60));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
