/*
 * Click callback that flips the fragment's switch: it reads switchButton.switchState, calls
 * onSwitchOff or onSwitchOn to match, then sets the switch to the opposite state.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SwitchToggleClick extends Lambda implements Function1 {

    public final ChainChangeFragment fragment;

    public SwitchToggleClick(ChainChangeFragment chainChangeFragment) {
        super(1);
        this.fragment = chainChangeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        if (this.fragment.getBinding().switchButton.switchState) {
            // The handler runs before setSwitchState, so onSwitchOff and onSwitchOn still see the
            // old state on the switch.
            this.fragment.onSwitchOff();
            this.fragment.getBinding().switchButton.setSwitchState(false);
        } else {
            this.fragment.onSwitchOn();
            this.fragment.getBinding().switchButton.setSwitchState(true);
        }
        return Unit.INSTANCE;
    }
}
