/*
 * Click handler that opens the bridge network chooser for the source side through the activity's
 * chainSearchLauncher. It sends the source chain id from getFromData as selectedChainId and always
 * sends -1 as hiddenChainId. The chooser's answer comes back through whatever callback the
 * launcher was registered with.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.gui.ui.bridge.PNBridgeActivity;
import com.zendetor.gui.ui.bridge.data.BridgeData;
import com.zendetor.gui.ui.bridge.network_choice.PNBridgeNetworkChoiceActivity;

import network.particle.chains.ChainInfo;

public final class BridgeNetworkChoiceClick extends Lambda implements Function1 {
    public final PNBridgeActivity activity;

    public BridgeNetworkChoiceClick(PNBridgeActivity pNBridgeActivity) {
        super(1);
        this.activity = pNBridgeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Long id;
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ActivityResultLauncher activityResultLauncher = this.activity.chainSearchLauncher;
        if (activityResultLauncher != null) {
            PNBridgeActivity pNBridgeActivity = this.activity;
            int i = PNBridgeNetworkChoiceActivity.selectionCode;
            BridgeData fromData = pNBridgeActivity.getFromData();
            Long l = null;
            if (fromData != null) {
                ChainInfo chainInfo = fromData.getChainInfo();
                // A missing ChainInfo and a null id both leave l null, which the intent turns into
                // -1.
                if (!(chainInfo == null || (id = chainInfo.getId()) == null)) {
                    l = Long.valueOf(id.longValue());
                }
            }
            // Example: a source chain id of 56 is sent as 56L; with no source data or no id,
            // selectedChainId is -1. Both extras are longs.
            Intent intent = new Intent(pNBridgeActivity, (Class<?>) PNBridgeNetworkChoiceActivity.class).putExtra("selectedChainId", l != null ? l.longValue() : -1).putExtra("hiddenChainId", -1L);
            activityResultLauncher.launch(intent);
            return Unit.INSTANCE;
        }
        // Reached only when chainSearchLauncher is null; the message names
        // launcherFromNetworkResult rather than the field, and the throw after it never runs
        // because this call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("launcherFromNetworkResult");
        throw null;
    }
}
