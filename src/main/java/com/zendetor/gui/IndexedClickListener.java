/*
 * Forwards a click to a listener as the item index captured when this click listener was built.
 */
package com.zendetor.gui;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {

    public final OnIndexSelectedListener adapter;
    /**
     * Fixed at construction, so the listener must be rebuilt if the item moves.
     */
    public final int position;
    public IndexedClickListener(OnIndexSelectedListener listener, int position) {
        this.adapter = listener;
        this.position = position;
    }

    public final void onClick(View view) {
        adapter.onIndexSelected(position);
    }
}
