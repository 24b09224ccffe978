/*
 * Builds the absolute path of a "pn" subdirectory under the app's external cache directory. When
 * no external cache is available, it uses the internal cache instead.
 */
package com.zendetor.gui;

import com.zendetor.base.ParticleNetwork;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.StringUtils;

import java.io.File;

public final class CacheDirectory {
    public static String getCacheDirectory() {
        StringBuilder sb = new StringBuilder();
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        File cacheDir = particleNetwork.getContext().getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, which selects the
        // internal cache path below.
        String path2 = cacheDir != null ? cacheDir.getPath() : null;
        if (path2 == null) {
            path2 = particleNetwork.getContext().getCacheDir().getPath();
        }
        String path = StringUtils.concat(sb, path2, "/pn");
        // The path is only resolved here; nothing in this method creates the directory on disk.
        String absolutePath = new File(path).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        return absolutePath;
    }
}
