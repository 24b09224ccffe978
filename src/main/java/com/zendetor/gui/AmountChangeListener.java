/*
 * Two-way binding listener that copies the amount field's current text into the bound source-side
 * BridgeData whenever the field reports a change.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.bridge.data.BridgeData;
import androidx.databinding.InverseBindingListener;

public final class AmountChangeListener implements InverseBindingListener {
    public final SwapTokenBinding amountInput;

    public AmountChangeListener(SwapTokenBinding swapTokenBinding) {
        this.amountInput = swapTokenBinding;
    }

    @Override
    public final void onChange() {
        String obj = this.amountInput.amountEdit.getText().toString();
        BridgeData tokenBridgeData = this.amountInput.fromData;
        // If no fromData is bound yet, the typed text is not stored anywhere.
        if (tokenBridgeData != null) {
            tokenBridgeData.setUiAmount(obj);
        }
    }
}
