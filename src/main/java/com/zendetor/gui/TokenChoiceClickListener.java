/*
 * On a click, opens the token-choice screen through the swap activity's result launcher. It passes
 * the swap view model's best address, or an empty string when there is none. The chosen token is
 * returned to whatever callback the launcher was registered with.
 */
package com.zendetor.gui;

import android.content.Context;
import android.view.View;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TokenChoiceClickListener extends Lambda implements Function1 {
    public final SwapActivity activity;

    public TokenChoiceClickListener(SwapActivity swapActivity) {
        super(1);
        this.activity = swapActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ActivityResultLauncher launcherResult = this.activity.launcherResult;
        // launcherResult is a late-initialized field. If it is still null, the click throws
        // UninitializedPropertyAccessException instead of launching.
        if (launcherResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        Object companion = WalletChoiceTokensActivity.Companion;
        // The intent is built with the context held by ParticleNetwork rather than with the
        // activity itself.
        Context context = ParticleNetwork.INSTANCE.getContext();
        SwapTokenInfo bestAddress = ((SwapViewModel) this.activity.swapViewModel.getValue()).bestAddress;
        String address;
        // Both a missing best address and a best address with a null address field fall back to an
        // empty string.
        if (bestAddress == null || (address = bestAddress.address) == null) {
            address = "";
        }
        launcherResult.launch(WalletChoiceTokensIntent.createIntent(context, false, address, null, 48));
        return Unit.INSTANCE;
    }
}
