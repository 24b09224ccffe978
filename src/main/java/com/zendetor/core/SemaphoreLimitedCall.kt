/*
 * Decodes one Coil image source by running performCall interruptibly while holding a permit from
 * the shared semaphore; finally releases the permit, so a failed or cancelled decode still gives
 * it back.
 */
package com.zendetor.core

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import coil.decode.DecodeResult
import coil.decode.Decoder
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.request.Options

class SemaphoreLimitedCall(
    val request: ImageSource,
    val options: Options,
    val semaphore: Semaphore,
    val policy: ExifOrientationPolicy
) : Decoder {
    override suspend fun decode(): DecodeResult {
        semaphore.acquire()
        try {
            return runInterruptible { performCall(request, options, policy) }
        } finally {
            semaphore.release()
        }
    }
}
