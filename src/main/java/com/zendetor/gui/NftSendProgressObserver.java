/*
 * Drives the send screen's progress bar from an integer progress value. Each update makes the bar
 * visible if needed, sets the value, and hides the bar again once the value reaches 100.
 */
package com.zendetor.gui;

import android.view.View;
import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NftSendProgressObserver extends Lambda implements Function1 {

    public final SolWalletNftDetailSendFragment fragment;

    public NftSendProgressObserver(SolWalletNftDetailSendFragment solWalletNftDetailSendFragment) {
        super(1);
        this.fragment = solWalletNftDetailSendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value must be a Number, or this throws before the bar is touched. For example, 40
        // shows the bar at 40; 100 sets it to 100 and then makes it invisible; a later 10 makes it
        // visible again.
        int intValue = ((Number) obj).intValue();
        BaseBindingFragment<?> baseFragment = this.fragment;
        int defaultFlag = SolWalletNftDetailSendFragment.DEFAULT_FLAG;
        // The bar is shown again if an earlier pass hid it.
        if (((ParticleWalletFragmentWalletNftDetailSendSolBinding) baseFragment.getBinding()).progressBar.getVisibility() != 0) {
            this.fragment.getBinding().progressBar.setVisibility(View.VISIBLE);
        }
        this.fragment.getBinding().progressBar.setProgress(intValue);
        // At 100 or more the bar becomes INVISIBLE, which keeps its layout space.
        if (intValue > 99) {
            this.fragment.getBinding().progressBar.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
