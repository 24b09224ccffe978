/*
 * Click callback that opens a TokenOptionsFragment dialog for the fragment's token address. The
 * address goes into its arguments under "tokenAddress", and a TokenAddressCallback for the same
 * fragment is set as the option listener.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;

import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TokenAddressDialogOpener extends Lambda implements Function1 {

    public final WalletTokenDetailEvmFragment fragment;

    public TokenAddressDialogOpener(WalletTokenDetailEvmFragment walletTokenDetailEvmFragment) {
        super(1);
        this.fragment = walletTokenDetailEvmFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        String str = this.fragment.tokenAddress;
        // An unset tokenAddress throws Kotlin's UninitializedPropertyAccessException; the throw
        // null after it only ends the branch and is never reached.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tokenAddress");
            throw null;
        }
        TokenOptionsFragment dialog = new TokenOptionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tokenAddress", str);
        dialog.setArguments(bundle);
        dialog.tokenOptionListener = new TokenAddressCallback(this.fragment);
        // The dialog is shown on the host activity's fragment manager with an empty tag;
        // requireActivity throws if the fragment is detached.
        dialog.show(this.fragment.requireActivity().getSupportFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
