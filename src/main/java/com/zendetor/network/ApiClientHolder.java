/*
 * Builds the SecurityAccountApi instance held in service, once, when the class is first loaded.
 * The shared OkHttp client from NetworkUtil is turned into a new builder and given a
 * BasicAuthInterceptor carrying the project UUID and client ID. The result is then bound through
 * Retrofit to the auth API base URL.
 */
package com.zendetor.network;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.interceptor.BasicAuthInterceptor;
import com.zendetor.base.utils.NetworkUtil;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

public abstract class ApiClientHolder {
    public static final SecurityAccountApi service;

    static {
        NetworkUtil networkUtil = NetworkUtil.INSTANCE;
        OkHttpClient.Builder clientBuilder = networkUtil.getOkHttpClient().newBuilder();
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        // Both values are read only once, at class load, and captured in the interceptor, so later
        // changes to them do not reach this client.
        String projectUUID = particleNetwork.getProjectUUID();
        String projectClientID = particleNetwork.getProjectClientID();
        clientBuilder.addInterceptor(new BasicAuthInterceptor(projectUUID, projectClientID));
        Object created = networkUtil.getRetrofit(AuthEndpoints.authApiUrl(), new OkHttpClient(clientBuilder)).create(SecurityAccountApi.class);
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        service = (SecurityAccountApi) created;
    }
}
