package com.zendetor.gui;

import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.YQ;

/**
 * A no-argument callback that closes the token choice screen. It holds the activity, so it lives
 * as long as this callback.
 */
public final class ActivityFinisher extends M90 implements YQ {

    public final PNBridgeTokenChoiceActivity activity;

    public ActivityFinisher(PNBridgeTokenChoiceActivity pnBridgeTokenChoiceActivity) {
        super(0);
        this.activity = pnBridgeTokenChoiceActivity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return M31.a;
    }

}
