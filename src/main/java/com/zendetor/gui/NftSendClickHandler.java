/*
 * Click handler that opens an AddressPickerBottomSheet for the Solana NFT send fragment. It seeds
 * the sheet with the address currently typed and routes the picked address back to the fragment
 * through AddressSelectedHandler.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NftSendClickHandler extends Lambda implements Function1 {
    public final SolWalletNftDetailSendFragment fragment;

    public NftSendClickHandler(SolWalletNftDetailSendFragment solWalletNftDetailSendFragment) {
        super(1);
        this.fragment = solWalletNftDetailSendFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SolWalletNftDetailSendFragment solWalletNftDetailSendFragment = this.fragment;
        int defaultFlag = SolWalletNftDetailSendFragment.DEFAULT_FLAG;
        AppCompatEditText appCompatEditText = solWalletNftDetailSendFragment.getBinding().etAddress;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "etAddress");
        // An empty field gives the empty fallback instead of null, so the bundle always gets a
        // string.
        String address = ViewKt.textOrDefault(appCompatEditText, "");
        Intrinsics.checkNotNullParameter(address, "address");
        AddressPickerBottomSheet addressPickerBottomSheet = new AddressPickerBottomSheet();
        Bundle bundle = new Bundle();
        // The sheet reads the starting address from its arguments under the "address" key.
        bundle.putString("address", address);
        addressPickerBottomSheet.setArguments(bundle);
        addressPickerBottomSheet.callback = new AddressSelectedHandler(this.fragment);
        // The child fragment manager ties the sheet to this fragment rather than to the activity.
        addressPickerBottomSheet.show(this.fragment.getChildFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
