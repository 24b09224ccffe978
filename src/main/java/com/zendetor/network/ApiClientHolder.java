package com.zendetor.network;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.interceptor.BasicAuthInterceptor;
import com.zendetor.base.utils.NetworkUtil;
import com.zendetor.core.FZ;
import com.zendetor.core.Xo0;
import com.zendetor.core.Yo0;

/**
 * Holds one shared SecurityAccountApi that is built when the class is first initialized.
 */
public abstract class ApiClientHolder {
    public static final SecurityAccountApi service;

    static {
        NetworkUtil networkUtil = NetworkUtil.INSTANCE;
        Xo0 clientBuilder = networkUtil.getOkHttpClient().a();
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        // The project UUID and client ID are read only once. ParticleNetwork must hold them before
        // first use, and later changes are not seen.
        String projectUUID = particleNetwork.getProjectUUID();
        String projectClientID = particleNetwork.getProjectClientID();
        clientBuilder.a(new BasicAuthInterceptor(projectUUID, projectClientID));
        Object created = networkUtil.getRetrofit("https://api.auth-sdk.example", new Yo0(clientBuilder)).b(SecurityAccountApi.class);
        FZ.k(created, "create(...)");
        service = (SecurityAccountApi) created;
    }
}
