/*
 * Keeps a list row's currency text view and selection-status image. Both are looked up by id once,
 * when the holder is created, so binding code can reuse them without searching again.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyViewHolder extends RecyclerView.ViewHolder {

    public final TextView tvCurrency;

    public final ImageView ivSelectStatus;

    public CurrencyViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.tvCurrency);
        // Each lookup result is null-checked, so a row layout missing either id fails at
        // construction with a NullPointerException rather than later during binding.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.tvCurrency = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.ivSelectStatus);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.ivSelectStatus = (ImageView) findViewById2;
    }
}
