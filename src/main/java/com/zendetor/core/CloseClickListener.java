package com.zendetor.core;

import android.view.View;

import com.zendetor.network.CloseButtonBinder;
import com.zendetor.network.controller.WebActivity;

/**
 * Merged click listener; the case id picks the action. 11: the close area of the web page
 * screen, which finishes the WebActivity held in target.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CloseClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 11:
                CloseButtonBinder.closeOnClick$lambda$0((WebActivity) this.target, view);
                return;
            default:
                throw new IllegalStateException("CloseClickListener: no click action for kind " + this.kind);
        }
    }
}
