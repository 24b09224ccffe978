package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;
import com.zendetor.gui.ui.qr.ScanQrActivity;
import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity;

/**
 * Click handler that opens ConnectedSiteActivity from the scan activity. The clicked View is only
 * checked for null.
 */
public final class ScanQrConnectedSiteClick extends LambdaBase implements Function1 {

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
        // Started from the activity's own context, so the new screen joins the current task.
        Intent intent = new Intent(scanQrActivity, ConnectedSiteActivity.class);
        scanQrActivity.startActivity(intent);
        return Unit.INSTANCE;
    }
}
