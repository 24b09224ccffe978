package com.zendetor.gui;

import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import com.zendetor.core.FZ;
import com.zendetor.core.Jv;
import com.zendetor.core.M31;
import com.zendetor.core.Vu;
import com.zendetor.core.Wc0;
import com.zendetor.core.eR;
import com.zendetor.core.oX0;

import kotlinx.coroutines.CoroutineScope;

public final class ObserveSelectedTokensCoroutine extends oX0 implements eR {
    public final WalletMainFragment $fragment;

    public ObserveSelectedTokensCoroutine(WalletMainFragment walletMainFragment, Vu continuation) {
        super(2, continuation);
        this.$fragment = walletMainFragment;
    }

    @Override
    public final Vu create(Object obj, Vu continuation) {
        return new ObserveSelectedTokensCoroutine(this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Vu continuation = (Vu) obj2;
        M31 unit = M31.a;
        // Each call builds a new instance bound to the same fragment and runs it with a unit
        // result.
        return new ObserveSelectedTokensCoroutine(this.$fragment, continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Jv coroutineSingletons = Jv.COROUTINE_SUSPENDED;
        FZ.d0(obj);
        Wc0 liveData = this.$fragment.selectedTokensLiveData;
        // The callback is removed from the previous query first, so it does not keep firing for
        // the old wallet or chain alongside the new one.
        if (liveData != null) {
            liveData.removeObserver(this.$fragment.activityCallback);
        }
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        // The query is keyed on the current wallet address, chain name and chain id, so running
        // this again after a switch follows the new selection.
        this.$fragment.selectedTokensLiveData = DBService.INSTANCE.getTokenInfoDao().getAllSelectedListLiveData(ParticleWallet.getWalletAddress(), particleNetwork.getChainName(), particleNetwork.getChainId());
        Wc0 liveData2 = this.$fragment.selectedTokensLiveData;
        if (liveData2 != null) {
            // Observing with the view lifecycle owner stops delivery once the fragment's view is
            // destroyed.
            liveData2.observe(this.$fragment.getViewLifecycleOwner(), this.$fragment.activityCallback);
        }
        return M31.a;
    }
}
