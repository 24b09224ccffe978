// Stand-in for code-scanner's CodeScanner (not served). The camera is a host this build does not
// have: the stand-in "sees" the images handed to scanImage and, while its preview runs, reads the
// QR code in them with ZXing (served) and passes the decoded result to decodeCallback.
package com.budiyev.android.codescanner

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

class CodeScanner(context: Context, val scannerView: CodeScannerView) {

    var decodeCallback: DecodeCallback? = null
    var formats: List<BarcodeFormat> = listOf(BarcodeFormat.QR_CODE)
    var isAutoFocusEnabled: Boolean = true

    var isPreviewActive: Boolean = false
        private set

    fun startPreview() {
        isPreviewActive = true
    }

    fun stopPreview() {
        isPreviewActive = false
    }

    fun releaseResources() {
        isPreviewActive = false
    }

    /**
     * The camera frame [image]: when the preview runs and a code of [formats] is in it, the
     * decoded result goes to decodeCallback and true is returned.
     */
    fun scanImage(image: Bitmap): Boolean {
        if (!isPreviewActive) return false
        val pixels = IntArray(image.width * image.height)
        image.getPixels(pixels, 0, image.width, 0, 0, image.width, image.height)
        val bitmap = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels)))
        val result = try {
            MultiFormatReader().decode(bitmap, mapOf(DecodeHintType.POSSIBLE_FORMATS to formats))
        } catch (e: NotFoundException) {
            return false
        }
        decodeCallback?.onDecoded(result)
        return true
    }
}
