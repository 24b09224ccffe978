/*
 * Click handler for the bridge screen that opens the token picker for the destination chain. It
 * reads the activity's source and destination data and, only when both are ready, starts
 * PNBridgeTokenChoiceActivity through the activity's result launcher, so the chosen token comes
 * back to that activity's result callback.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.bridge.PNBridgeActivity;
import com.zendetor.gui.ui.bridge.data.BridgeData;
import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;

import network.particle.chains.ChainInfo;

public final class BridgeTokenChoiceClick extends Lambda implements Function1 {
    public final PNBridgeActivity activity;

    public BridgeTokenChoiceClick(PNBridgeActivity pNBridgeActivity) {
        super(1);
        this.activity = pNBridgeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Nothing happens until a source token is chosen and the destination has a chain, so
        // earlier clicks are ignored without any message.
        if (this.activity.getFromData().getTokenInfoJoinSplTokenRates() != null) {
            BridgeData bridgeData = this.activity.toData;
            if (bridgeData != null && bridgeData.getChainInfo() != null) {
                PNBridgeActivity pNBridgeActivity = this.activity;
                ActivityResultLauncher launcher = pNBridgeActivity.toTokenSearchLauncher;
                // The launcher has to be assigned on the activity before the first qualifying
                // click, otherwise this throws instead of launching.
                if (launcher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("launcherToTokenResult");
                    throw null;
                }
                BridgeData bridgeData2 = pNBridgeActivity.toData;
                ChainInfo chainInfo = bridgeData2 != null ? bridgeData2.getChainInfo() : null;
                Long chainId = chainInfo != null ? chainInfo.getId() : null;
                // Throws if the destination chain has no id, even though the chain itself was
                // checked above.
                Intrinsics.checkNotNull(chainId);
                long longValue = chainId.longValue();
                Intent intent = new Intent(pNBridgeActivity, PNBridgeTokenChoiceActivity.class);
                intent.putExtra("chainId", longValue);
                intent.putExtra("showAllToken", true);
                launcher.launch(intent);
            }
        }
        return Unit.INSTANCE;
    }
}
