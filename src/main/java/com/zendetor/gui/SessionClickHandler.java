/*
 * Click handler for one WalletConnect session row. When the adapter has a ConnectedSiteHolder, it
 * opens a SessionDetailDialog with a display name and the session paired with the holder's
 * activity.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.walletconnect.android.Core;
import com.walletconnect.sign.client.Sign;

public final class SessionClickHandler extends Lambda implements Function1 {
    public final ConnectedSiteAdapter adapter;
    public final Sign.Model.Session session;

    public SessionClickHandler(ConnectedSiteAdapter sessionAdapter, Sign.Model.Session session) {
        super(1);
        this.adapter = sessionAdapter;
        this.session = session;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ConnectedSiteHolder ownerBindHolder = this.adapter.onSiteDisconnect;
        // With no holder set, the click does nothing.
        if (ownerBindHolder != null) {
            Sign.Model.Session session = this.session;
            Intrinsics.checkNotNullParameter(session, "wcSessionStoreItem");
            SessionDetailDialog dialog = new SessionDetailDialog();
            Core.Model.AppMetaData metaData = session.getMetaData();
            String url = metaData != null ? metaData.getUrl() : null;
            String displayName = "";
            // The URL is preferred, and the name is used when the URL is null or empty; for
            // example, url "" and name "Demo" give "Demo", and null metadata gives "".
            if (url == null || url.length() == 0) {
                Core.Model.AppMetaData metaData2 = session.getMetaData();
                if (metaData2 != null) {
                    displayName = metaData2.getName();
                }
            } else {
                Core.Model.AppMetaData metaData3 = session.getMetaData();
                if (metaData3 != null) {
                    displayName = metaData3.getUrl();
                }
            }
            // A null name or URL from the metadata becomes an empty string, so the dialog never
            // gets null.
            if (displayName == null) {
                displayName = "";
            }
            dialog.displayName = displayName;
            dialog.sessionInfo = new ConnectedSessionInfo(session, ownerBindHolder.activity);
            // Shown through the holder activity's support fragment manager, so the dialog is tied
            // to that activity.
            dialog.show(ownerBindHolder.activity.getSupportFragmentManager(), "");
        }
        return Unit.INSTANCE;
    }
}
