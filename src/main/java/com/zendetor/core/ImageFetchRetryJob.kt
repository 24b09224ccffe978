package com.zendetor.core

/**
 * Same fetch, with 1 in place of 0 and no error logging.
 */
suspend fun ImageLoader2.imageFetchRetryJob(request: ImageFetchRequest): ImageFetchResult {
    return fetch(request, 1)
}
