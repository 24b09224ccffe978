/*
 * Abstract binding for a send screen. It exposes a close button, a send card, a RecyclerView and a
 * NestedScrollView as final fields fixed at construction, declares no observable local fields, and
 * leaves the mapping of those views to a subclass.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.ViewDataBinding;

public abstract class SendScrollBinding extends ViewDataBinding {

    public final AppCompatImageView closeButton;

    public final MaterialCardView sendButton;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public SendScrollBinding(
            Object component,
            View root,
            AppCompatImageView appCompatImageView,
            MaterialCardView materialCardView,
            RecyclerView recyclerView,
            NestedScrollView nestedScrollView) {
        super(component, root, 0);
        this.closeButton = appCompatImageView;
        this.sendButton = materialCardView;
        this.recyclerView = recyclerView;
        this.scrollView = nestedScrollView;
    }

}
