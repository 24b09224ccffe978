/*
 * Stateless click handler shared through INSTANCE: it only null-checks the clicked view, then
 * navigates through PNRouter to the token receive route.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.router.PNRouter;
import com.zendetor.gui.router.RouterPath;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TokenReceiveOnClick extends Lambda implements Function1 {
    public static final TokenReceiveOnClick INSTANCE = new TokenReceiveOnClick();

    public TokenReceiveOnClick() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        PNRouter.build(RouterPath.TokenReceive).navigation();
        return Unit.INSTANCE;
    }
}
