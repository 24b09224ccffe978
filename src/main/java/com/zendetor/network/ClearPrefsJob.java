/*
 * Coroutine body that turns a boolean outcome into a ResultCallback call. When the outcome is
 * true, it first clears all stored preferences. create and invoke each build a fresh job with the
 * same flag and callback. invoke runs it at once with Unit, and the body returns without
 * suspending.
 */
package com.zendetor.network;

import com.zendetor.base.model.ResultCallback;
import com.zendetor.base.utils.PrefUtils;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ClearPrefsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean success;
    public final ResultCallback callback;

    public ClearPrefsJob(boolean success, ResultCallback callback, Continuation continuation) {
        super(2, continuation);
        this.success = success;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearPrefsJob(this.success, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        CoroutineScope scope = (CoroutineScope) receiver;
        return new ClearPrefsJob(this.success, this.callback, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Stops with the carried exception if the incoming result is a failure, so neither
        // callback branch runs.
        ResultKt.throwOnFailure(result);
        if (this.success) {
            // Clearing comes before success, so the callback already sees an empty store. A false
            // flag leaves the preferences untouched and reports failure.
            PrefUtils.INSTANCE.clearAll();
            this.callback.success();
        } else {
            this.callback.failure();
        }
        return Unit.INSTANCE;
    }
}
