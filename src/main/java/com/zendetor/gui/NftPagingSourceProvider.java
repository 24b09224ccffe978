/*
 * Builds the NFT paging source for the current chain name and id, picking one DAO query from the
 * wallet settings. A display-contract list takes precedence over a priority-contract list. With
 * neither flag set, every NFT for the chain is paged. A new source is built on each call, since a
 * Paging pager asks its factory for a fresh source after every invalidation.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.dao.NftInfoDao;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagingSource;

public final class NftPagingSourceProvider extends Lambda implements Function0 {
    /**
     * The class holds no state, so one shared instance serves every caller.
     */
    public static final NftPagingSourceProvider INSTANCE = new NftPagingSourceProvider();

    public NftPagingSourceProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ParticleWalletSetting particleWalletSetting = ParticleWalletSetting.INSTANCE;
        PagingSource pagingSource;
        // Checked first, so when both flags are on only the display addresses apply and the
        // priority addresses are ignored.
        if (particleWalletSetting.isDisplayNFTContractAddress()) {
            NftInfoDao nftInfoDao = DBService.INSTANCE.getNftInfoDao();
            ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
            pagingSource = nftInfoDao.getPagingSourceByDisplayNFTContractAddress(particleNetwork.getChainName(), particleNetwork.getChainId(), particleWalletSetting.getDisplayNFTContractAddresses());
        } else if (particleWalletSetting.isPriorityNFTContractAddress()) {
            NftInfoDao nftInfoDao2 = DBService.INSTANCE.getNftInfoDao();
            ParticleNetwork particleNetwork2 = ParticleNetwork.INSTANCE;
            pagingSource = nftInfoDao2.getPagingSourcePriorityNFTContractList(particleNetwork2.getChainName(), particleNetwork2.getChainId(), particleWalletSetting.getPriorityNFTContractAddresses());
        } else {
            // Without either contract filter, paging covers the chain's NFTs with no address list.
            NftInfoDao nftInfoDao3 = DBService.INSTANCE.getNftInfoDao();
            ParticleNetwork particleNetwork3 = ParticleNetwork.INSTANCE;
            pagingSource = nftInfoDao3.getPagingSource(particleNetwork3.getChainName(), particleNetwork3.getChainId());
        }
        return pagingSource;
    }
}
