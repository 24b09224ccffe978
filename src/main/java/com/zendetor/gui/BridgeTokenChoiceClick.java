package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.bridge.PNBridgeActivity;
import com.zendetor.gui.ui.bridge.data.BridgeData;
import com.zendetor.gui.ui.bridge.token_choice.PNBridgeTokenChoiceActivity;
import com.zendetor.core.FZ;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;
import com.zendetor.core.i5;

import network.particle.chains.ChainInfo;

public final class BridgeTokenChoiceClick extends M90 implements cR {
    public final PNBridgeActivity activity;

    public BridgeTokenChoiceClick(PNBridgeActivity pNBridgeActivity) {
        super(1);
        this.activity = pNBridgeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        FZ.l((View) obj, "it");
        // The token chooser opens only when the source side has token data and the destination
        // side has a chain; otherwise the click does nothing.
        if (this.activity.getFromData().getTokenInfoJoinSplTokenRates() != null) {
            BridgeData bridgeData = this.activity.toData;
            if (bridgeData != null && bridgeData.getChainInfo() != null) {
                PNBridgeActivity pNBridgeActivity = this.activity;
                i5 launcher = pNBridgeActivity.launcherToTokenResult;
                // If the launcher field was never set, the click ends by throwing rather than
                // launching anything.
                if (launcher == null) {
                    FZ.f0("launcherToTokenResult");
                    throw null;
                }
                BridgeData bridgeData2 = pNBridgeActivity.toData;
                ChainInfo chainInfo = bridgeData2 != null ? bridgeData2.getChainInfo() : null;
                Long chainId = chainInfo != null ? chainInfo.getId() : null;
                FZ.i(chainId);
                long longValue = chainId.longValue();
                Intent intent = new Intent(pNBridgeActivity, PNBridgeTokenChoiceActivity.class);
                // The chooser receives the destination chain id and is told to list every token.
                intent.putExtra("chainId", longValue);
                intent.putExtra("showAllToken", true);
                launcher.a(intent);
            }
        }
        return M31.a;
    }
}
