/*
 * Click handler on the settings screen that opens the language screen. It checks that the clicked
 * view is not null, then starts LanguageActivity with an explicit intent from the SettingActivity
 * it holds. It adds no extras and returns Unit.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.setting.SettingActivity;
import com.zendetor.gui.ui.setting.language.LanguageActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SettingLanguageClickListener extends Lambda implements Function1 {
    public final SettingActivity activity;

    public SettingLanguageClickListener(SettingActivity settingActivity) {
        super(1);
        this.activity = settingActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SettingActivity settingActivity = this.activity;
        int i = LanguageActivity.companionState;
        Intrinsics.checkNotNullParameter(settingActivity, "context");
        // The activity itself is the launching context, so no new-task flag is needed.
        settingActivity.startActivity(new Intent(settingActivity, LanguageActivity.class));
        return Unit.INSTANCE;
    }
}
