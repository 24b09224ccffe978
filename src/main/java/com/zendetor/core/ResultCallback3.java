/*
 * Callback that receives the menu builder when a menu closes.
 */
package com.zendetor.core;

import androidx.appcompat.view.menu.MenuBuilder;

public interface ResultCallback3 {
    void onMenuClosed(MenuBuilder menu);
}
