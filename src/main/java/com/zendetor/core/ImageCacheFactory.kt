package com.zendetor.core

import android.content.Context
import coil.disk.DiskCache
import coil.memory.MemoryCache

/** Makes the account module's image caches: kind 0 the memory cache, kind 1 the disk cache. */
class ImageCacheFactory(private val context: Context, private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 0) {
        MemoryCache.Builder(context).maxSizePercent(0.25).build()
    } else {
        DiskCache.Builder()
            .directory(context.cacheDir.resolve("auth_image_cache"))
            .maxSizePercent(0.02)
            .build()
    }
}
