/*
 * Holds a final reference to a ManageWalletActivity, set once at construction, and adds no
 * behaviour.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity;

public final class ManageWalletHolder {
    public final ManageWalletActivity activity;

    public ManageWalletHolder(ManageWalletActivity manageWalletActivity) {
        this.activity = manageWalletActivity;
    }
}
