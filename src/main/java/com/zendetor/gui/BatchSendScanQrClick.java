/*
 * Click handler that starts ScanQrActivity through the activity's result launcher, so the scan
 * result comes back to the callback registered by BatchSendConfirmActivity rather than being lost
 * as with a plain startActivity.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import com.zendetor.gui.ui.batch_operate.confirm.BatchSendConfirmActivity;
import com.zendetor.gui.ui.qr.ScanQrActivity;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BatchSendScanQrClick extends Lambda implements Function1 {
    public final BatchSendConfirmActivity activity;

    public BatchSendScanQrClick(BatchSendConfirmActivity batchSendConfirmActivity) {
        super(1);
        this.activity = batchSendConfirmActivity;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // The launcher is a late-set field on the activity; it must be assigned before this click
        // can happen.
        ActivityResultLauncher aVar = this.activity.activityResultLauncher;
        if (aVar != null) {
            aVar.launch(new Intent(this.activity, ScanQrActivity.class));
            return Unit.INSTANCE;
        }
        // A null launcher throws an uninitialized-property error naming "launcherResult", and no
        // scan screen is opened.
        Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
        throw null;
    }
}
