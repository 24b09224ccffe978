/*
 * Click handler that ignores which view was clicked and asks PNRouter to navigate to the bridge
 * screen.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.router.PNRouter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// 路由桥接点击动作
public final class RouterBridgeClickAction extends Lambda implements Function1 {

    /**
     * Has no captured state, so a single instance is shared.
     */
    public static final RouterBridgeClickAction INSTANCE = new RouterBridgeClickAction();

    public RouterBridgeClickAction() {
        super(1);
    }

    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((View) p0, "it");
        PNRouter.INSTANCE.navigatorBridge();
        return Unit.INSTANCE;
    }
}
