/*
 * Opens the gas fee dialog from the EVM NFT send screen, but only once a gas estimate exists.
 * Before showing the dialog it puts parameters into the shared holder. These are the fragment's
 * existing gas parameters if set, otherwise new ones built from the estimate, gas limit, native
 * decimals and fee mode.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import com.zendetor.gui.viewmodel.EvmGasParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class GasFeeClickHandler extends Lambda implements Function1 {
    public final EvmWalletNftDetailSendFragment fragment;

    public GasFeeClickHandler(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        super(1);
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment = this.fragment;
        EvmGasResult evmGasResult = evmWalletNftDetailSendFragment.gasResult;
        // Without a gas result the click does nothing.
        if (evmGasResult != null) {
            // Parameters already chosen on the fragment take precedence over rebuilding them from
            // the estimate.
            if (evmWalletNftDetailSendFragment.gasParams != null) {
                ((SendGasParamsHolder) evmWalletNftDetailSendFragment.gasParamsHolder.getValue()).params = this.fragment.gasParams;
            } else {
                GasFeeMode gasFeeMode = this.fragment.gasFeeMode;
                // A fee mode of none is replaced by standard, so the new parameters start from a
                // concrete mode; any other mode is kept as it is.
                EvmGasParams evmGasParams = new EvmGasParams(evmGasResult, this.fragment.gasLimit, this.fragment.nativeDecimals, gasFeeMode == GasFeeMode.none ? GasFeeMode.standard : gasFeeMode, null, 3);
                ((SendGasParamsHolder) this.fragment.gasParamsHolder.getValue()).params = evmGasParams;
            }
            // The holder is filled before the dialog is shown, so the dialog can read the
            // parameters from it when it opens.
            new GasFeeDialogFragment().show(this.fragment.getChildFragmentManager(), "");
        }
        return Unit.INSTANCE;
    }
}
