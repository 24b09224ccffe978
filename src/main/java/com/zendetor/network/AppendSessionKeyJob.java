package com.zendetor.network;

import android.net.Uri;

import com.zendetor.core.FZ;
import com.zendetor.core.Jv;
import com.zendetor.core.M31;
import com.zendetor.core.Vu;
import com.zendetor.core.eR;
import com.zendetor.core.oX0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that adds the session key to the builder and hands the built URI to the callback.
 * It never suspends.
 */
public final class AppendSessionKeyJob extends oX0 implements eR {
    public final Uri.Builder builder;
    public final String sessionKey;
    public final UriCallback callback;

    public AppendSessionKeyJob(Uri.Builder builder, UriCallback callback, String sessionKey, Vu continuation) {
        super(2, continuation);
        this.builder = builder;
        this.sessionKey = sessionKey;
        this.callback = callback;
    }

    @Override
    public final Vu create(Object value, Vu continuation) {
        Uri.Builder builder = this.builder;
        String key = this.sessionKey;
        // Copies share one builder, so each run appends another params entry to it.
        return new AppendSessionKeyJob(builder, callback, key, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((AppendSessionKeyJob) create((CoroutineScope) receiver, (Vu) completion)).invokeSuspend(M31.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Jv coroutineSingletons = Jv.COROUTINE_SUSPENDED;
        FZ.d0(result);
        // Example: sessionKey "abc" adds the query parameter params=session_key_abc.
        this.builder.appendQueryParameter("params", "session_key_" + this.sessionKey);
        UriCallback uriCallback = this.callback;
        Uri build = this.builder.build();
        FZ.k(build, "build(...)");
        uriCallback.handleUri(build);
        return M31.a;
    }
}
