package com.zendetor.gui;

import com.zendetor.core.BaseRefreshSource;
import com.zendetor.core.Continuation;
import com.zendetor.core.InitializeAction;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.MediatorResultSuccess;
import com.zendetor.core.PagingState;
import com.zendetor.core.RefreshState;

/**
 * Asks for an initial refresh, and answers every load with a success that carries true, without
 * fetching anything.
 */
public final class RefreshLoadingSource extends BaseRefreshSource {
    public RefreshLoadingSource(String likeName) {
        super();
        // likeName is only checked here and is never stored.
        Intrinsics.checkNotNullParameter(likeName, "likeName");
    }

    @Override
    public final Object initialize(Continuation continuation) {
        return InitializeAction.LAUNCH_INITIAL_REFRESH;
    }

    @Override
    public final Object load(RefreshState refreshState, PagingState pagingState, Continuation continuation) {
        return new MediatorResultSuccess(true);
    }
}
