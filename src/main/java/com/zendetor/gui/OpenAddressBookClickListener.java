/*
 * Click handler on the EVM send screen that opens the address book activity through the fragment's
 * result launcher. The result therefore comes back to the fragment's registered callback rather
 * than to onActivityResult.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import com.zendetor.gui.ui.setting.address_book.AddressBookActivity;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OpenAddressBookClickListener extends Lambda implements Function1 {
    public final WalletEvmSendFragment fragment;

    public OpenAddressBookClickListener(WalletEvmSendFragment fragment) {
        super(1);

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        ActivityResultLauncher launcher = fragment.launcherResult;
        // The launcher must have been assigned before the first click. If not, this throws an
        // uninitialized-property exception and no activity starts.
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
            throw null;
        }
        int requestCode = AddressBookActivity.requestCode;
        FragmentActivity activity = fragment.requireActivity();
        Intent intent = new Intent(activity, AddressBookActivity.class);
        // The extra's key is the text form of RouterPath.AddressBook, with the value true.
        intent.putExtra(RouterPath.AddressBook.toString(), true);
        launcher.launch(intent);
        return Unit.INSTANCE;
    }

}
