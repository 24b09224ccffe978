/*
 * Runs as a coroutine body when the user cancels web authentication. It reports a failure with
 * code 2100 to the pending WebAuthManager callback, clears that shared callback and closes the
 * activity.
 */
package com.zendetor.network;

import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.data.WebServiceCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.zendetor.network.controller.WebActivity;

public final class CancelWebActivityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WebActivity activity;

    public CancelWebActivityJob(WebActivity webActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = webActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create and invoke both build a fresh instance bound to the same activity; invoke then
        // runs it at once with Unit as its input.
        return new CancelWebActivityJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new CancelWebActivityJob(this.activity, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; the body itself never suspends.
        ResultKt.throwOnFailure(obj);
        WebServiceCallback webServiceCallback = WebAuthManager.webCallback;
        if (webServiceCallback != null) {
            webServiceCallback.failure(new ErrorInfo("canceled by user", 2100));
        }
        // Cleared even when it was already null, so a later result cannot reach a callback that
        // has received the cancel.
        WebAuthManager.webCallback = null;
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
