package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.browser.DAppBrowserSearchActivity;
import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.KeyboardUtils;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;

/**
 * Hides the keyboard and closes search
 */
public final class DAppSearchCloseClickListener extends LambdaBase implements Function1 {
    public final DAppBrowserSearchActivity activity;

    public DAppSearchCloseClickListener(DAppBrowserSearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // The keyboard is hidden through the search field before the activity finishes, so it does
        // not stay open afterwards.
        KeyboardUtils.hideKeyboard(((DAppBrowserSearchBinding) activity.getBinding()).etSearch);
        activity.finish();
        return Unit.INSTANCE;
    }
}
