/*
 * Starts CurrencyUnitActivity from the held SettingActivity when invoked with a View, and returns
 * Unit so it can serve as a one-argument Kotlin function.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.setting.SettingActivity;
import com.zendetor.gui.ui.setting.currency.CurrencyUnitActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CurrencyUnitOpener extends Lambda implements Function1 {

    public final SettingActivity activity;

    public CurrencyUnitOpener(final SettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        // The clicked view is only null-checked and otherwise ignored; the activity itself serves
        // as the launch context.
        Intrinsics.checkNotNullParameter((View) o, "it");
        final Context context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        context.startActivity(new Intent(context, CurrencyUnitActivity.class));
        return Unit.INSTANCE;
    }
}
