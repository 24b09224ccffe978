/*
 * Coroutine body that renders the given text as a QR code bitmap. It encodes with ZXing at 900 by
 * 900 pixels, UTF-8, no quiet-zone margin and error correction level Q, then copies the bit matrix
 * into an ARGB pixel array using the theme's black and white colours. create and invoke each build
 * a fresh instance carrying the same contents, and the body completes in one step without
 * suspending.
 */
package com.zendetor.gui;

import android.graphics.Bitmap;

import com.zendetor.base.ParticleNetwork;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.MultiFormatWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class QrBitmapCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String contents;

    public QrBitmapCoroutine(String str, Continuation continuation) {
        super(2, continuation);
        this.contents = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new QrBitmapCoroutine(this.contents, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return new QrBitmapCoroutine(this.contents, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here before any work starts.
        kotlin.ResultKt.throwOnFailure(obj);
        String contents = this.contents;
        BarcodeFormat format = BarcodeFormat.QR_CODE;
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        // Colours are read through the context held by ParticleNetwork, so that context must be
        // set before this runs.
        QrParams qrParams = new QrParams(
                ContextCompat.getColor(particleNetwork.getContext(), network.particle.theme.R.color.pn_black),
                ContextCompat.getColor(particleNetwork.getContext(), network.particle.theme.R.color.pn_white));
        Intrinsics.checkNotNullParameter(contents, "contents");
        Intrinsics.checkNotNullParameter(format, "format");
        MultiFormatWriter encoder = new MultiFormatWriter();
        Integer margin = 0;
        BitMatrix matrix;
        // An encoding failure is rethrown unchecked as IllegalArgumentException.
        try { matrix = encoder.encode(contents, format, 900, 900, MapsKt.mapOf(
                new Pair(EncodeHintType.CHARACTER_SET, "UTF-8"),
                new Pair(EncodeHintType.MARGIN, margin),
                new Pair(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.Q))); } catch (com.google.zxing.WriterException e) { throw new IllegalArgumentException(e); }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major buffer: pixel (x, y) sits at index y * width + x, so (3, 2) in a 900-wide
        // matrix is index 1803.
        int[] pixels = new int[width * height];
        // Set modules to the dark color and the rest to the light color
        for (int y = 0; y < height; y++) {
            int rowWidth = matrix.getWidth();
            int offset = rowWidth * y;
            for (int x = 0; x < rowWidth; x++) {
                pixels[offset + x] = matrix.get(x, y) ? qrParams.darkColor : qrParams.lightColor;
            }
        }
        // The bitmap takes the matrix's own size rather than the requested 900, so it matches the
        // pixel buffer exactly.
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        int stride = matrix.getWidth();
        // Stride equals width because rows are packed with no padding.
        bitmap.setPixels(pixels, 0, stride, 0, 0, stride, matrix.getHeight());
        return bitmap;
    }
}
