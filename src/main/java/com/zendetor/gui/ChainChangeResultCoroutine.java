/*
 * A one-shot coroutine body that hands a chosen chain back to the calling screen. It writes the
 * chain's name and id into a result intent, sets that intent on the fragment's activity and then
 * finishes the activity. create and invoke each build a fresh instance that carries the same
 * fragment and chain. invokeSuspend does all of its work in one pass without suspending.
 */
package com.zendetor.gui;

import android.content.Intent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import network.particle.chains.ChainInfo;

public final class ChainChangeResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChainChangeFragment host;
    public final ChainInfo chainInfo;

    public ChainChangeResultCoroutine(ChainChangeFragment chainChangeFragment, ChainInfo chainInfo, Continuation continuation) {
        super(2, continuation);
        this.host = chainChangeFragment;
        this.chainInfo = chainInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance bound to the given continuation. The fragment and chain
        // are shared by reference.
        return new ChainChangeResultCoroutine(this.host, this.chainInfo, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new ChainChangeResultCoroutine(this.host, this.chainInfo, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so in that case no result is set
        // and the activity stays open.
        ResultKt.throwOnFailure(obj);
        Intent intent = new Intent();
        intent.putExtra("CHAIN_CHANGE_CHAIN_NAME_RESULT", this.chainInfo.getName());
        intent.putExtra("CHAIN_CHANGE_CHAIN_ID_RESULT", this.chainInfo.getId());
        // The result must be set before finish for the caller to receive it. requireActivity
        // throws if the fragment has been detached by then.
        this.host.requireActivity().setResult(400, intent);
        this.host.requireActivity().finish();
        return Unit.INSTANCE;
    }
}
