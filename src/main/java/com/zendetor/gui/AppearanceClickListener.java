package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.setting.SettingActivity;
import com.zendetor.gui.ui.setting.appearance.AppearenceActivity;
import com.zendetor.core.FZ;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;

public final class AppearanceClickListener extends M90 implements cR {
    public final SettingActivity activity;

    public AppearanceClickListener(SettingActivity settingActivity) {
        super(1);
        this.activity = settingActivity;
    }

    @Override
    public final Object invoke(Object object) {
        object = (View)object;
        FZ.l(object, "it");
        // The activity itself is the Context for the launch. No extras are put on the intent.
        Context context = this.activity;
        int n = AppearenceActivity.initialPosition;
        FZ.l(context, "context");
        object = new Intent(context, AppearenceActivity.class);
        context.startActivity((Intent)object);
        return M31.a;
    }
}
