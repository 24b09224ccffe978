/*
 * Click handler on the EVM send screen that copies the suggested recent address into the address
 * field. It then places the cursor at the end and hides the suggestion view.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.EditText;

import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// EVM 地址预填动作
public final class WalletEvmAddressPrefillAction extends Lambda implements Function1 {

    public final WalletEvmSendFragment fragment;
    public WalletEvmAddressPrefillAction(WalletEvmSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        WalletEvmSendFragment sendFragment = this.fragment;
        RecentAddress recentAddress = sendFragment.recentAddress;
        // A missing recent address passes null, which TextView.setText shows as empty text.
        String address = recentAddress != null ? recentAddress.address : null;
        ((WalletEvmSendBinding) (sendFragment.getBinding())).etAddress.setText(address);
        // The binding is read again after setText, so the selection applies to the field as it now
        // stands.
        EditText etAddress = ((WalletEvmSendBinding) (this.fragment.getBinding())).etAddress;
        Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
        // The cursor moves to the end of the inserted text. Next the suggestion view is made
        // INVISIBLE, which keeps its layout space.
        etAddress.setSelection(etAddress.length());
        ((WalletEvmSendBinding) (this.fragment.getBinding())).recentAddressView.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
