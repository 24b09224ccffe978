/*
 * Opens the wallet receive dialog with the given data and an optional source packed into its
 * arguments.
 */
package com.zendetor.gui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.zendetor.gui.ui.receive.ReceiveData;
import kotlin.jvm.internal.Intrinsics;

public abstract class ReceiveDialogHelper {
    public static void showReceiveDialog(FragmentManager fm, ReceiveData data, ReceiveSource receiveSource) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        WalletReceiveFragment walletReceiveFragment = new WalletReceiveFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("DATA_KEY", data);
        if (receiveSource != null) {
            // The source is stored by its enum name and left out entirely when null, so the bundle
            // then has no DATA_SOURCE key.
            bundle.putString("DATA_SOURCE", receiveSource.name());
        }
        walletReceiveFragment.setArguments(bundle);
        walletReceiveFragment.show(fm, "javaClass");
    }
}
