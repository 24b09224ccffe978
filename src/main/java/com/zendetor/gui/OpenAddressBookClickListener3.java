/*
 * Click handler on the EVM NFT send screen. It opens AddressBookActivity through the fragment's
 * activity-result launcher, so any result is delivered to that launcher's callback in the
 * fragment.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenAddressBookClickListener3 extends Lambda implements Function1 {
    public final EvmWalletNftDetailSendFragment fragment;

    public OpenAddressBookClickListener3(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        super(1);
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        EvmWalletNftDetailSendFragment fragment = this.fragment;
        ActivityResultLauncher launcherResult = fragment.launcherResult;
        // launcherResult is a late-initialised property. If it is read before the fragment assigns
        // it, UninitializedPropertyAccessException is thrown, so the fragment must register the
        // launcher before this handler can run.
        if (launcherResult == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            // This line is never reached, because the call above always throws. It only marks the
            // end of this branch for the compiler.
            throw null;
        }
        int mode = AddressBookActivity.mode;
        FragmentActivity activity = fragment.requireActivity();
        // requireActivity throws if the fragment is detached, so the activity used for the intent
        // is never null.
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        // Opens the address book in picking mode and hands the intent to the result launcher
        Intent intent = new Intent(activity, AddressBookActivity.class);
        // The extra's key is the string form of RouterPath.AddressBook, so changing that value's
        // toString also changes the key.
        intent.putExtra(RouterPath.AddressBook.toString(), true);
        launcherResult.launch(intent);
        return Unit.INSTANCE;
    }
}
