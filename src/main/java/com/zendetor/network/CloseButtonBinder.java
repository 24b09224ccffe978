/*
 * One-argument function that, when invoked, makes a click on the given layout finish the
 * WebActivity. The argument is cast to Throwable and then ignored, so the binding is done the same
 * way whatever error is passed.
 */
package com.zendetor.network;

import android.view.View;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.zendetor.core.CloseClickListener;
import com.zendetor.network.controller.WebActivity;

public final class CloseButtonBinder extends Lambda implements Function1 {
    public final RelativeLayout layout;
    public final WebActivity activity;

    public CloseButtonBinder(RelativeLayout relativeLayout, WebActivity webActivity) {
        super(1);
        this.layout = relativeLayout;
        this.activity = webActivity;
    }

    public final void bindCloseButton() {
        View view = this.layout;
        WebActivity webActivity = this.activity;
        // The listener gets the activity and the value 11; what a click then does is decided
        // inside CloseClickListener.
        view.setOnClickListener(new CloseClickListener(11, webActivity));
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument that is not a Throwable fails this cast; null passes.
        Throwable error = (Throwable) obj;
        bindCloseButton();
        return Unit.INSTANCE;
    }

    /**
     * Static click target: finishes the given activity and ignores the clicked view.
     */
    public static final void closeOnClick$lambda$0(WebActivity webActivity, View view) {
        Intrinsics.checkNotNullParameter(webActivity, "this$0");
        webActivity.finish();
    }
}
