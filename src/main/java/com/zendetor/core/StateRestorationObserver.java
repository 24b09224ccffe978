package com.zendetor.core;

public final class StateRestorationObserver extends ListUpdateListener {
    public final ListAdapterBase adapter;

    public StateRestorationObserver(ListAdapterBase adapter) {
        this.adapter = adapter;
    }

    /**
     * Acts once: after the first range move it calls considerAllowingStateRestoration and then
     * unregisters itself.
     */
    @Override
    public final void onItemRangeMoved(int positionStart, int itemCount) {
        ListAdapterBase._access$_init_$considerAllowingStateRestoration(this.adapter);
        this.adapter.unregisterAdapterDataObserver(this);
    }
}
