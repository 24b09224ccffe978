/*
 * Executes an image request through executeMain with argument 0; when the result is an ErrorResult
 * and a logger allowing error level is set, its throwable is logged under "RealImageLoader". The
 * result is returned either way.
 */
package com.zendetor.core

import android.util.Log
import coil.ImageLoader
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult

suspend fun ImageLoader.imageFetchJob(request: ImageRequest): ImageResult {
    val result = executeMain(request, 0)
    if (result is ErrorResult) {
        val logger = logger
        if (logger != null) {
            val cause = result.throwable
            if (logger.level <= Log.ERROR) {
                logger.log("RealImageLoader", Log.ERROR, null, cause)
            }
        }
    }
    return result
}
