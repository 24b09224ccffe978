/*
 * Receives a new title string for the bridge screen. When the string differs from the text
 * captured at construction, it shows the string in titleView and asks the activity to refresh its
 * send state.
 */
package com.zendetor.gui;

import com.zendetor.gui.base.activity.BaseTopActivity;
import com.zendetor.gui.ui.bridge.PNBridgeActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BridgeTitleUpdater extends Lambda implements Function1 {
    public final CharSequence currentText;
    public final PNBridgeActivity activity;

    public BridgeTitleUpdater(CharSequence charSequence, PNBridgeActivity pNBridgeActivity) {
        super(1);
        this.currentText = charSequence;
        this.activity = pNBridgeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        // currentText is fixed at construction. With "ETH" captured, invoking with "ETH" does
        // nothing, while "USDC" updates the title and refreshes the state every time it is passed.
        if (!Intrinsics.areEqual(this.currentText, str)) {
            BaseTopActivity baseTopActivity = this.activity;
            int flags = PNBridgeActivity.flags;
            ((PNBridgeBinding) baseTopActivity.getBinding()).titleView.setText(str);
            this.activity.refreshSendState();
        }
        return Unit.INSTANCE;
    }
}
