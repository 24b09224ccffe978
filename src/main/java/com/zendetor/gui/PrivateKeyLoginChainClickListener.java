/*
 * Click handler on the private-key login screen that opens the chain picker. It starts
 * PrivateKeyLoginSelectChainActivity through the activity's result launcher only when the wallet's
 * supported chain type is EVMSOL; for any other type the click does nothing.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity;
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginSelectChainActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PrivateKeyLoginChainClickListener extends Lambda implements Function1 {
    public final PrivateKeyLoginActivity activity;

    public PrivateKeyLoginChainClickListener(PrivateKeyLoginActivity privateKeyLoginActivity) {
        super(1);
        this.activity = privateKeyLoginActivity;
    }

    @Override // kotlin.jvm.internal.Lambda
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        if (ParticleWallet.INSTANCE.getSupportChainType() == SupportChainType.EVMSOL) {
            Object companion = PrivateKeyLoginSelectChainActivity.Companion;
            boolean isEvm = this.activity.isEvm();
            Intent intent = new Intent(this.activity, PrivateKeyLoginSelectChainActivity.class);
            // KEY_CHAIN_INDEX is 1 when the screen is in EVM mode and 0 otherwise; the picker's
            // answer returns through the launcher's result callback.
            intent.putExtra("KEY_CHAIN_INDEX", isEvm ? 1 : 0);
            this.activity.getLauncherResult().launch(intent);
        }
        return Unit.INSTANCE;
    }
}
