/*
 * Click handler on the EVM send screen that opens the gas-fee dialog. First it loads the
 * fragment's shared SendGasParamsHolder with the gas parameters the dialog should start from.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult;
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import com.zendetor.gui.viewmodel.EvmGasParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// EVM 发送gas选择点击处理器
public final class EvmSendGasClickHandler extends Lambda implements Function1 {

    public final WalletEvmSendFragment fragment;
    public EvmSendGasClickHandler(WalletEvmSendFragment walletEvmSendFragment) {
        super(1);
        this.fragment = walletEvmSendFragment;
    }

    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((View) p0, "it");
        WalletEvmSendFragment sendFragment = this.fragment;
        EvmGasResult chosenMode = sendFragment.gasResult;
        // Without a fetched gas result nothing happens, so the dialog can't open before gas data
        // arrives.
        if (chosenMode != null) {
            // 如果已有手动选择的 Gas 参数，直接使用
            if (sendFragment.gasParams != null) {
                // A previous choice is reused as is, so reopening the dialog shows what the user
                // last picked.
                EvmGasParams selectedParams = sendFragment.gasParams;
                SendGasParamsHolder sendGasParamsHolder = (SendGasParamsHolder) sendFragment.gasParamsHolder.getValue();
                sendGasParamsHolder.params = selectedParams;
            } else {
                // Builds parameters from the fetched result, the gas limit and the rate. A mode of
                // none is shown as standard, so the dialog always starts with a concrete mode
                // selected.
                EvmGasParams showParams = new EvmGasParams(chosenMode, sendFragment.gasLimit, sendFragment.rate, sendFragment.gasFeeMode == GasFeeMode.none ? GasFeeMode.standard : sendFragment.gasFeeMode, null, 0);
                SendGasParamsHolder sendGasParamsHolder = (SendGasParamsHolder) sendFragment.gasParamsHolder.getValue();
                sendGasParamsHolder.params = showParams;
            }
            // The holder is filled before show, so it already holds the params when the dialog
            // opens.
            new GasFeeDialogFragment().show(sendFragment.getChildFragmentManager(), "");
        }
        return Unit.INSTANCE;
    }
}
