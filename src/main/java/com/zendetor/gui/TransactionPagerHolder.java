package com.zendetor.gui;

import com.zendetor.core.LiveData;
import com.zendetor.core.LiveDataBuilder;
import com.zendetor.core.MultiHandler;
import com.zendetor.core.StoreConfig;

public final class TransactionPagerHolder extends BaseSheetFragment {
    public final SingleEventLiveData pagingStore = new SingleEventLiveData();

    public final LiveData createPagingFlow() {
        // Each call builds a separate paging pipeline with its own LoadRepository and a
        // StoreConfig of 20.
        return LiveDataBuilder.toLiveData(new MultiHandler(new StoreConfig(20), null, new LoadRepository(), NftPagingSourceProvider.instance));
    }
}
