/*
 * Builds the app-wide Coil ImageLoader and installs it as Coil's singleton, so later
 * Coil.imageLoader calls, such as those in the item adapters, receive this configuration. It picks
 * decoders by platform version and plugs in custom memory cache, disk cache and network call
 * factories. It also ignores HTTP cache headers and adds a logger only in debug mode. Each call
 * replaces the installed loader, so it should run before images are requested.
 */
package com.zendetor.gui;

import android.content.Context;
import android.os.Build;

import com.zendetor.base.ParticleNetwork;
import coil.decode.ImageDecoderDecoder;
import coil.util.DebugLogger;
import coil.decode.SvgDecoder;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import coil.decode.GifDecoder;
import coil.ComponentRegistry;

import java.util.ArrayList;

public abstract class SdkInitializer {
  public static void initialize(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // The application context is used because the loader outlives any single screen and should not
    // hold an activity.
    Context applicationContext = context.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
    ImageLoader.Builder providerRegistry = new ImageLoader.Builder(applicationContext);
    ArrayList arrayList = new ArrayList();
    ArrayList arrayList2 = new ArrayList();
    ArrayList arrayList3 = new ArrayList();
    ArrayList arrayList4 = new ArrayList();
    ComponentRegistry.Builder arrayList5 = new ComponentRegistry.Builder();
    // On API 28 and up, animated images are decoded by the platform ImageDecoder; older versions
    // use GifDecoder instead. SVG support is registered on both paths.
    if (Build.VERSION.SDK_INT >= 28) {
      arrayList5.add(new ImageDecoderDecoder.Factory());
    } else {
      arrayList5.add(new GifDecoder.Factory());
    }
    arrayList5.add(new SvgDecoder.Factory());
    providerRegistry
        .components(
        arrayList5.build());
    providerRegistry
        .memoryCache(
        new ContextBuilderProvider(applicationContext));
    providerRegistry.diskCache(new HttpCacheFactory(applicationContext));
    providerRegistry.callFactory(LazyLockProvider.INSTANCE);
    // With header checks off, cached responses follow the disk cache's own rules rather than
    // server Cache-Control headers.
    providerRegistry
        .respectCacheHeaders(
            false);
    if (ParticleNetwork.isDebug()) {
      DebugLogger debugConfig = new DebugLogger();
      // Level 3 equals android.util.Log.DEBUG, so debug-level messages and above are logged.
      debugConfig.setLevel(3);
      providerRegistry.logger(debugConfig);
    }
    ImageLoader build = providerRegistry.build();
    // Locking on Coil.class keeps concurrent initialize calls from interleaving while the global
    // loader is swapped.
    synchronized (Coil.class) {
      Coil.setImageLoader(build);
    }
  }
}
