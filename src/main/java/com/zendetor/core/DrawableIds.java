package com.zendetor.core;

/** The drawables the address-book popup menu uses (its panel and its rows). */
public final class DrawableIds {
    public static int bg_shadow = android.R.drawable.dialog_holo_light_frame;
    public static int selector_item = android.R.drawable.list_selector_background;

    private DrawableIds() {
    }
}
