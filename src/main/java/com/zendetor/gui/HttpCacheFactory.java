/*
 * When invoked, builds Coil's image disk cache in an image_cache folder under the app's files
 * directory rather than its cache directory, with a fixed size limit.
 */
package com.zendetor.gui;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import coil.disk.DiskCache;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import okio.Path;
import kotlin.io.FilesKt;

import java.io.File;

public final class HttpCacheFactory extends Lambda implements Function0 {

    public final Context context;

    public HttpCacheFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        DiskCache.Builder builder = new DiskCache.Builder();
        File filesDir = this.context.getFilesDir();
        Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
        File cacheDir = FilesKt.resolve(filesDir, "image_cache");
        builder.directory(Path.get(cacheDir));
        // The percentage is zeroed and the fixed limit is set last, so the cap is 1073741824 bytes
        // (1 GiB) whatever the disk size.
        builder.maxSizePercent(0.0);
        builder.maxSizeBytes(1073741824L);
        return builder.build();
    }

}
