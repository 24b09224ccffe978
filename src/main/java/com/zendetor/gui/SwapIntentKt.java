/*
 * Builds the Intent that opens SwapActivity, adding the swap configuration under KEY_TOKENADDRESS
 * when one is given.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zendetor.gui.ui.swap.SwapActivity;
import com.zendetor.gui.ui.swap.SwapConfig;
import kotlin.jvm.internal.Intrinsics;

public abstract class SwapIntentKt {

    public static Intent createSwapIntent(Context context, SwapConfig config) {
        Intrinsics.checkNotNullParameter(context, "context");

        if (config != null && !TextUtils.isEmpty(config.getFromTokenUIAmount())) {
            // The parsed value is not kept. A non-numeric from-amount makes parseDouble throw
            // NumberFormatException before any intent is built.
            Double.parseDouble(config.getFromTokenUIAmount());
        }
        Intent intent = new Intent(context, SwapActivity.class);
        // A null config gives an intent with no extras.
        if (config != null) {
            intent.putExtra("KEY_TOKENADDRESS", config);
        }
        return intent;
    }
}
