/*
 * Sheet fragment that holds a single-event LiveData store and builds a LiveData of paged NftInfo
 * rows, loaded 20 per page. The Pager uses LoadRepository as its remote mediator and
 * NftPagingSourceProvider as its source factory. Each call creates a new Pager.
 */
package com.zendetor.gui;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingLiveData;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import com.zendetor.api.infrastructure.db.table.NftInfo;

public final class TransactionPagerHolder extends BaseSheetFragment {
    public final SingleEventLiveData pagingStore = new SingleEventLiveData();

    public final LiveData<PagingData<NftInfo>> createPagingFlow() {
        return PagingLiveData.getLiveData(new Pager(new PagingConfig(20), null, new LoadRepository(), NftPagingSourceProvider.INSTANCE));
    }
}
