/*
 * A click handler on the EVM NFT send screen. It opens an address picker sheet, seeds it with the
 * trimmed text of the address field, and routes the chosen address back to the fragment through a
 * callback.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EvmNftDetailSendAddressClick extends Lambda implements Function1 {
    public final /* synthetic */ EvmWalletNftDetailSendFragment fragment;

    public EvmNftDetailSendAddressClick(EvmWalletNftDetailSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View)obj, "it");
        BaseBindingFragment2 fragment = this.fragment;
        KProperty[] fragmentPropertyArr = EvmWalletNftDetailSendFragment.PROPERTIES;
        AppCompatEditText appCompatEditText = ((EvmNftDetailSendBinding) fragment.getBinding()).etAddress;
        Intrinsics.checkNotNullExpressionValue((Object)appCompatEditText, "etAddress");
        // The "" default covers a field with no text, which keeps the address non-null for the
        // check below.
        String address = EditTextExtensionsKt.getTrimmedTextOrDefault(appCompatEditText, "");
        Intrinsics.checkNotNullParameter(address, "address");
        AddressPickerBottomSheet picker = new AddressPickerBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putString("address", address);
        picker.setArguments(arguments);
        // The listener is stored only on this instance. The arguments bundle carries the address
        // but not the callback.
        picker.listener = new AddressSelectedCallback(this.fragment);
        // Showing the sheet through the child fragment manager ties it to this fragment's
        // lifecycle.
        picker.show(this.fragment.getChildFragmentManager(), "");
        return Unit.INSTANCE;
    }
}
