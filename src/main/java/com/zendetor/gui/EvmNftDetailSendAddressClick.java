package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.core.Checks;
import com.zendetor.core.FragmentProperty;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.UnaryFunction;
import com.zendetor.core.UnitValue;

/**
 * Click handler that opens the address picker with the address currently typed; it is invoked with
 * the clicked view.
 */
public final class EvmNftDetailSendAddressClick extends LambdaBase implements UnaryFunction {
    public final /* synthetic */ EvmWalletNftDetailSendFragment fragment;

    public EvmNftDetailSendAddressClick(EvmWalletNftDetailSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // com.zendetor.core.UnaryFunction
    public final Object invoke(Object obj) {
        Checks.checkParameter((View)obj, "it");
        BaseBindingFragment2 fragment = this.fragment;
        FragmentProperty[] fragmentPropertyArr = EvmWalletNftDetailSendFragment.PROPERTIES;
        AppCompatEditText appCompatEditText = ((EvmNftDetailSendBinding) fragment.getBinding()).etAddress;
        Checks.checkExpression((Object)appCompatEditText, "etAddress");
        // The picker receives the trimmed input, with "" given as the default.
        String address = EditTextExtensionsKt.getTrimmedTextOrDefault(appCompatEditText, "");
        Checks.checkParameter(address, "address");
        AddressPickerBottomSheet picker = new AddressPickerBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putString("address", address);
        picker.setArguments(arguments);
        // The listener is set before show, so a picked address is delivered back to this fragment.
        picker.listener = new AddressSelectedCallback(this.fragment);
        // The child fragment manager ties the sheet's lifecycle to this fragment.
        picker.show(this.fragment.getChildFragmentManager(), "");
        return UnitValue.INSTANCE;
    }
}
