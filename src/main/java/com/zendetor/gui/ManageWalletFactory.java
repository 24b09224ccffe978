/*
 * Builds a new ManageWalletViewModel bound to the given activity on every invoke, so each call
 * yields a fresh instance and any caching is left to the caller.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ManageWalletFactory extends Lambda implements Function0 {
    public final ManageWalletActivity activity;

    public ManageWalletFactory(ManageWalletActivity manageWalletActivity) {
        super(0);
        this.activity = manageWalletActivity;
    }

    @Override
    public final Object invoke() {
        return new ManageWalletViewModel(this.activity);
    }
}
