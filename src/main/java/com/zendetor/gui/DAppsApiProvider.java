/*
 * Builds one shared Retrofit DAppsApi when the class first loads. It targets the wallet service
 * URL through an OkHttp client derived from the shared one, with basic-auth credentials taken from
 * the project UUID and client ID.
 */
package com.zendetor.gui;

import com.zendetor.base.interceptor.BasicAuthInterceptor;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.utils.NetworkUtil;
import okhttp3.OkHttpClient;
import kotlin.jvm.internal.Intrinsics;

public abstract class DAppsApiProvider {

    public static final DAppsApi api;

    static {
        NetworkUtil util = NetworkUtil.INSTANCE;
        OkHttpClient.Builder builder = util.getOkHttpClient().newBuilder();
        builder.addInterceptor(new BasicAuthInterceptor(ParticleNetwork.INSTANCE.getProjectUUID(), ParticleNetwork.INSTANCE.getProjectClientID()));
        // A new client built from newBuilder keeps the shared client's settings and adds the auth
        // interceptor, leaving the shared client unchanged. Any exception here makes class
        // initialization fail, and the error appears on first use of api.
        Object created = util.getRetrofit(DAppsEndpoint.getWalletServiceUrl(), new OkHttpClient(builder)).create(DAppsApi.class);
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        api = (DAppsApi) created;
    }
}
