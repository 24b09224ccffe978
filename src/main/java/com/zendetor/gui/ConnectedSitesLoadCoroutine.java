/*
 * Coroutine body for the connected-site screen. It asks the WalletConnect sign client for its
 * active sessions and then calls the activity's fetchSmartAddress. The body has no suspension
 * point, so one invokeSuspend call runs it to the end and returns Unit.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.walletconnect.sign.client.SignClient;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectedSitesLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConnectedSiteActivity activity;

    public ConnectedSitesLoadCoroutine(ConnectedSiteActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Builds a fresh instance bound to the same activity, which the coroutine machinery uses
        // for each start.
        return new ConnectedSitesLoadCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        // The scope argument is only cast; a new instance runs the body straight away with Unit as
        // its input.
        return new ConnectedSitesLoadCoroutine(activity, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before any work is done.
        ResultKt.throwOnFailure(obj);
        SignClient.INSTANCE.getListOfActiveSessions();
        ConnectedSiteActivity activity = this.activity;
        int initialCount = ConnectedSiteActivity.initialCount;
        activity.fetchSmartAddress();
        return Unit.INSTANCE;
    }
}
