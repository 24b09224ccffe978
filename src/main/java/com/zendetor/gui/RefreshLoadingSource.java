/*
 * Paging RemoteMediator that asks Paging for an initial refresh and then reports every load as
 * successful with the end of pagination reached, without fetching anything. The likeName argument
 * is only null-checked.
 */
package com.zendetor.gui;

import androidx.paging.RemoteMediator;
import kotlin.coroutines.Continuation;
import androidx.paging.RemoteMediator.InitializeAction;
import kotlin.jvm.internal.Intrinsics;
import androidx.paging.RemoteMediator.MediatorResult;
import androidx.paging.PagingState;
import androidx.paging.LoadType;

public final class RefreshLoadingSource extends RemoteMediator {
    public RefreshLoadingSource(String likeName) {
        super();
        // likeName must be non-null, but it is not kept.
        Intrinsics.checkNotNullParameter(likeName, "likeName");
    }

    @Override
    public final Object initialize(Continuation continuation) {
        // LAUNCH_INITIAL_REFRESH makes Paging run a REFRESH load as soon as paging starts.
        return InitializeAction.LAUNCH_INITIAL_REFRESH;
    }

    @Override
    public final Object load(LoadType refreshState, PagingState pagingState, Continuation continuation) {
        // Success(true) means the end of pagination was reached, so Paging stops asking this
        // mediator for further pages.
        return new MediatorResult.Success(true);
    }
}
