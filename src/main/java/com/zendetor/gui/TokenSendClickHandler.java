/*
 * Click callback on the token detail fragment that opens the TokenSend route. It passes send
 * parameters built from the fragment's token address, an empty string and BigInteger zero.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.router.PNRouter;
import com.zendetor.gui.router.RouterPath;
import com.zendetor.gui.ui.send.WalletSendParams;
import com.zendetor.gui.ui.token_detail.sol.WalletTokenDetailSolFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.math.BigInteger;

public final class TokenSendClickHandler extends Lambda implements Function1 {
    public final WalletTokenDetailSolFragment this$0;

    public TokenSendClickHandler(WalletTokenDetailSolFragment walletTokenDetailSolFragment) {
        super(1);
        this.this$0 = walletTokenDetailSolFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        String str = this.this$0.tokenAddress;
        // tokenAddress is a late-initialized property. Reading it before it is set throws
        // UninitializedPropertyAccessException, so the throw null after it is never reached.
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tokenAddress");
            throw null;
        }
        // Zero is passed as the third send parameter, so the send route opens with a zero value
        // there.
        BigInteger valueOf = BigInteger.valueOf(0L);
        Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
        WalletSendParams walletSendParams = new WalletSendParams(str, "", valueOf);
        // The route is built from RouterPath.TokenSend and the parameters, then navigated to at
        // once. The click always returns Unit.
        PNRouter.build(RouterPath.TokenSend, walletSendParams).navigation();
        return Unit.INSTANCE;
    }
}
