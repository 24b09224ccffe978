/*
 * Shows a button as fully opaque and clickable, or as faded and disabled, depending on one flag.
 */
package com.zendetor.gui;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.internal.Intrinsics;

public abstract class ButtonStateKt {
    public static final void applyEnabledAlpha(AppCompatButton appCompatButton, boolean enabled) {
        Intrinsics.checkNotNullParameter(appCompatButton, "<this>");
        if (enabled) {
            appCompatButton.setAlpha(1.0f);
            appCompatButton.setEnabled(true);
            return;
        }
        // Disabled buttons stay visible at 20% opacity rather than being hidden.
        appCompatButton.setAlpha(0.2f);
        appCompatButton.setEnabled(false);
    }
}
