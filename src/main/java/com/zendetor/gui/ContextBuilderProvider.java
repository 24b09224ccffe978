/*
 * When invoked, builds a Coil memory cache for the given context. Each call creates a new cache.
 */
package com.zendetor.gui;

import android.content.Context;

import coil.memory.MemoryCache;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ContextBuilderProvider extends Lambda implements Function0 {
    public final /* synthetic */ Context context;

    public ContextBuilderProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MemoryCache.Builder contextBuilder = new MemoryCache.Builder(this.context);
        // With 0.25, the cache is capped at a quarter of the memory that Coil computes as
        // available to the app.
        contextBuilder.maxSizePercent(0.25);
        return contextBuilder.build();
    }
}
