/*
 * Adapter data observer that acts on the first item-move notification and then detaches.
 */
package com.zendetor.core;

import androidx.paging.PagingDataAdapter;

public final class StateRestorationObserver extends ListUpdateListener {
    public final PagingDataAdapter adapter;

    public StateRestorationObserver(PagingDataAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * After calling considerAllowingStateRestoration, the observer unregisters itself, so later
     * moves on the same adapter trigger nothing.
     */
    @Override
    public final void onItemRangeMoved(int positionStart, int itemCount) {
        PagingDataAdapter.access$_init_$considerAllowingStateRestoration(this.adapter);
        this.adapter.unregisterAdapterDataObserver(this);
    }
}
