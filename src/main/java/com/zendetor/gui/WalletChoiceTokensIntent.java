/*
 * Builds the explicit Intent that opens WalletChoiceTokensActivity, letting callers skip arguments
 * through a bit mask.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;

import com.zendetor.api.infrastructure.db.table.SPLTokenThirdPayType;
import com.zendetor.gui.ui.token_choice.WalletChoiceTokensActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WalletChoiceTokensIntent {

    // Bits in defaultsMask mark the arguments that take their default values.
    public static Intent createIntent(Context context,
            boolean choiceTokensParam, String selectedMint, SPLTokenThirdPayType thirdPayType, int defaultsMask) {
        int defaultMode = WalletChoiceTokensActivity.DEFAULT_MODE;
        // Bit 4 forces false, bit 8 gives an empty mint and bit 32 gives a null pay type. For
        // example, mask 12 replaces the first two and keeps the given thirdPayType.
        if ((defaultsMask & 4) != 0) {
            choiceTokensParam = false;
        }
        if ((defaultsMask & 8) != 0) {
            selectedMint = "";
        }
        if ((defaultsMask & 32) != 0) {
            thirdPayType = null;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs after the defaults are applied, so a null selectedMint throws unless bit 8 is set.
        Intrinsics.checkNotNullParameter(selectedMint, "selectedMint");
        Intent intent = new Intent(context, WalletChoiceTokensActivity.class);
        intent.putExtra("WalletChoiceTokensParamsKey", true);
        intent.putExtra("WalletChoiceTokensParamsKey", choiceTokensParam);
        intent.putExtra("SelectedMint", selectedMint);
        // The chain id extra is always -1 in this builder.
        intent.putExtra("keyChainId", -1L);
        // Without a pay type, the keyThirdPayType extra is left out rather than stored as null.
        if (thirdPayType != null) {
            intent.putExtra("keyThirdPayType", thirdPayType.getType());
        }
        return intent;
    }
}
