/*
 * Supplies a paging source of SPL tokens for the current wallet and chain, filtered by the string
 * given at construction.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.dao.SplTokenDao;
import com.zendetor.api.infrastructure.db.table.SplTokenSource;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplTokenPagingProvider extends Lambda implements Function0 {
    public final String address;

    public SplTokenPagingProvider(String str) {
        super(0);
        this.address = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SplTokenDao splTokenDao = DBService.INSTANCE.getSplTokenDao();
        String walletAddress = ParticleWallet.getWalletAddress();
        ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
        // Wallet address, chain and the hide-suspicious setting are read on every invoke, so each
        // new source reflects their current values. With hiding on the source filter is
        // hiddenSuspicious, otherwise it is all.
        return splTokenDao.getPagingSourceByLike(walletAddress, particleNetwork.getChainName(), particleNetwork.getChainId(), this.address, ParticleWalletSetting.INSTANCE.isHideSuspiciousToken$particle_wallet_release() ? SplTokenSource.Companion.hiddenSuspicious() : SplTokenSource.Companion.all());
    }
}
