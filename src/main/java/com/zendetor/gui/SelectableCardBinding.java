/*
 * Base data binding class for a selectable card holding a text input, a badge image and a label.
 * It exposes these views as fields and observes no local fields.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableCardBinding extends ViewDataBinding {
    public final MaterialCardView cardRoot;
    public final AppCompatEditText etInput;
    public final AppCompatImageView ivBadge;
    public final AppCompatTextView tvLabel;

    public SelectableCardBinding(Object obj, View view, MaterialCardView materialCardView, AppCompatEditText appCompatEditText, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // The 0 passed to ViewDataBinding is the local field count, meaning no observable fields
        // are tracked.
        super(obj, view, 0);
        this.cardRoot = materialCardView;
        this.etInput = appCompatEditText;
        this.ivBadge = appCompatImageView;
        this.tvLabel = appCompatTextView;
    }
}
