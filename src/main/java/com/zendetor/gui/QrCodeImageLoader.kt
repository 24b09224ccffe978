/*
 * Builds a QR bitmap for the given content off the main thread and hands it to Coil to show in the
 * receive screen's QR view.
 */
package com.zendetor.gui

import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QrCodeImageLoader(private val content: String, private val owner: WalletReceiveFragment) {
    suspend fun load() {
        try {
            val bitmap = withContext(Dispatchers.Default) {
                // The coroutine is invoked directly with a null completion and its result cast to
                // Bitmap; a failed cast is caught below.
                QrBitmapCoroutine(content, null).invokeSuspend(Unit) as android.graphics.Bitmap
            }

            (owner.binding as DepositBinanceBindingBase).ivQr.let {
                Coil.imageLoader(it.context).enqueue(
                    ImageRequest.Builder(it.context).apply {
                        data(bitmap)
                        target(it)
                    }.build()
                )
            }
        } catch (e: Throwable) {
            // Any Throwable is only logged, so the QR view stays unchanged.
            e.printStackTrace()
        }
    }
}
