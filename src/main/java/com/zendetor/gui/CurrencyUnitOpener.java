package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.setting.SettingActivity;
import com.zendetor.gui.ui.setting.currency.CurrencyUnitActivity;
import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;

/**
 * Click handler on the settings screen that opens the currency unit screen.
 */
public final class CurrencyUnitOpener extends LambdaBase implements Function1 {

    public final SettingActivity activity;

    public CurrencyUnitOpener(final SettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((View) o, "it");
        final Context context = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        // The activity itself is the launching context, so the new screen joins its task with no
        // extra intent flags.
        context.startActivity(new Intent(context, CurrencyUnitActivity.class));
        return Unit.INSTANCE;
    }
}
