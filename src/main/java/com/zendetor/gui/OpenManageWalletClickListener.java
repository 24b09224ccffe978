/*
 * Click handler in settings that starts the manage-wallet activity from the settings activity. The
 * canEdit extra is always set to true.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.setting.SettingActivity;
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenManageWalletClickListener extends Lambda implements Function1 {
    public final SettingActivity activity;

    public OpenManageWalletClickListener(SettingActivity activity) {
        super(1);

        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        Context context = activity;
        boolean canEdit = ManageWalletActivity.canEdit;
        Intent intent = new Intent(context, ManageWalletActivity.class);
        // The literal true is sent here, whatever the static canEdit value read just above.
        intent.putExtra("canEdit", true);
        context.startActivity(intent);
        return Unit.INSTANCE;
    }

}
