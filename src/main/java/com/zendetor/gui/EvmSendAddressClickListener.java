/*
 * Click callback on the EVM send screen that opens an AddressDialog prefilled with the address
 * currently in the input field. It wires an EvmSendAddressCallback back to the same fragment.
 */
package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EvmSendAddressClickListener extends Lambda implements Function1 {
  public final WalletEvmSendFragment fragment;

  public EvmSendAddressClickListener(WalletEvmSendFragment walletEvmSendFragment) {
    super(1);
    this.fragment = walletEvmSendFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((View) obj, "it");
    EditText etAddress = ((EvmSendBinding) this.fragment.getBinding()).etAddress;
    Intrinsics.checkNotNullExpressionValue(etAddress, "etAddress");
    // The text is read at click time, so the dialog always starts from what the field holds now,
    // with "" as the helper's second argument.
    String address = EditTextUtils.getText(etAddress, "");
    Intrinsics.checkNotNullParameter(address, "address");
    AddressDialog addressDialog = new AddressDialog();
    Bundle bundle = new Bundle();
    bundle.putString("address", address);
    addressDialog.setArguments(bundle);
    // The callback lives only on this dialog instance; the arguments bundle carries just the
    // address string.
    addressDialog.callback = new EvmSendAddressCallback(this.fragment);
    // Shown through the child fragment manager with an empty tag, which ties the dialog to the
    // send fragment.
    addressDialog.show(this.fragment.getChildFragmentManager(), "");
    return Unit.INSTANCE;
  }
}
