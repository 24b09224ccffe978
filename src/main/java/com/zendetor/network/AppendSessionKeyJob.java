/*
 * Coroutine body that adds the session key to a URI builder as a query parameter and hands the
 * built URI to a UriCallback. create builds a fresh job around the same builder, callback and key.
 * invoke runs that job at once with Unit, and the body returns without ever suspending.
 */
package com.zendetor.network;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class AppendSessionKeyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri.Builder builder;
    public final String sessionKey;
    public final UriCallback callback;

    public AppendSessionKeyJob(Uri.Builder builder, UriCallback callback, String sessionKey, Continuation continuation) {
        super(2, continuation);
        this.builder = builder;
        this.sessionKey = sessionKey;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Uri.Builder builder = this.builder;
        String key = this.sessionKey;
        return new AppendSessionKeyJob(builder, callback, key, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((AppendSessionKeyJob) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in carries a failure, before anything is appended.
        ResultKt.throwOnFailure(result);
        // The parameter is named params and holds the key with a session_key_ prefix: key abc
        // appends params=session_key_abc. The builder is shared with every copy made by create, so
        // running twice appends the parameter twice.
        this.builder.appendQueryParameter("params", "session_key_" + this.sessionKey);
        UriCallback uriCallback = this.callback;
        // The build is done after the append so the callback always gets a URI that includes the
        // parameter.
        Uri build = this.builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        uriCallback.handleUri(build);
        return Unit.INSTANCE;
    }
}
