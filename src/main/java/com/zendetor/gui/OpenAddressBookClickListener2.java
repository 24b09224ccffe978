/*
 * Handles a click in the SOL NFT send fragment by opening AddressBookActivity through the
 * fragment's scanLauncher. The intent carries the AddressBook route's string form as an extra set
 * to true, and the result goes to whatever callback that launcher was registered with.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenAddressBookClickListener2 extends Lambda implements Function1 {
    public final SolWalletNftDetailSendFragment fragment;

    public OpenAddressBookClickListener2(SolWalletNftDetailSendFragment solWalletNftDetailSendFragment) {
        super(1);
        this.fragment = solWalletNftDetailSendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SolWalletNftDetailSendFragment solWalletNftDetailSendFragment = this.fragment;
        ActivityResultLauncher activityResultLauncher = solWalletNftDetailSendFragment.scanLauncher;
        // scanLauncher must be registered before any click; if it is null, an
        // uninitialized-property exception named launcherResult is thrown and no intent is built.
        if (activityResultLauncher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        // requireActivity() throws if the fragment is detached, so the click must arrive while the
        // fragment is attached.
        FragmentActivity requireActivity = solWalletNftDetailSendFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Intent intent = new Intent(requireActivity, (Class<?>) AddressBookActivity.class);
        intent.putExtra(RouterPath.AddressBook.toString(), true);
        activityResultLauncher.launch(intent);
        return Unit.INSTANCE;
    }
}
