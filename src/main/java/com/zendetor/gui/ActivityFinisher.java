/*
 * Zero-argument Kotlin function that finishes the captured token choice activity and returns Unit,
 * so it can be used wherever a Function0 callback is expected.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActivityFinisher extends Lambda implements Function0 {

    public final PNBridgeTokenChoiceActivity activity;

    public ActivityFinisher(PNBridgeTokenChoiceActivity pnBridgeTokenChoiceActivity) {
        super(0);
        this.activity = pnBridgeTokenChoiceActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

}
