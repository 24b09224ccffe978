/*
 * Coroutine body that reports a finished WalletConnect connection. It calls onConnect on the
 * fragment's WallectConnectTabCallback with the account and the adapter's name, and it does
 * nothing when no callback is set. For each launch, create builds a fresh instance carrying the
 * same fragment, account and adapter, and invoke runs that instance with Unit. invokeSuspend never
 * suspends, so the body completes in a single step.
 */
package com.zendetor.gui;

import com.connect.common.model.Account;
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WallectConnectTabCallback;
import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectSecondAdapterFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import com.wallet.connect.adapter.BaseWalletConnectAdapter;

import kotlinx.coroutines.CoroutineScope;

public final class WalletConnectConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Account $account;
    public final BaseWalletConnectAdapter $adapter;
    public final WalletConnectSecondAdapterFragment $fragment;

    public WalletConnectConnectCoroutine(WalletConnectSecondAdapterFragment walletConnectSecondAdapterFragment, Account account, BaseWalletConnectAdapter baseWalletConnectAdapter, Continuation continuation) {
        super(2, continuation);
        this.$fragment = walletConnectSecondAdapterFragment;
        this.$account = account;
        this.$adapter = baseWalletConnectAdapter;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new WalletConnectConnectCoroutine(this.$fragment, this.$account, this.$adapter, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; each invocation works on its own instance made by
        // create.
        return ((WalletConnectConnectCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure result; on a normal start the value
        // is Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        WallectConnectTabCallback callback = this.$fragment.getCallback();
        if (callback != null) {
            callback.onConnect(this.$account, this.$adapter.getName());
        }
        return Unit.INSTANCE;
    }
}
