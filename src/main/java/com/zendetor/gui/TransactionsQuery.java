/*
 * Builds the paging source of stored transactions for the current wallet and chain, selected by
 * token and status. A token address equal to Constants' NATIVE value selects the plain queries;
 * any other address selects the ByMint variants, which also filter by that address. OUT, IN and
 * FAILED each pick their matching query, and every other status falls through to the
 * all-transactions query. Each invoke reads the wallet address, chain name and chain ID fresh, so
 * a new source reflects the wallet and chain active at that moment.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.dao.TransDao;
import com.zendetor.api.infrastructure.db.table.TransStatus;
import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.utils.Constants;
import androidx.paging.PagingSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TransactionsQuery extends Lambda implements Function0 {
    /**
     * Compared with Constants.INSTANCE.getNATIVE(). Any other value, including null, is passed to
     * the ByMint queries as the filter.
     */
    public final String tokenAddress;
    /**
     * A switch on a null enum throws NullPointerException, so status must not be null.
     */
    public final TransStatus status;

    public TransactionsQuery(String str, TransStatus transStatus) {
        super(0);
        this.tokenAddress = str;
        this.status = transStatus;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PagingSource allTrans;
        // areEqual is null-safe, so a null tokenAddress goes to the ByMint branch instead of
        // throwing.
        if (Intrinsics.areEqual(this.tokenAddress, Constants.INSTANCE.getNATIVE())) {
            switch (this.status) {
                case OUT:
                    TransDao transDao = DBService.INSTANCE.getTransDao();
                    String walletAddress = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork = ParticleNetwork.INSTANCE;
                    // The OUT and IN queries take the wallet address twice, as the first and last
                    // of their four arguments. FAILED and the default pass it only once.
                    allTrans = transDao.getOutTrans(walletAddress, particleNetwork.getChainName(), particleNetwork.getChainId(), ParticleWallet.getWalletAddress());
                    break;
                case IN:
                    TransDao transDao2 = DBService.INSTANCE.getTransDao();
                    String walletAddress2 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork2 = ParticleNetwork.INSTANCE;
                    allTrans = transDao2.getInTrans(walletAddress2, particleNetwork2.getChainName(), particleNetwork2.getChainId(), ParticleWallet.getWalletAddress());
                    break;
                case FAILED:
                    TransDao transDao3 = DBService.INSTANCE.getTransDao();
                    String walletAddress3 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork3 = ParticleNetwork.INSTANCE;
                    // The FAILED query takes three arguments, without the second wallet address
                    // that OUT and IN receive.
                    allTrans = transDao3.getFailTrans(walletAddress3, particleNetwork3.getChainName(), particleNetwork3.getChainId());
                    break;
                // Handles every status not listed above by returning all transactions for this
                // wallet, chain name and chain ID.
                default:
                    TransDao transDao4 = DBService.INSTANCE.getTransDao();
                    String walletAddress4 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork4 = ParticleNetwork.INSTANCE;
                    allTrans = transDao4.getAllTrans(walletAddress4, particleNetwork4.getChainName(), particleNetwork4.getChainId());
                    break;
            }
        } else {
            switch (this.status) {
                case OUT:
                    TransDao transDao5 = DBService.INSTANCE.getTransDao();
                    String walletAddress5 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork5 = ParticleNetwork.INSTANCE;
                    // Each ByMint call takes the same arguments as its plain counterpart, plus
                    // tokenAddress as the final argument.
                    allTrans = transDao5.getOutTransByMint(walletAddress5, particleNetwork5.getChainName(), particleNetwork5.getChainId(), ParticleWallet.getWalletAddress(), this.tokenAddress);
                    break;
                case IN:
                    TransDao transDao6 = DBService.INSTANCE.getTransDao();
                    String walletAddress6 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork6 = ParticleNetwork.INSTANCE;
                    allTrans = transDao6.getInTransByMint(walletAddress6, particleNetwork6.getChainName(), particleNetwork6.getChainId(), ParticleWallet.getWalletAddress(), this.tokenAddress);
                    break;
                case FAILED:
                    TransDao transDao7 = DBService.INSTANCE.getTransDao();
                    String walletAddress7 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork7 = ParticleNetwork.INSTANCE;
                    allTrans = transDao7.getFailTransByMint(walletAddress7, particleNetwork7.getChainName(), particleNetwork7.getChainId(), this.tokenAddress);
                    break;
                default:
                    TransDao transDao8 = DBService.INSTANCE.getTransDao();
                    String walletAddress8 = ParticleWallet.getWalletAddress();
                    ParticleNetwork particleNetwork8 = ParticleNetwork.INSTANCE;
                    allTrans = transDao8.getAllTransByMint(walletAddress8, particleNetwork8.getChainName(), particleNetwork8.getChainId(), this.tokenAddress);
                    break;
            }
        }
        // A Pager needs a factory that returns a new PagingSource on each call. This one runs a
        // fresh DAO query on every invoke.
        return allTrans;
    }
}
