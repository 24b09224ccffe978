package com.zendetor.gui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import com.zendetor.core.FZ;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;

/**
 * Opens the address dialog pre-filled with the current address field.
 */
public final class EvmSendAddressClickListener extends M90 implements cR {
  public final WalletEvmSendFragment fragment;

  public EvmSendAddressClickListener(WalletEvmSendFragment walletEvmSendFragment) {
    super(1);
    this.fragment = walletEvmSendFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    FZ.l((View) obj, "it");
    EditText etAddress = ((EvmSendBinding) this.fragment.getBinding()).etAddress;
    FZ.k(etAddress, "etAddress");
    // The empty-string default means the dialog always gets a non-null address argument.
    String address = EditTextUtils.getText(etAddress, "");
    FZ.l(address, "address");
    AddressDialog addressDialog = new AddressDialog();
    Bundle bundle = new Bundle();
    bundle.putString("address", address);
    addressDialog.setArguments(bundle);
    // The result goes back to the fragment through this callback, and the empty tag is never used
    // for lookup.
    addressDialog.callback = new EvmSendAddressCallback(this.fragment);
    addressDialog.show(this.fragment.getChildFragmentManager(), "");
    return M31.a;
  }
}
