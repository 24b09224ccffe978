package com.zendetor.gui;

import com.zendetor.core.Continuation;
import com.zendetor.core.InitializeAction;
import com.zendetor.core.LoadType;
import com.zendetor.core.MediatorResultSuccess;
import com.zendetor.core.PagingState;
import com.zendetor.core.RemoteMediator;

/**
 * Remote mediator that fetches nothing: it asks for an initial refresh and then reports success on
 * every load.
 */
public final class InitialRefreshLoader extends RemoteMediator {
    @Override
    public final Object initialize(Continuation continuation) {
        return InitializeAction.LAUNCH_INITIAL_REFRESH;
    }

    @Override
    public final Object load(LoadType scope, PagingState state, Continuation continuation) {
        // Success is returned for every load type and paging state, with true passed on each time.
        return new MediatorResultSuccess(true);
    }
}
