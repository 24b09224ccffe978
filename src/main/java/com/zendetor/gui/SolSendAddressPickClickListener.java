/*
 * Click handler on the WalletSolSendFragment that opens an AddressPickerBottomSheet seeded with
 * the address currently typed in the address field.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Opens the address sheet for the entered address
 */
public final class SolSendAddressPickClickListener extends Lambda implements Function1 {
    public final WalletSolSendFragment walletSolSendFragment;

    public SolSendAddressPickClickListener(WalletSolSendFragment walletSolSendFragment) {
        super(1);
        this.walletSolSendFragment = walletSolSendFragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        AppCompatEditText etAddress = ((WalletSolSendBinding) walletSolSendFragment.getBinding()).etAddress;
        String address = EditTextExtensionsKt.getTrimmedTextOrDefault(
                etAddress,
                ""
        );

        AddressPickerBottomSheet sheet = new AddressPickerBottomSheet();
        Bundle bundle = new Bundle();
        // The sheet receives the field's text under the key address. That text comes from
        // getTrimmedTextOrDefault with an empty-string default.
        bundle.putString("address", address);
        sheet.setArguments(bundle);
        // The listener's onCancel sets the send screen's loading view to invisible; the sheet
        // decides when to call it.
        sheet.listener = new WalletSolSendHideAction(walletSolSendFragment);
        // Shown through the child fragment manager, so the sheet belongs to this fragment, with an
        // empty tag.
        sheet.show(walletSolSendFragment.getChildFragmentManager(), "");

        return Unit.INSTANCE;
    }
}
