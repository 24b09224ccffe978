/*
 * Click handler on the EVM transaction detail screen. It lowercases the transaction hash, builds a
 * Tx-type explorer URL with ExplorerUrlBuilder, logs the URL at debug level and opens it through
 * BrowserUtils. If the activity's transInfo is unset, it throws Kotlin's
 * UninitializedPropertyAccessException instead.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.ui.token_detail.evm.WalletTokenTransDetailEvmActivity;
import com.zendetor.gui.utils.QueryEvmType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.zendetor.core.Logger;
import kotlin.Unit;

import java.util.Locale;

public final class ViewTransOnExplorerClick extends Lambda implements Function1 {
    public final WalletTokenTransDetailEvmActivity activity;

    public ViewTransOnExplorerClick(WalletTokenTransDetailEvmActivity walletTokenTransDetailEvmActivity) {
        super(1);
        this.activity = walletTokenTransDetailEvmActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        WalletTokenTransDetailEvmActivity this_ = this.activity;
        Unit unit = Unit.INSTANCE;
        QueryEvmType type = QueryEvmType.Tx;
        TransInfoEvm transInfoEvm = this_.transInfo;
        if (transInfoEvm != null) {
            String hash = transInfoEvm.getHash();
            // Locale.ROOT keeps the lowercasing independent of the device language, so hex letters
            // map the same way on every device.
            Locale locale = Locale.ROOT;
            String lowerCase = hash.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String url = ExplorerUrlBuilder.buildExplorerUrl(type, lowerCase);
            Logger.debug(com.zendetor.core.StringUtils.concat("url:", url));
            BrowserUtils browserUtils = BrowserUtils.INSTANCE;
            Uri parse = Uri.parse(url);
            Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
            // The activity is passed as the context that opens the parsed URI.
            browserUtils.loadURI(this_, parse);
            return unit;
        }
        // This call always throws, so the following throw null is never reached; it only satisfies
        // the compiler's need for a return or throw.
        Intrinsics.throwUninitializedPropertyAccessException("transInfo");
        throw null;
    }
}
