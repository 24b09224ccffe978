/*
 * Each call returns a new Paging source of stored address entries, filtered by the current wallet
 * address and the current chain's type.
 */
package com.zendetor.gui;

import com.zendetor.api.service.DBService;
import com.zendetor.base.ParticleNetwork;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AddressInfoListProvider extends Lambda<androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.table.AddressInfo>> implements Function0<androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.table.AddressInfo>> {
    /**
     * The class holds no state, so a single shared instance can serve every caller.
     */
    public static final AddressInfoListProvider INSTANCE = new AddressInfoListProvider();

    public AddressInfoListProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final androidx.paging.PagingSource<Integer, com.zendetor.api.infrastructure.db.table.AddressInfo> invoke() {
        // The wallet address and chain type are read at call time, so a source built after a chain
        // switch queries the new chain.
        return DBService.INSTANCE.getAddressInfoDao().getAllAddressInfo(ParticleWallet.getWalletAddressWithTron(), ParticleNetwork.INSTANCE.getChainInfo().getChainType());
    }
}
