/*
 * Paging remote mediator for address records that asks for a refresh at start and answers every
 * load with success without fetching anything.
 */
package com.zendetor.gui;

import kotlin.coroutines.Continuation;
import androidx.paging.RemoteMediator.InitializeAction;
import androidx.paging.LoadType;
import androidx.paging.RemoteMediator.MediatorResult;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;

public final class InitialRefreshLoader extends RemoteMediator<Integer, com.zendetor.api.infrastructure.db.table.AddressInfo> {
    @Override
    public final Object initialize(Continuation continuation) {
        return InitializeAction.LAUNCH_INITIAL_REFRESH;
    }

    @Override
    public final Object load(LoadType scope, PagingState state, Continuation continuation) {
        // The true argument is endOfPaginationReached, so each load tells the pager there is
        // nothing further to fetch.
        return new MediatorResult.Success(true);
    }
}
