/*
 * Kotlin callback that takes an EvmGasParams for the NFT send screen. It writes the mode and
 * params into the fragment and has the fragment redraw its gas display. It then picks the gas tier
 * matching the mode and colors the wait-time view. When that tier has a maximum wait time, it
 * writes that time as short text. The fragment's binding is cast to EvmNftDetailSendBinding each
 * time the view is touched.
 */
package com.zendetor.gui;

import android.graphics.Color;

import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo;
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult;
import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import com.zendetor.gui.viewmodel.EvmGasParams;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Stores the chosen gas params and shows the expected wait time for the selected mode.
public final class GasWaitTimeUpdater extends Lambda implements Function1 {

    public final EvmWalletNftDetailSendFragment fragment;

    public GasWaitTimeUpdater(EvmWalletNftDetailSendFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        EvmGasParams params = (EvmGasParams) obj;
        // A null argument throws NullPointerException here, before the fragment is changed.
        Intrinsics.checkNotNull(params);
        // Both fields are set before refreshGasDisplay runs, and the switch below reads them back
        // from the fragment rather than from params.
        fragment.mode = params.getMode();
        fragment.evmGasParams = params;
        EvmWalletNftDetailSendFragment.refreshGasDisplay(fragment);
        GasFeeMode mode = fragment.mode;
        Number maxWaitTime = null;
        // Tier per mode: standard reads medium, slow reads low, and fastest and customize both
        // read high; slow uses a different text color from the other three.
        switch (mode) {
            case standard:
                {
                    EvmGasParams gasParams = fragment.evmGasParams;
                    // Any null link in the params, gas result or tier chain leaves maxWaitTime
                    // null, though the color is still set.
                    if (gasParams != null) {
                        EvmGasResult gasResult = gasParams.getGasResult();
                        if (gasResult != null) {
                            EvmGasInfo medium = gasResult.getMedium();
                            if (medium != null) {
                                maxWaitTime = medium.getMaxWaitTime();
                            }
                        }
                    }
                    ((EvmNftDetailSendBinding) fragment.getBinding()).waitTimeView.setTextColor(Color.parseColor("#53A351"));
                    break;
                }
            case slow:
                {
                    ((EvmNftDetailSendBinding) fragment.getBinding()).waitTimeView.setTextColor(Color.parseColor("#F55F0D"));
                    EvmGasParams gasParams = fragment.evmGasParams;
                    if (gasParams != null) {
                        EvmGasResult gasResult = gasParams.getGasResult();
                        if (gasResult != null) {
                            EvmGasInfo low = gasResult.getLow();
                            if (low != null) {
                                maxWaitTime = low.getMaxWaitTime();
                            }
                        }
                    }
                    break;
                }
            case fastest:
                {
                    ((EvmNftDetailSendBinding) fragment.getBinding()).waitTimeView.setTextColor(Color.parseColor("#53A351"));
                    EvmGasParams gasParams = fragment.evmGasParams;
                    if (gasParams != null) {
                        EvmGasResult gasResult = gasParams.getGasResult();
                        if (gasResult != null) {
                            EvmGasInfo high = gasResult.getHigh();
                            if (high != null) {
                                maxWaitTime = high.getMaxWaitTime();
                            }
                        }
                    }
                    break;
                }
            case customize:
                {
                    ((EvmNftDetailSendBinding) fragment.getBinding()).waitTimeView.setTextColor(Color.parseColor("#53A351"));
                    EvmGasParams gasParams = fragment.evmGasParams;
                    if (gasParams != null) {
                        EvmGasResult gasResult = gasParams.getGasResult();
                        if (gasResult != null) {
                            EvmGasInfo high = gasResult.getHigh();
                            if (high != null) {
                                maxWaitTime = high.getMaxWaitTime();
                            }
                        }
                    }
                    break;
                }
            // Any other mode leaves both color and text as they were.
            default:
                break;
        }
        // With no wait time the view keeps whatever text it showed before.
        if (maxWaitTime != null) {
            // wait time comes in milliseconds
            int seconds = maxWaitTime.intValue() / 1000;
            // Integer division throughout: 45000 gives 45 s and "<45s"; 90000 gives 90 s and
            // ">1min"; 150000 gives 150 s and ">2min", since 150 / 60 is 2.
            String text = seconds >= 60 ? ">" + seconds / 60 + "min" : "<" + seconds + "s";
            ((EvmNftDetailSendBinding) fragment.getBinding()).waitTimeView.setText(text);
        }
        // Returns Unit since the caller only needs the side effects.
        return Unit.INSTANCE;
    }
}
