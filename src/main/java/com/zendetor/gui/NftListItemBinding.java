/*
 * Base binding for an NFT list item. It holds three views, an icon, a frame container and an
 * image, and observes no fields.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public abstract class NftListItemBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public final FrameLayout container;
    public final ImageView imageView;

    public NftListItemBinding(Object obj, View view, AppCompatImageView iconView, FrameLayout container, ImageView imageView) {
        // The third argument, 0, is the local field count: this layout observes no observable
        // fields.
        super(obj, view, (int) 0);
        this.iconView = iconView;
        this.container = container;
        this.imageView = imageView;
    }
}
