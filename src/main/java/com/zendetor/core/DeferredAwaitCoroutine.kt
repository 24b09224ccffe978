/*
 * Starts an image load on the main dispatcher as a deferred, links it to the target view, and
 * suspends until it yields its result.
 */
package com.zendetor.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.ViewTargetRequestManager
import coil.target.ViewTarget

internal suspend fun CoroutineScope.awaitDeferred(request: ImageRequest, imageLoader: ImageLoader): Any {
    val deferred = async(Dispatchers.Main.immediate) { ImageFetchRetryJob(request, imageLoader) }
    (request.target as? ViewTarget)?.let { ViewTargetRequestManager.of(it.view).getDisposable(deferred) }
    return deferred.await()
}
