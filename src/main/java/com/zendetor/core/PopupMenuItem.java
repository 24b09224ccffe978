package com.zendetor.core;

/** One row of a popup menu. */
public final class PopupMenuItem {
    public String title;
}
