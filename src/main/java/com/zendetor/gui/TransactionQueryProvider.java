/*
 * Supplies a PagingSource of stored EVM transactions for the current wallet and chain, chosen by
 * token and status. The native-token address selects the whole-wallet queries, any other address
 * the ByMint queries that also filter by that address. OUT, IN and FAILED each have their own
 * query, and every other status lists all transactions. Wallet address, chain name and chain id
 * are read on each invoke, so a source created after a wallet or chain switch uses the new values.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.dao.EvmTransDao;
import com.zendetor.api.infrastructure.db.table.TransStatus;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.paging.PagingSource;
import com.zendetor.gui.utils.Constants;

public final class TransactionQueryProvider extends Lambda implements Function0 {
    public final TransStatus status;
    public final String tokenAddress;

    public TransactionQueryProvider(String str, TransStatus transStatus) {
        super(0);
        this.tokenAddress = str;
        this.status = transStatus;
    }

    @Override
    public final Object invoke() {
        PagingSource inTrans;
        // areEqual is null-safe: a null tokenAddress goes to the ByMint branch unless NATIVE is
        // also null.
        if (Intrinsics.areEqual(this.tokenAddress, Constants.INSTANCE.getNATIVE())) {
            // A null status throws NullPointerException here instead of reaching default, as
            // switching on a null enum does in Java.
            switch (this.status) {
                // OUT and IN pass the wallet address in two argument positions; FAILED and the
                // default pass it once.
                case OUT:
                    EvmTransDao evmTransDao = DBService.INSTANCE.getEvmTransDao();
                    String walletAddress = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
                    inTrans = evmTransDao.getOutTrans(walletAddress, particleNetwork.getChainName(), particleNetwork.getChainId(), ParticleWallet.getWalletAddress());
                    break;
                case IN:
                    EvmTransDao evmTransDao2 = DBService.INSTANCE.getEvmTransDao();
                    String walletAddress2 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork2 = ParticleNetwork.INSTANCE;
                    inTrans = evmTransDao2.getInTrans(walletAddress2, particleNetwork2.getChainName(), particleNetwork2.getChainId(), ParticleWallet.getWalletAddress());
                    break;
                case FAILED:
                    EvmTransDao evmTransDao3 = DBService.INSTANCE.getEvmTransDao();
                    String walletAddress3 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork3 = ParticleNetwork.INSTANCE;
                    inTrans = evmTransDao3.getFailTrans(walletAddress3, particleNetwork3.getChainName(), particleNetwork3.getChainId());
                    break;
                // Any status other than OUT, IN or FAILED lands here, so it lists every
                // transaction.
                default:
                    EvmTransDao evmTransDao4 = DBService.INSTANCE.getEvmTransDao();
                    String walletAddress4 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork4 = ParticleNetwork.INSTANCE;
                    inTrans = evmTransDao4.getAllTrans(walletAddress4, particleNetwork4.getChainName(), particleNetwork4.getChainId());
                    break;
            }
        } else {
            switch (this.status) {
                case OUT:
                    EvmTransDao evmTransDao5 = DBService.INSTANCE.getEvmTransDao();
                    String walletAddress5 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork5 = ParticleNetwork.INSTANCE;
                    // Same query shapes as the native branch with tokenAddress added last, so
                    // results are limited to that one token's transfers.
                    inTrans = evmTransDao5.getOutTransByMint(walletAddress5, particleNetwork5.getChainName(), particleNetwork5.getChainId(), ParticleWallet.getWalletAddress(), this.tokenAddress);
                    break;
                case IN:
                    EvmTransDao evmTransDao6 = DBService.INSTANCE.getEvmTransDao();
                    String walletAddress6 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork6 = ParticleNetwork.INSTANCE;
                    inTrans = evmTransDao6.getInTransByMint(walletAddress6, particleNetwork6.getChainName(), particleNetwork6.getChainId(), ParticleWallet.getWalletAddress(), this.tokenAddress);
                    break;
                case FAILED:
                    EvmTransDao evmTransDao7 = DBService.INSTANCE.getEvmTransDao();
                    String walletAddress7 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork7 = ParticleNetwork.INSTANCE;
                    inTrans = evmTransDao7.getFailTransByMint(walletAddress7, particleNetwork7.getChainName(), particleNetwork7.getChainId(), this.tokenAddress);
                    break;
                default:
                    EvmTransDao evmTransDao8 = DBService.INSTANCE.getEvmTransDao();
                    String walletAddress8 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork8 = ParticleNetwork.INSTANCE;
                    inTrans = evmTransDao8.getAllTransByMint(walletAddress8, particleNetwork8.getChainName(), particleNetwork8.getChainId(), this.tokenAddress);
                    break;
            }
        }
        // Each invoke issues the DAO call again rather than reusing an earlier result.
        return inTrans;
    }
}
