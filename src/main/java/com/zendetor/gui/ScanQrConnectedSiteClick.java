/*
 * Click callback on the QR-scan screen that opens the connected-site list as a new activity, with
 * no extras and no result expected.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.zendetor.gui.ui.qr.ScanQrActivity;
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity;

public final class ScanQrConnectedSiteClick extends Lambda implements Function1 {

    public final ScanQrActivity activity;

    public ScanQrConnectedSiteClick(ScanQrActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ScanQrActivity scanQrActivity = this.activity;
        int i = ConnectedSiteActivity.initialCount;
        Intrinsics.checkNotNullParameter(scanQrActivity, "context");
        // The scan activity itself is the intent's context and is the one that starts the new
        // screen.
        Intent intent = new Intent(scanQrActivity, ConnectedSiteActivity.class);
        scanQrActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
