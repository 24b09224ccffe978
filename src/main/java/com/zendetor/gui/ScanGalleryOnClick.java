/*
 * Click handler for the QR scan activity: it opens the picture selector's image gallery with the
 * camera entry hidden, and hands the chosen image to a QrImageResultListener for the same
 * activity.
 */
package com.zendetor.gui;

import android.view.View;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.zendetor.gui.ui.qr.ScanQrActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScanGalleryOnClick extends Lambda implements Function1 {
    public final ScanQrActivity activity;

    public ScanGalleryOnClick(ScanQrActivity scanQrActivity) {
        super(1);
        this.activity = scanQrActivity;
    }

    @Override
    public final Object invoke(Object object) {
        View it = (View) object;
        Intrinsics.checkNotNullParameter(it, "it");
        // ofImage limits the gallery to images, and isDisplayCamera(false) hides the in-gallery
        // camera entry.
        PictureSelectionModel isDisplayCamera = PictureSelector.create(activity).openGallery(SelectMimeType.ofImage()).isDisplayCamera(false);
        // The listener receives the selection later, after this click returns; PictureImageEngine
        // is the image engine the picker uses to display images.
        isDisplayCamera.setSelectionMode(1).setImageEngine(new PictureImageEngine()).forResult(new QrImageResultListener(activity));
        return Unit.INSTANCE;
    }
}
