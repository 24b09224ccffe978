/*
 * Click handler that starts a wallet connection from the add-wallet chooser. It passes the
 * getTrust() entry of MobileWCWallet to the fragment's static connectWallet.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.base.model.MobileWCWallet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TrustWalletClickHandler extends Lambda implements Function1 {
    public final AddWalletChooseFragment this$0;

    public TrustWalletClickHandler(AddWalletChooseFragment addWalletChooseFragment) {
        super(1);
        this.this$0 = addWalletChooseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only a non-null clicked view is required; the view itself is not used.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AddWalletChooseFragment.connectWallet(this.this$0, MobileWCWallet.Companion.getTrust());
        return Unit.INSTANCE;
    }
}
