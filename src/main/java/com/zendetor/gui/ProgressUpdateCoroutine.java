/*
 * Suspend lambda that converts a float progress fraction into an integer percentage and posts it
 * to viewModel.tokenList. invoke reads its third argument as that fraction, builds a fresh
 * instance holding it in F$0 and runs invokeSuspend immediately, so the value is posted before
 * invoke returns.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ProgressUpdateCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public float F$0;
    public final NftDetailViewModel viewModel;

    public ProgressUpdateCoroutine(NftDetailViewModel nftDetailViewModel, Continuation continuation) {
        super(4, continuation);
        this.viewModel = nftDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // NaN fails the negative test and casts to 0, so it posts 0; a huge value casts to
        // Integer.MAX_VALUE and the cap still yields 100.
        float f = this.F$0;
        // Turns the fraction into a percentage; values below zero show as 100.
        if (f < 0.0f) {
            ((SingleEventLiveData) this.viewModel.tokenList).setValue(new Integer(100));
        } else {
            // Truncates toward zero: 0.456 becomes 45, and values above one are capped at 100.
            ((SingleEventLiveData) this.viewModel.tokenList).setValue(new Integer(Math.min((int) (f * 100), 100)));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Number) obj).longValue();
        ((Number) obj2).longValue();
        float floatValue = ((Number) obj3).floatValue();
        Continuation continuation = (Continuation) obj4;
        ProgressUpdateCoroutine progressUpdateCoroutine = new ProgressUpdateCoroutine(this.viewModel, continuation);
        // Each call works on its own instance, so separate progress updates never share F$0.
        progressUpdateCoroutine.F$0 = floatValue;
        return progressUpdateCoroutine.invokeSuspend(Unit.INSTANCE);
    }
}
