/*
 * Pairs a Sign.Model.Session with a ConnectedSiteActivity in two final fields set once by the
 * constructor.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.connected_site.ConnectedSiteActivity;
import com.walletconnect.sign.client.Sign;

public final class ConnectedSessionInfo {
    public final ConnectedSiteActivity activity;
    public final Sign.Model.Session session;

    public ConnectedSessionInfo(Sign.Model.Session session, ConnectedSiteActivity connectedSiteActivity) {
        this.session = session;
        this.activity = connectedSiteActivity;
    }
}
