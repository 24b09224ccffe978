/*
 * A click handler on the bridge history detail screen. It builds an explorer page address from the
 * shown detail's transaction hash, logs that address, and opens it through the in-app browser
 * helper.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.ui.bridge.history.PNBridgeHistoryDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.Logger;
import com.zendetor.core.StringConcat;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BridgeHistoryExplorerClick extends Lambda implements Function1 {
    public final /* synthetic */ PNBridgeHistoryDetailActivity activity;

    public BridgeHistoryExplorerClick(PNBridgeHistoryDetailActivity pNBridgeHistoryDetailActivity) {
        super(1);
        this.activity = pNBridgeHistoryDetailActivity;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View)obj, "it");
        // The hash is read from the activity's detail at click time. A null hash fails the check
        // below before any URL is built.
        String address = activity.getDetail().getTxHash();
        Intrinsics.checkNotNullParameter(address, "address");
        String url = StringConcat.combine("https://explorer.li.fi/tx/", address);
        Logger.log(StringConcat.combine("url:", url));
        BrowserUtils utils = BrowserUtils.INSTANCE;
        PNBridgeHistoryDetailActivity activity = this.activity;
        // Uri.parse does not validate its input. A malformed string still yields a Uri, and
        // loadURI decides what happens with it.
        Uri uri = Uri.parse(url);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        utils.loadURI(activity, uri);
        return Unit.INSTANCE;
    }
}
