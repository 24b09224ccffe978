package com.zendetor.core

import android.util.Log

/**
 * Fetches with 0. The result is returned unchanged, and errors are logged only when a logger
 * exists at ERROR level or lower.
 */
suspend fun ImageLoader2.imageFetchJob(request: ImageFetchRequest): ImageFetchResult {
    val result = fetch(request, 0)
    if (result is ImageError) {
        val logger = logger
        if (logger != null) {
            val cause = result.cause
            if (logger.level <= Log.ERROR) {
                ImageLogger.log(Log.ERROR, "RealImageLoader", null, cause)
            }
        }
    }
    return result
}
