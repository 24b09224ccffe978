/*
 * Click handler on the EVM token detail screen that opens the receive dialog for the fragment's
 * token address through the activity's support fragment manager, tagged with the TOKEN_DETAIL
 * source.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zendetor.gui.ui.receive.ReceiveData;
import com.zendetor.gui.ui.token_detail.evm.WalletTokenDetailEvmFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReceiveClickHandler extends Lambda implements Function1 {
    public final WalletTokenDetailEvmFragment fragment;

    public ReceiveClickHandler(WalletTokenDetailEvmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        FragmentManager supportFragmentManager = fragment.requireActivity().getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        String tokenAddress = fragment.tokenAddress;
        // tokenAddress is a late-initialized property: clicking before it is set throws
        // UninitializedPropertyAccessException instead of showing a dialog with no token, and the
        // throw null after it is never reached.
        if (tokenAddress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tokenAddress");
            throw null;
        }
        ReceiveDialogHelper.showReceiveDialog(supportFragmentManager, new ReceiveData(tokenAddress), ReceiveSource.TOKEN_DETAIL);
        return Unit.INSTANCE;
    }
}
