/*
 * Handles a picked search result in the token-choice screen. It returns the token's address to the
 * caller and closes the screen.
 */
package com.zendetor.gui;

import android.content.Intent;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TokenSearchResultHandler extends Lambda implements Function1 {
    public final WalletChoiceTokensActivity activity;

    public TokenSearchResultHandler(WalletChoiceTokensActivity activity) {
        super(1);

        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        TokenInfoJoinSplTokenRates it = (TokenInfoJoinSplTokenRates) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        Intent intent = new Intent();
        intent.putExtra("SEARCH_ITEM_RESULT", it.getTokenInfo().getAddress());
        // The result code is 200, not RESULT_OK, so the caller must check for 200. The address is
        // under the SEARCH_ITEM_RESULT key.
        activity.setResult(200, intent);
        activity.finish();
        return Unit.INSTANCE;
    }

}
