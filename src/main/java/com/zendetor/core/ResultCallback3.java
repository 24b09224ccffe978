package com.zendetor.core;

/**
 * Called with the menu model after that menu has closed.
 */
public interface ResultCallback3 {
    void onMenuClosed(MenuModel menu);
}
