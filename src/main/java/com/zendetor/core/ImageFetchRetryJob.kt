/*
 * Executes an image request through executeMain with argument 1 and returns its result unchanged.
 */
package com.zendetor.core

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ImageResult

suspend fun ImageLoader.imageFetchRetryJob(request: ImageRequest): ImageResult {
    return executeMain(request, 1)
}
