/*
 * Builds the paging source for the wallet's token list on the current chain. Which DAO query it
 * uses depends on the wallet settings. A display-token list takes precedence over a priority-token
 * list, and with neither set every selected token is returned. In all three cases the
 * hide-suspicious setting chooses between a hidden-suspicious filter and an all-tokens filter.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.dao.TokenInfoDao;
import com.zendetor.api.infrastructure.db.table.SplTokenSource;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import com.zendetor.gui.utils.Constants;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagingSource;

import java.util.ArrayList;

public final class SelectedTokenListProvider extends Lambda<PagingSource<Integer, TokenInfoJoinSplTokenRates>> implements Function0<PagingSource<Integer, TokenInfoJoinSplTokenRates>> {
    public SelectedTokenListProvider(TokenRateInfo initRate) {
        super(0);

    }

    @Override
    public final PagingSource<Integer, TokenInfoJoinSplTokenRates> invoke() {
        ParticleWalletSetting setting = ParticleWalletSetting.INSTANCE;
        PagingSource allSelectedListByDisplayTokenList;
        // This check runs first, so when both display and priority lists are enabled, the display
        // list wins.
        if (setting.isDisplayTokenAddress()) {
            TokenInfoDao tokenInfoDao = DBService.INSTANCE.getTokenInfoDao();
            String walletAddress = ParticleWallet.getWalletAddress();
            ParticleNetwork network = ParticleNetwork.INSTANCE;
            String chainName = network.getChainName();
            long chainId = network.getChainId();
            // toMutableList makes a new list, so appending the native token here leaves the
            // setting's own list unchanged. The native token is always added, so it stays present
            // whatever addresses are configured.
            ArrayList whiteTokenList = (ArrayList) CollectionsKt.toMutableList(setting.getDisplayTokenAddresses());
            whiteTokenList.add(Constants.INSTANCE.getNATIVE());
            allSelectedListByDisplayTokenList = tokenInfoDao.getAllSelectedListByDisplayTokenList(walletAddress,
                    chainName, chainId, whiteTokenList,
                    setting.isHideSuspiciousToken$particle_wallet_release()
                    ? SplTokenSource.Companion.hiddenSuspicious() : SplTokenSource.Companion.all());
        } else if (setting.isPriorityTokenAddress()) {
            TokenInfoDao tokenInfoDao = DBService.INSTANCE.getTokenInfoDao();
            String walletAddress = ParticleWallet.getWalletAddress();
            ParticleNetwork network = ParticleNetwork.INSTANCE;
            String chainName = network.getChainName();
            long chainId = network.getChainId();
            ArrayList priorityTokenList = (ArrayList) CollectionsKt.toMutableList(setting.getPriorityTokenAddresses());
            // The native token is also appended to the priority list, for the same reason.
            priorityTokenList.add(Constants.INSTANCE.getNATIVE());
            allSelectedListByDisplayTokenList = tokenInfoDao.getAllSelectedListByPriorityTokenList(walletAddress,
                    chainName, chainId, priorityTokenList,
                    setting.isHideSuspiciousToken$particle_wallet_release()
                    ? SplTokenSource.Companion.hiddenSuspicious() : SplTokenSource.Companion.all());
        } else {
            // This fallback has no address list and queries only by wallet, chain name and chain
            // id.
            TokenInfoDao tokenInfoDao = DBService.INSTANCE.getTokenInfoDao();
            String walletAddress = ParticleWallet.getWalletAddress();
            ParticleNetwork network = ParticleNetwork.INSTANCE;
            allSelectedListByDisplayTokenList = tokenInfoDao.getAllSelectedList(walletAddress, network.getChainName(),
                    network.getChainId(),
                    setting.isHideSuspiciousToken$particle_wallet_release()
                    ? SplTokenSource.Companion.hiddenSuspicious() : SplTokenSource.Companion.all());
        }
        return allSelectedListByDisplayTokenList;
    }

}
