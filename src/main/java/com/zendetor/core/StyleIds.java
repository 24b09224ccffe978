package com.zendetor.core;

/** The window animations of the address-book popup menu, one per corner it opens from. */
public final class StyleIds {
    public static int Animation_top_left = android.R.style.Animation_Dialog;
    public static int Animation_top_right = android.R.style.Animation_Dialog;
    public static int Animation_bottom_left = android.R.style.Animation_Dialog;
    public static int Animation_bottom_right = android.R.style.Animation_Dialog;

    private StyleIds() {
    }
}
