/*
 * Builds the Intent that opens AAFeeChoiceActivity, packing the fee quote result and an optional
 * chain id as extras for that screen to read back.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;

import com.zendetor.base.data.FeeQuotesResult;
import com.zendetor.gui.ui.dialog.aafee.AAFeeChoiceActivity;
import kotlin.jvm.internal.Intrinsics;

public abstract class AAFeeChoiceIntentFactory {
    public static Intent createIntent(Context context, FeeQuotesResult feeQuotesResult, Long l) {
        // Context and quotes must be non-null; the chain id may be null and is stored as-is under
        // "chainId".
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(feeQuotesResult, "feeQuotesResult");
        Intent intent = new Intent(context, AAFeeChoiceActivity.class);
        intent.putExtra("FeeQuotesResult", feeQuotesResult);
        intent.putExtra("chainId", l);
        return intent;
    }
}
