/*
 * Coroutine body in Kotlin's SuspendLambda form that receives a sign-client model event and asks
 * PnWalletMainFragment to re-sync wallet info when the event is a deleted session. create and
 * invoke each build a fresh instance that holds the event in model, and invokeSuspend then runs to
 * completion without suspending.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.PnWalletMainFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.walletconnect.sign.client.Sign;

public final class SessionDeletedSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Event received by this instance; create or invoke sets it before invokeSuspend reads it.
     */
    public Object model;

    public final PnWalletMainFragment fragment;

    public SessionDeletedSyncContinuation(
            final PnWalletMainFragment fragment,
            final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object o, final Continuation continuation) {
        final SessionDeletedSyncContinuation sessionDeletedSyncContinuation = new SessionDeletedSyncContinuation(fragment, continuation);
        sessionDeletedSyncContinuation.model = o;
        return sessionDeletedSyncContinuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final Sign.Model p12 = (Sign.Model) p1;

        final SessionDeletedSyncContinuation sessionDeletedSyncContinuation = new SessionDeletedSyncContinuation(fragment, (Continuation) p2);
        sessionDeletedSyncContinuation.model = p12;
        // Unit is passed as the resume value, which throwOnFailure lets through.
        return sessionDeletedSyncContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // Every other model type is ignored and still yields Unit.
        if (model instanceof Sign.Model.DeletedSession) {
            fragment.syncWalletInfo();
        }
        return Unit.INSTANCE;
    }
}
