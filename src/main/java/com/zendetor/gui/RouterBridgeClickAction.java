package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.router.PNRouter;
import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;

// 路由桥接点击动作
public final class RouterBridgeClickAction extends LambdaBase implements Function1 {

    /**
     * This action keeps no state, so one instance serves every view. Each click calls
     * navigatorBridge, and the view is only null-checked.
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
