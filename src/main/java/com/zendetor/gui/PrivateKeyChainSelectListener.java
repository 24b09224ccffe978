/*
 * Click handler that ends the chain selection screen by returning RESULT_OK (-1) with
 * PRIVATE_KEY_LOGIN_CHAIN_ISEVM set to false, so the caller receives a non-EVM choice.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginSelectChainActivity;

public final class PrivateKeyChainSelectListener extends Lambda implements Function1 {
    public final PrivateKeyLoginSelectChainActivity activity;

    public PrivateKeyChainSelectListener(PrivateKeyLoginSelectChainActivity privateKeyLoginSelectChainActivity) {
        super(1);
        this.activity = privateKeyLoginSelectChainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        Intent intent = new Intent();
        intent.putExtra("PRIVATE_KEY_LOGIN_CHAIN_ISEVM", false);
        // setResult must come before finish so the result reaches the screen that launched this
        // one.
        this.activity.setResult(-1, intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
