/*
 * Click handler for the settings screen that opens AppearenceActivity, using the held
 * SettingActivity, and returns Unit so it fits Function1.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.setting.SettingActivity;
import com.zendetor.gui.ui.setting.appearance.AppearenceActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class AppearanceClickListener extends Lambda implements Function1 {
    public final SettingActivity activity;

    public AppearanceClickListener(SettingActivity settingActivity) {
        super(1);
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is the clicked View; checkNotNullParameter throws on null.
        object = (View)object;
        Intrinsics.checkNotNullParameter(object, "it");
        // The activity itself is the Context, so starting the new activity needs no new-task flag.
        Context context = this.activity;
        int n = AppearenceActivity.initialPosition;
        Intrinsics.checkNotNullParameter(context, "context");
        // The intent carries no extras.
        object = new Intent(context, AppearenceActivity.class);
        context.startActivity((Intent)object);
        return Unit.INSTANCE;
    }
}
