/*
 * Row holder for a language list. It looks up the language label and the selection-status icon
 * once, when the row view is created, so binding a row does not repeat findViewById.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final TextView languageText;
    public final ImageView selectedIcon;

    public LanguageViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.tvLanguage);
        // If the row layout lacks this id, construction fails here instead of at bind time; the
        // same applies to the status icon below.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.languageText = (TextView)findViewById;
        View findViewById2 = view.findViewById(R.id.ivSelectStatus);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.selectedIcon = (ImageView)findViewById2;
    }
}
