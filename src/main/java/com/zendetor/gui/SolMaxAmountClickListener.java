/*
 * Max-amount button handler on the SOL send screen. When a token is loaded and its balance is not
 * zero, it writes the full balance as plain decimal text into the amount field and moves the
 * cursor to the end.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import com.zendetor.api.infrastructure.db.table.TokenInfo;
import com.zendetor.gui.ui.send.fragment.WalletSolSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;

public final class SolMaxAmountClickListener extends Lambda implements Function1 {
    public final WalletSolSendFragment fragment;

    public SolMaxAmountClickListener(WalletSolSendFragment walletSolSendFragment) {
        super(1);
        this.fragment = walletSolSendFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        WalletSolSendFragment fragment = this.fragment;
        TokenInfoJoinSplTokenRates tokenInfo = fragment.tokenInfo;
        // Nothing happens until the fragment's tokenInfo has been set.
        if (tokenInfo != null) {
            try {
                // A zero balance leaves the field unchanged. A null amount throws here, and the
                // catch below prints the error and ignores it.
                if (tokenInfo.getTokenInfo().getAmount().longValue() != 0) {
                    TextView etAmount = ((WalletSolSendBinding) fragment.getBinding()).etSendAmount;
                    // The amount text is built with the same AmountFormatter call and arguments as
                    // formatTokenAmount in TokenInfoKt, so both show the same value.
                    TokenInfo tokenInfo2 = tokenInfo.getTokenInfo();
                    Intrinsics.checkNotNullParameter(tokenInfo2, "tokenInfo");
                    DecimalFormat decimalFormat = AmountFormatter.decimalFormat;
                    // Fill in the whole balance without grouping separators
                    etAmount.setText(StringsKt.replace(AmountFormatter.format(tokenInfo2.getAmount(), tokenInfo2.getDecimals(), "", "", 9), ",", "", false));
                    ((WalletSolSendBinding) fragment.getBinding()).etSendAmount.setSelection(((WalletSolSendBinding) fragment.getBinding()).etSendAmount.getText().length());
                }
            } catch (Exception e) {
                // Any failure while reading or formatting is printed and swallowed, so the field
                // keeps its previous text.
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
