/*
 * Handles a chosen gas setting on the EVM send screen. It stores the mode and parameters on
 * WalletEvmSendFragment, asks the fragment to refresh its fee, and then shows how long the
 * transaction may wait. The mode picks one tier of the gas result and the color of the estimate
 * label. That tier's maximum wait, divided by 1000 into seconds, is written to the same label as
 * seconds or whole minutes.
 */
package com.zendetor.gui;

import android.graphics.Color;

import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo;
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult;
import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import com.zendetor.gui.viewmodel.EvmGasParams;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EvmGasFeeCallback extends Lambda implements Function1 {
    public final WalletEvmSendFragment fragment;

    public EvmGasFeeCallback(WalletEvmSendFragment walletEvmSendFragment) {
        super(1);
        this.fragment = walletEvmSendFragment;
    }

    @Override
    public final Object invoke(final Object o) {
        final EvmGasParams evmGasParams = (EvmGasParams) o;
        Intrinsics.checkNotNull(evmGasParams);
        // Both fields are written first, because the code below reads them back from the fragment.
        this.fragment.gasFeeMode = evmGasParams.getMode();
        this.fragment.gasParams = evmGasParams;
        WalletEvmSendFragment.refreshGasFee(this.fragment);
        final GasFeeMode mode = this.fragment.gasFeeMode;
        Number maxWaitTime = null;
        // Standard reads the medium tier, slow the low tier, and fastest or customize the high
        // tier. A null parameter object, result or tier leaves maxWaitTime null.
        switch (mode) {
            case standard: {
                final EvmGasParams params = this.fragment.gasParams;
                if (params != null) {
                    final EvmGasResult gasResult = params.getGasResult();
                    if (gasResult != null) {
                        final EvmGasInfo medium = gasResult.getMedium();
                        if (medium != null) {
                            maxWaitTime = medium.getMaxWaitTime();
                        }
                    }
                }
                ((WalletEvmSendBinding)this.fragment.getBinding()).tvEstimatedTime.setTextColor(Color.parseColor("#53A351"));
                break;
            }
            // Slow is the only mode that uses the second color. In every listed mode the color is
            // set whether or not a wait is found.
            case slow: {
                ((WalletEvmSendBinding)this.fragment.getBinding()).tvEstimatedTime.setTextColor(Color.parseColor("#F55F0D"));
                final EvmGasParams params = this.fragment.gasParams;
                if (params != null) {
                    final EvmGasResult gasResult = params.getGasResult();
                    if (gasResult != null) {
                        final EvmGasInfo low = gasResult.getLow();
                        if (low != null) {
                            maxWaitTime = low.getMaxWaitTime();
                        }
                    }
                }
                break;
            }
            case fastest:
            case customize: {
                ((WalletEvmSendBinding)this.fragment.getBinding()).tvEstimatedTime.setTextColor(Color.parseColor("#53A351"));
                final EvmGasParams params = this.fragment.gasParams;
                if (params != null) {
                    final EvmGasResult gasResult = params.getGasResult();
                    if (gasResult != null) {
                        final EvmGasInfo high = gasResult.getHigh();
                        if (high != null) {
                            maxWaitTime = high.getMaxWaitTime();
                        }
                    }
                }
                break;
            }
            // Any other mode changes neither the color nor, since maxWaitTime stays null, the
            // text.
            default:
                break;
        }
        // Without a wait, the label keeps whatever text it had before.
        if (maxWaitTime != null) {
            // Integer division truncates: 45000 gives '<45s', 59999 gives '<59s', and 150000 gives
            // 150 seconds, shown as '>2min'.
            final int seconds = maxWaitTime.intValue() / 1000;
            String s;
            if (seconds >= 60) {
                final StringBuilder sb = new StringBuilder();
                sb.append(">");
                sb.append(seconds / 60);
                sb.append("min");
                s = sb.toString();
            }
            else {
                final StringBuilder sb2 = new StringBuilder();
                sb2.append("<");
                sb2.append(seconds);
                sb2.append("s");
                s = sb2.toString();
            }
            ((WalletEvmSendBinding)this.fragment.getBinding()).tvEstimatedTime.setText(s);
        }
        return Unit.INSTANCE;
    }
}
