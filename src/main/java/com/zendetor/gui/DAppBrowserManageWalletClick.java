/*
 * Click handler for DAppBrowserFragment that opens ManageWalletActivity in read-only mode by
 * passing "canEdit" as false.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zendetor.gui.ui.browser.DAppBrowserFragment;
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DAppBrowserManageWalletClick extends Lambda implements Function1 {
    public final DAppBrowserFragment fragment;

    public DAppBrowserManageWalletClick(DAppBrowserFragment dAppBrowserFragment) {
        super(1);
        this.fragment = dAppBrowserFragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        Fragment fragment = this.fragment;
        // requireActivity throws if the fragment is not attached, so a click arriving after detach
        // fails instead of starting the screen.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        Intent intent = new Intent(activity, ManageWalletActivity.class);
        intent.putExtra("canEdit", false);
        // The intent is started from the fragment as a plain launch; no result is expected back
        // from the wallet screen.
        fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
