/*
 * Builds a new paging source of hidden SPL tokens on each invoke, reading the wallet address and
 * current network at that moment, so a source created after a chain switch queries the new chain.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.dao.SplTokenDao;
import com.zendetor.api.infrastructure.db.table.SplTokenSource;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HiddenTokenPagingSourceFactory extends Lambda implements Function0 {
    /**
     * Shared singleton; the factory keeps no state of its own.
     */
    public static final HiddenTokenPagingSourceFactory INSTANCE = new HiddenTokenPagingSourceFactory();

    public HiddenTokenPagingSourceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        SplTokenDao splTokenDao = DBService.INSTANCE.getSplTokenDao();
        String walletAddress = ParticleWallet.getWalletAddress();
        ParticleNetwork network = ParticleNetwork.INSTANCE;
        // The hide-suspicious setting picks the source filter: hiddenSuspicious when on, all when
        // off.
        return splTokenDao.getPagingSourceHiddenToken(walletAddress, network.getChainName(), network.getChainId(), ParticleWalletSetting.INSTANCE.isHideSuspiciousToken() ? SplTokenSource.Companion.hiddenSuspicious() : SplTokenSource.Companion.all());
    }
}
