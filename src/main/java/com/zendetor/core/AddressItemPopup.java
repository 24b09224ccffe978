package com.zendetor.core;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The edit/delete popup of an address-book card. The caller fills items, builds contentLayout and
 * places it at (posX, posY); a tapped row goes to itemListener with its index.
 */
public final class AddressItemPopup extends PopupWindow {
    public final Context context;
    public final View anchor;
    public final ArrayList<PopupMenuItem> items = new ArrayList<>();
    public Function2<View, Integer, Unit> itemListener;
    public LinearLayout contentLayout;
    public int contentWidth;
    public int contentHeight;
    public int posX;
    public int posY;
    public final Point screenSize = new Point();
    /** Gap between the touch point and the menu, in pixels. */
    public int verticalOffset;
    /** Width of each row, in pixels. */
    public int width;

    public AddressItemPopup(Context context, View anchor) {
        super(context);
        this.context = context;
        this.anchor = anchor;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getSize(screenSize);
        float density = context.getResources().getDisplayMetrics().density;
        this.verticalOffset = (int) (4 * density + 0.5f);
        this.width = (int) (140 * density + 0.5f);
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
