/*
 * Builds the explicit Intent that starts WebActivity. It carries the WebParams under
 * WebActivity.key and, only when a chain id is given, a long extra named chainId.
 */
package com.zendetor.network;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;
import com.zendetor.network.controller.WebActivity;
import com.zendetor.network.controller.WebParams;

public final class WebActivityIntents {
    public static Intent createIntent(Context context, WebParams webParams, Long l) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(webParams, "params");
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(WebActivity.key, webParams);
        // A null id adds no extra at all, so the started activity can tell "no id given" apart
        // from any actual value.
        if (l != null) {
            intent.putExtra("chainId", l.longValue());
        }
        return intent;
    }
}
