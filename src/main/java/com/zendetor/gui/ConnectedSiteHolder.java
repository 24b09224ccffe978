/*
 * Holds one ConnectedSiteActivity reference, set once in the constructor and never reassigned.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity;

public final class ConnectedSiteHolder {
    public final ConnectedSiteActivity activity;

    public ConnectedSiteHolder(ConnectedSiteActivity connectedSiteActivity) {
        this.activity = connectedSiteActivity;
    }
}
