/*
 * Click callback on the Solana send screen that opens the address book through the fragment's
 * result launcher. The intent carries an extra keyed by the AddressBook route's string form, set
 * to true. Because it uses the launcher, the result returns to the callback registered with that
 * launcher.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity;

public final class SolSendAddressBookClick extends Lambda implements Function1 {

    public final WalletSolSendFragment fragment;

    public SolSendAddressBookClick(WalletSolSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        WalletSolSendFragment walletSolSendFragment = this.fragment;
        ActivityResultLauncher activityResultLauncher = walletSolSendFragment.activityResultLauncher;
        // The launcher is a late-initialized fragment property; a click before the fragment sets
        // it throws an uninitialized-property error instead of opening anything.
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        int i = AddressBookActivity.companionMarker;
        // requireActivity throws if the fragment is detached; the activity is used only as the
        // intent's context.
        FragmentActivity requireActivity = walletSolSendFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Intent intent = new Intent(requireActivity, AddressBookActivity.class);
        // The key is RouterPath.AddressBook's toString output, so the screen reading it must use
        // the same string.
        intent.putExtra(RouterPath.AddressBook.toString(), true);
        activityResultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
