/*
 * Click handler for the browser search screen that hides the soft keyboard from the search field
 * and then finishes the activity.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.browser.DAppBrowserSearchActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.KeyboardUtils;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Hides the keyboard and closes search
 */
public final class DAppSearchCloseClickListener extends Lambda implements Function1 {
    public final DAppBrowserSearchActivity activity;

    public DAppSearchCloseClickListener(DAppBrowserSearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // The keyboard is hidden first, while the activity and its search field are still live.
        // The view argument is only checked for null.
        KeyboardUtils.hideKeyboard(((DAppBrowserSearchBinding) activity.getBinding()).etSearch);
        activity.finish();
        return Unit.INSTANCE;
    }
}
