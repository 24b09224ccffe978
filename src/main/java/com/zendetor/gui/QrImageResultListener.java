/*
 * Receives images chosen in the gallery picker and decodes the first one as a QR code with ZXing.
 * The decoded text, or null on any failure, is passed to the scanner activity's a method. The
 * image is first measured, then decoded at a power-of-two scale that keeps its height at or below
 * 1000 pixels. Its pixels are then copied into an RGB luminance source, binarised, and read with
 * QR as the only allowed format.
 */
package com.zendetor.gui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.zendetor.gui.ui.qr.ScanQrActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Logger;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.common.HybridBinarizer;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.EnumMap;

public final class QrImageResultListener implements OnResultCallbackListener {
    public final ScanQrActivity activity;

    public QrImageResultListener(ScanQrActivity scanQrActivity) {
        this.activity = scanQrActivity;
    }

    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onResult(ArrayList result) {
        Intrinsics.checkNotNull(result);
        // Only the first selected item is used. An empty list makes get(0) throw
        // IndexOutOfBoundsException, and nothing here catches it.
        Object first = result.get(0);
        Intrinsics.checkNotNull(first);
        String path = ((LocalMedia) first).getRealPath();
        StringBuilder stringBuilder = new StringBuilder("path = ");
        stringBuilder.append(path);
        Logger.log(stringBuilder.toString());
        // The flag is set on the activity before decoding starts and is not cleared in this
        // method.
        this.activity.decoding = true;
        Intrinsics.checkNotNull(path);
        String s = null;
        Result decodeResult = null;
        try {
            Bitmap bitmap = null;
            try {
                // Downsample until the height is at most 1000 pixels
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and
                // allocates no pixel memory.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                options.inSampleSize = 1;
                while (true) {
                    int outHeight = options.outHeight;
                    int inSampleSize_ = options.inSampleSize;
                    // Example: for an image 4000 pixels tall, the loop tests 4000/1 and 4000/2,
                    // then stops at 4000/4 = 1000, which gives inSampleSize 4. A height of 0 or
                    // less stops at once with a sample size of 1.
                    if (outHeight / inSampleSize_ <= 1000) {
                        break;
                    }
                    options.inSampleSize = inSampleSize_ * 2;
                }
                options.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(path, options);
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            }
            if (bitmap != null) {
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                int bitmapIntArrayLength = bitmap.getWidth() * bitmap.getHeight();
                int[] bitmapIntArray = new int[bitmapIntArrayLength];
                for (int i = 0; i < bitmapIntArrayLength; i++) {
                    // The pixels are copied in row-major order. For a width of 3, index 4 maps to
                    // x = 4 % 3 = 1 and y = 4 / 3 = 1.
                    bitmapIntArray[i] = bitmap.getPixel(i % bitmap.getWidth(), i / bitmap.getWidth());
                }
                RGBLuminanceSource sourceResult = new RGBLuminanceSource(bitmapWidth, bitmapHeight, bitmapIntArray);
                BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(sourceResult));
                MultiFormatReader reader = new MultiFormatReader();

                EnumMap<DecodeHintType, Object> hints = new EnumMap(DecodeHintType.class);
                // Limiting the reader to QR_CODE stops it from trying other barcode formats.
                ArrayList possibleFormats = CollectionsKt.arrayListOf(new BarcodeFormat[]{BarcodeFormat.QR_CODE});
                hints.put(DecodeHintType.POSSIBLE_FORMATS, possibleFormats);
                // decode throws when no QR code is found. The catch below logs the failure, and
                // decodeResult stays null.
                decodeResult = reader.decode(binaryBitmap, hints);
                Intrinsics.checkNotNullExpressionValue(decodeResult, "decode(...)");
            }
        } catch (Exception e) {
            Log.e("DecodingError", "Decoding failed: " + e.getLocalizedMessage());
            e.printStackTrace();
        }
        // s is always null, so the activity receives either the decoded text or null.
        this.activity.a(decodeResult != null ? decodeResult.getText() : s);
    }

    /**
     * A cancelled pick does nothing.
     */
    @Override // com.luck.picture.lib.interfaces.OnResultCallbackListener
    public final void onCancel() {
    }
}
