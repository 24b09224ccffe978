package com.zendetor.gui;

import android.content.Context;
import android.os.Build;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.core.ApiLevel28Provider;
import com.zendetor.core.DebugConfig;
import com.zendetor.core.DefaultProvider;
import com.zendetor.core.ImageLoader;
import com.zendetor.core.ImageLoader2;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LazyProvider;
import com.zendetor.core.LegacyProvider;
import com.zendetor.core.ListUtils;
import com.zendetor.core.ProviderRegistry;
import com.zendetor.core.ServiceConfig;
import com.zendetor.core.WalletHolder;

import java.util.ArrayList;

/**
 * Builds the image loader and installs it as ImageLoader.instance. Each call replaces the previous
 * instance.
 */
public abstract class SdkInitializer {
  public static void initialize(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // The application context is used so the loader never keeps an Activity alive.
    Context applicationContext = context.getApplicationContext();
    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
    ProviderRegistry providerRegistry = new ProviderRegistry(applicationContext);
    // Only the fifth list receives entries. The other four are passed to WalletHolder empty.
    ArrayList arrayList = new ArrayList();
    ArrayList arrayList2 = new ArrayList();
    ArrayList arrayList3 = new ArrayList();
    ArrayList arrayList4 = new ArrayList();
    ArrayList arrayList5 = new ArrayList();
    // On API 28 and above ApiLevel28Provider is added, below that LegacyProvider. DefaultProvider
    // is always added after it, so it comes last.
    if (Build.VERSION.SDK_INT >= 28) {
      arrayList5.add(new ApiLevel28Provider());
    } else {
      arrayList5.add(new LegacyProvider());
    }
    arrayList5.add(new DefaultProvider());
    providerRegistry
        .walletHolder =
        new WalletHolder(
            ListUtils.copyOf(arrayList),
            ListUtils.copyOf(arrayList2),
            ListUtils.copyOf(arrayList3),
            ListUtils.copyOf(arrayList4),
            ListUtils.copyOf(arrayList5));
    providerRegistry
        .contextBuilderProvider =
        LazyProvider.of(new ContextBuilderProvider(applicationContext));
    providerRegistry.httpCacheProvider = LazyProvider.of(new HttpCacheFactory(applicationContext));
    providerRegistry.lazyLockProvider = LazyProvider.of(LazyLockProvider.INSTANCE);
    // initDefaults must run first, because the serviceConfig read next is its result. That config
    // is copied with every field kept except the third, which is forced to false.
    providerRegistry.initDefaults();
    ServiceConfig serviceConfig = (ServiceConfig) providerRegistry.serviceConfig;
    providerRegistry
        .serviceConfig =
        new ServiceConfig(
            serviceConfig.enabled,
            serviceConfig.endpoint,
            false,
            serviceConfig.timeout,
            serviceConfig.retries);
    // Log level 3 is set only when ParticleNetwork reports debug mode.
    if (ParticleNetwork.isDebug()) {
      DebugConfig debugConfig = new DebugConfig(0);
      debugConfig.logLevel = 3;
      providerRegistry.debugConfig = debugConfig;
    }
    ImageLoader2 build = providerRegistry.build();
    // The instance is written under the ImageLoader class lock.
    synchronized (ImageLoader.class) {
      ImageLoader.instance = build;
    }
  }
}
