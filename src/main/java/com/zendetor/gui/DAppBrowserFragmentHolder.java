/*
 * Holds a reference to a DAppBrowserFragment under the MarkerInterface type; it adds no behaviour
 * of its own.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.browser.DAppBrowserFragment;

public final class DAppBrowserFragmentHolder implements MarkerInterface {
    public final DAppBrowserFragment fragment;

    public DAppBrowserFragmentHolder(DAppBrowserFragment dAppBrowserFragment) {
        this.fragment = dAppBrowserFragment;
    }
}
