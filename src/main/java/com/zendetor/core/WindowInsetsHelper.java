/*
 * Works out how much of a given system-window inset rectangle a view consumes: the rectangle is
 * wrapped in WindowInsets, passed to computeSystemWindowInsets, and the insets left to propagate
 * are written back into the same Rect, while the view's consumed share lands in outLocalInsets.
 */
package com.zendetor.core;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

/**
 * WindowInsets helper class，用于简化窗口显示区域计算
 */
public abstract class WindowInsetsHelper {

    public static void computeInsets(View contentView, Rect insets, Rect outLocalInsets) {
        // create WindowInsets
        WindowInsets windowInsets = new WindowInsets.Builder()
                // set systemWindowInsets
                .setSystemWindowInsets(Insets.of(insets))
                .build();

        // view computeSystemWindowInsets
        WindowInsets localInsets = contentView.computeSystemWindowInsets(windowInsets, outLocalInsets);

        // copy the resulting systemWindowInsets back into insets
        Insets localSystemWindowInsets = localInsets.getSystemWindowInsets();
        // insets is overwritten in place, so the caller's input rectangle is lost after the call;
        // WindowInsets.Builder needs API level 29 or later.
        insets.set(localSystemWindowInsets.left, localSystemWindowInsets.top, localSystemWindowInsets.right, localSystemWindowInsets.bottom);
    }
}
