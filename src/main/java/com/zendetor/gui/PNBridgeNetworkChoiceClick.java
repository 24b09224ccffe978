/*
 * Click handler on PNBridgeActivity that opens the network picker through the activity's result
 * launcher. It passes the destination side's chain id as the current selection and the source
 * side's chain id as one to hide, and the picker's choice returns to the launcher's callback.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.bridge.PNBridgeActivity;
import com.zendetor.gui.ui.bridge.data.BridgeData;
import com.zendetor.gui.ui.bridge.network_choice.PNBridgeNetworkChoiceActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;

import network.particle.chains.ChainInfo;

public final class PNBridgeNetworkChoiceClick extends Lambda implements Function1 {
    public final PNBridgeActivity activity;

    public PNBridgeNetworkChoiceClick(PNBridgeActivity pNBridgeActivity) {
        super(1);
        this.activity = pNBridgeActivity;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        PNBridgeActivity pNBridgeActivity = this.activity;
        ActivityResultLauncher aVar = pNBridgeActivity.chainSearchResultLauncher;
        Object obj = null;
        // The launcher must be assigned before this click; otherwise an uninitialized-property
        // error naming "launcherToNetworkResult" is thrown and nothing opens.
        if (aVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launcherToNetworkResult");
            throw null;
        }
        BridgeData bridgeData = pNBridgeActivity.toData;
        Long l = null;
        // Either side's data or its chain may be absent; the matching id then stays null.
        ChainInfo chainInfo = bridgeData != null ? bridgeData.getChainInfo() : null;
        if (chainInfo != null) {
            obj = chainInfo.getId();
        }
        BridgeData bridgeData2 = this.activity.getFromData();
        if (bridgeData2 != null) {
            ChainInfo chainInfo2 = bridgeData2.getChainInfo();
            if (chainInfo2 != null) {
                l = chainInfo2.getId();
            }
        }
        Intent intent = new Intent(pNBridgeActivity, PNBridgeNetworkChoiceActivity.class);
        // A null id is sent as -1, so with no destination chain chosen yet the extra is present
        // with -1 rather than missing.
        intent.putExtra("selectedChainId", obj != null ? ((Long) obj).longValue() : -1L);
        intent.putExtra("hiddenChainId", l != null ? l.longValue() : -1L);
        aVar.launch(intent);
        return Unit.INSTANCE;
    }
}
