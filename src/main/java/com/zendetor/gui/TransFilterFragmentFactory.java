/*
 * Creates a WalletTokenTransFilterFragment with its token address and transaction status placed in
 * the arguments bundle under "key_token" and "key_trans", so the fragment can read them again when
 * the system recreates it.
 */
package com.zendetor.gui;

import android.os.Bundle;

import com.zendetor.api.infrastructure.db.table.TransStatus;
import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment;
import kotlin.jvm.internal.Intrinsics;

public abstract class TransFilterFragmentFactory {
    public static WalletTokenTransFilterFragment newFilterFragment(String str, TransStatus transStatus) {
        // Both inputs must be non-null.
        Intrinsics.checkNotNullParameter(str, "tokenAddress");
        Intrinsics.checkNotNullParameter(transStatus, "status");
        WalletTokenTransFilterFragment walletTokenTransFilterFragment = new WalletTokenTransFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_token", str);
        bundle.putSerializable("key_trans", transStatus);
        walletTokenTransFilterFragment.setArguments(bundle);
        return walletTokenTransFilterFragment;
    }
}
