/*
 * Reacts to the permission request result on the QR scan screen. When onGranted gets a true flag,
 * it starts the scanner preview. When onDenied gets a true flag, it builds a settings intent for
 * the listed permissions and starts it for a result with request code 1025. A false flag in either
 * method leads to no action.
 */
package com.zendetor.gui;

import android.content.Intent;

import com.zendetor.gui.ui.qr.ScanQrActivity;
import com.zendetor.core.ActivityStarter;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.ListUtils;
import com.zendetor.core.PermissionCallback;
import com.zendetor.core.PermissionSettings;
import com.budiyev.android.codescanner.CodeScanner;

import java.util.List;

public final class ScanQrPermissionCallback implements PermissionCallback {
    public final ScanQrActivity activity;

    public ScanQrPermissionCallback(ScanQrActivity scanQrActivity) {
        this.activity = scanQrActivity;
    }

    @Override
    public final void onGranted(List list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        if (z) {
            CodeScanner scannerView = this.activity.codeScanner;
            // codeScanner behaves as a lateinit property: if the activity has not created it yet,
            // reading it throws UninitializedPropertyAccessException instead of starting the
            // preview.
            if (scannerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("codeScanner");
                scannerView = null;
            }
            scannerView.startPreview();
        }
    }

    @Override
    public final void onDenied(List list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "permissions");
        if (z) {
            ScanQrActivity scanQrActivity = this.activity;
            Intent it = PermissionSettings.createSettingsIntent(scanQrActivity, list);
            // Request code 1025 is what the activity receives in its result callback when the
            // settings screen returns.
            ListUtils.startActivityForResult(new ActivityStarter(scanQrActivity), it, 1025);
        }
    }
}
