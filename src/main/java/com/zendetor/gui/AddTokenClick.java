package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.add_custom_token.AddCustomTokenActivity;
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity;
import com.zendetor.core.FZ;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;
import com.zendetor.core.i5;

/**
 * Click handler that opens the custom-token screen through the activity's result launcher, so its
 * result comes back to the search screen.
 */
public final class AddTokenClick extends M90 implements cR {
    public final WalletSearchTokensActivity activity;

    public AddTokenClick(WalletSearchTokensActivity walletSearchTokensActivity) {
        super(1);
        this.activity = walletSearchTokensActivity;
    }

    @Override
    public Object invoke(Object it) {
        FZ.l((View) it, "it");
        i5 activityResultLauncher = this.activity.resultLauncher;
        // The launcher must be assigned before a click. Otherwise the branch below runs and null
        // is returned.
        if (activityResultLauncher != null) {
            activityResultLauncher.a(new Intent(this.activity, AddCustomTokenActivity.class));
            return M31.a;
        }
        FZ.f0("launcherResult");
        return null;
    }
}
