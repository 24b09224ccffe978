/*
 * Builds a new paging source of token-info rows on each invoke, matching the keyword and chain
 * filter for the given chain and wallet; the wallet address and suspicious-token setting are read
 * at call time, the chain and strings at construction.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.dao.TokenInfoDao;
import com.zendetor.api.infrastructure.db.table.SplTokenSource;
import com.zendetor.api.service.DBService;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

import network.particle.chains.ChainInfo;

public final class TokenInfoPagingSourceFactory extends Lambda implements Function0 {
    public final ChainInfo chainInfo;
    public final String keyword;
    public final String chainFilter;

    public TokenInfoPagingSourceFactory(ChainInfo chainInfo, String keyword, String chainFilter) {
        super(0);
        this.chainInfo = chainInfo;
        this.keyword = keyword;
        this.chainFilter = chainFilter;
    }

    @Override
    public final Object invoke() {
        TokenInfoDao tokenInfoDao = DBService.INSTANCE.getTokenInfoDao();
        String walletAddress = ParticleWallet.getWalletAddress();
        String lowerCase = this.chainInfo.getName().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        return tokenInfoDao.getAllSelectedListByLike(walletAddress, lowerCase, this.chainInfo.getId(), this.keyword, this.chainFilter, ParticleWalletSetting.INSTANCE.isHideSuspiciousToken() ? SplTokenSource.Companion.hiddenSuspicious() : SplTokenSource.Companion.all());
    }
}
