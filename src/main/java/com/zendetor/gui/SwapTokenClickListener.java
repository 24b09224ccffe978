/*
 * Click handler on the swap screen that opens the token picker through the activity's result
 * launcher. It reads the address of the currently chosen swap token from SwapViewModel and
 * substitutes an empty string when no token or address is set. It then builds the picker intent
 * with TokenChoiceIntents.createIntent, using the context from ParticleNetwork.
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

public final class SwapTokenClickListener extends Lambda implements Function1 {
    public final SwapActivity activity;

    public SwapTokenClickListener(SwapActivity swapActivity) {
        super(1);
        this.activity = swapActivity;
    }

    @Override // kotlin.jvm.internal.Lambda
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ActivityResultLauncher activityResultLauncher = this.activity.launcherResult;
        // launcherResult must be assigned before any click. When it is null, the
        // uninitialized-property exception is thrown, so the throw null after it is never reached.
        if (activityResultLauncher != null) {
            WalletChoiceTokensActivity.Companion companion = WalletChoiceTokensActivity.Companion;
            Context context = ParticleNetwork.INSTANCE.getContext();
            SwapTokenInfo swapTokenInfo = ((SwapViewModel) this.activity.swapViewModel.getValue()).swapTokenInfo;
            // For example, with no token chosen yet, an empty address is sent to the picker.
            String address = swapTokenInfo == null ? null : swapTokenInfo.address;
            if (address == null) {
                address = "";
            }
            activityResultLauncher.launch(TokenChoiceIntents.createIntent(context, true, address, null, 48));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
