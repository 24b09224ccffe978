/*
 * Coroutine body that points the wallet main fragment at a fresh database query of selected tokens
 * for the current wallet address, chain name and chain id. It first detaches the fragment's
 * activityCallback from the previous LiveData, then stores the new LiveData on the fragment and
 * observes it with that same callback, so only one query feeds the callback at a time. The body
 * never suspends and finishes in a single pass.
 */
package com.zendetor.gui;

import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.lifecycle.LiveData;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class ObserveSelectedTokensCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletMainFragment $fragment;

    public ObserveSelectedTokensCoroutine(WalletMainFragment walletMainFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = walletMainFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch builds a new instance, so no state carries over from an earlier run.
        return new ObserveSelectedTokensCoroutine(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        return new ObserveSelectedTokensCoroutine(this.$fragment, continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LiveData liveData = this.$fragment.selectedTokensLiveData;
        if (liveData != null) {
            // Without this removal, the previous query would keep calling the callback after the
            // wallet or chain changes.
            liveData.removeObserver(this.$fragment.activityCallback);
        }
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        this.$fragment.selectedTokensLiveData = DBService.INSTANCE.getTokenInfoDao().getAllSelectedListLiveData(ParticleWallet.getWalletAddress(), particleNetwork.getChainName(), particleNetwork.getChainId());
        LiveData liveData2 = this.$fragment.selectedTokensLiveData;
        if (liveData2 != null) {
            // Observation is tied to the view lifecycle owner, so it stops when the fragment's
            // view is destroyed; getViewLifecycleOwner throws if the fragment has no view at this
            // point.
            liveData2.observe(this.$fragment.getViewLifecycleOwner(), this.$fragment.activityCallback);
        }
        return Unit.INSTANCE;
    }
}
