/*
 * Builds Coil decoders that all share this factory's single semaphore, so at most concurrencyLevel
 * of its decodes run at once. Any two instances compare equal and hash alike, whatever their
 * settings.
 */
package com.zendetor.core

import kotlinx.coroutines.sync.Semaphore
import coil.decode.Decoder
import coil.decode.ExifOrientationPolicy
import coil.fetch.SourceResult
import coil.request.Options

class SemaphoreCallFactory(
    concurrencyLevel: Int,
    val policy: ExifOrientationPolicy
) : Decoder.Factory {
    val semaphore = Semaphore(permits = concurrencyLevel)

    override fun create(info: SourceResult, options: Options): Decoder {
        return SemaphoreLimitedCall(
            info.source, options,
            semaphore, policy
        )
    }

    override fun equals(other: Any?) = other is SemaphoreCallFactory

    override fun hashCode() = javaClass.hashCode()
}
