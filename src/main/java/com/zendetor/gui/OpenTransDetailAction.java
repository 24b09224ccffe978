/*
 * Callback that opens the transaction detail screen for a transaction picked in the token
 * transaction filter fragment, passing the TransInfo under the extra "key".
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment;
import com.zendetor.gui.ui.token_detail.sol.WalletTokenTransDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OpenTransDetailAction extends Lambda implements Function1 {
    public final WalletTokenTransFilterFragment fragment;

    public OpenTransDetailAction(WalletTokenTransFilterFragment walletTokenTransFilterFragment) {
        super(1);
        this.fragment = walletTokenTransFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TransInfo transInfo = (TransInfo) obj;
        // A null transaction throws here, before any navigation happens.
        Intrinsics.checkNotNullParameter(transInfo, "transInfo");
        Context context = this.fragment.getContext();
        // A detached fragment has no context, so the tap is dropped instead of starting the
        // activity.
        if (context != null) {
            Intent intent = new Intent(context, WalletTokenTransDetailActivity.class);
            intent.putExtra("key", transInfo);
            context.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
