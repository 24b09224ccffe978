/*
 * A drop-down menu list that reports hover changes to a listener and lets horizontal D-pad keys
 * open and close submenus. The constructor picks which key opens and which closes from the layout
 * direction. onHoverEvent maps the pointer to a menu item, unwrapping a header adapter and
 * subtracting its header count, and sends exit and then enter callbacks whenever hoveredItem
 * changes. onKeyDown consumes the open key on a selected row and the close key by closing the menu
 * behind the adapter.
 */
package com.zendetor.core;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.DropDownListView;
import androidx.appcompat.widget.MenuItemHoverListener;

public final class HoverListView extends DropDownListView
{
    /**
     * Both keys are fixed in the constructor and never change afterwards.
     */
    public final int openSubmenuKey;
    public final int closeSubmenuKey;

    public HoverListView(Context context, boolean saneInserts)
    {
        super(context, saneInserts);
        if (1 == context.getResources().getConfiguration().getLayoutDirection())
        {
            // If the layout direction is RTL, set to left/right keys to opposite directions to
            // match the expectation that left/right come and go from submenus regardless of
            // LTR/RTL.
            openSubmenuKey = KeyEvent.KEYCODE_DPAD_LEFT;
            closeSubmenuKey = KeyEvent.KEYCODE_DPAD_RIGHT;
        }

        else
        {
            openSubmenuKey = KeyEvent.KEYCODE_DPAD_RIGHT;
            closeSubmenuKey = KeyEvent.KEYCODE_DPAD_LEFT;
        }
    }

    /**
     * Item last reported through onItemHoverEnter, or null when none; it is compared by reference
     * to detect a change.
     */
    public MenuItemImpl hoveredItem;
    public MenuItemHoverListener hoverListener;

    @Override
    public final boolean onHoverEvent(MotionEvent e)
    {
        if (hoverListener != null)
        {
            MenuItemImpl menuItem = null;
            final ListAdapter adapter = getAdapter();
            int offset = 0;
            final MenuAdapter d;
            // With headers the list positions count the header rows, so offset shifts them back:
            // with 2 headers, list position 3 is adapter item 1.
            if (adapter instanceof HeaderViewListAdapter)
            {
                HeaderViewListAdapter ha = (HeaderViewListAdapter) adapter;
                offset = ha.getHeadersCount();
                d = (MenuAdapter) ha.getWrappedAdapter();
            }

            else
            {
                d = (MenuAdapter) adapter;
            }

            // On HOVER_EXIT menuItem stays null, so the item hovered before still gets its exit
            // callback.
            if (e.getAction() != MotionEvent.ACTION_HOVER_EXIT)
            {
                final int pos;
                pos = pointToPosition((int) e.getX(), (int) e.getY());
                // The range check drops header rows (negative index) and rows past the adapter's
                // items, leaving menuItem null for them.
                if (pos != INVALID_POSITION && (pos - offset) >= 0 && (pos - offset) < d.getCount())
                {
                    menuItem = d.getItem(pos - offset);
                }
            }

            final MenuItemImpl oldItem = hoveredItem;
            if (oldItem != menuItem)
            {
                final MenuBuilder innerAdapter = d.getAdapterMenu();
                // If the hovered item changed, cancel any hover callbacks scheduled
                // for the old hovered item.
                if (oldItem != null)
                {
                    hoverListener.onItemHoverExit(innerAdapter, oldItem);
                }

                hoveredItem = menuItem;

                if (menuItem != null)
                {
                    // Schedule a hover enter and dispatch it to the menu presenter.
                    hoverListener.onItemHoverEnter(innerAdapter, menuItem);
                }
            }
        }
        // The parent handler runs for every hover event, whether or not a listener is set, and its
        // result is returned.
        return super.onHoverEvent(e);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Assumes every selected row is a ListMenuItemView; null when nothing is selected.
        final ListMenuItemView selectedItem = (ListMenuItemView) getSelectedView();
        if (selectedItem != null && keyCode == openSubmenuKey)
        {
            if (selectedItem.isEnabled() && selectedItem.getItemData().hasSubMenu())
            {
                performItemClick(selectedItem, getSelectedItemPosition(), getSelectedItemId());
            }
            // The key is consumed even for a disabled row or one without a submenu, so it never
            // falls through to the default handling.
            return true;
        }

        else if (selectedItem != null && keyCode == closeSubmenuKey)
        {
            // Clears the selection before the menu behind this list is closed.
            setSelection(INVALID_POSITION);
            // Close only this submenu and give focus to its parent.
            final ListAdapter adapter = getAdapter();
            final MenuAdapter adapterMenu;
            if (adapter instanceof HeaderViewListAdapter)
            {
                final HeaderViewListAdapter ha = (HeaderViewListAdapter) adapter;
                adapterMenu = (MenuAdapter) ha.getWrappedAdapter();
            }

            else
            {
                adapterMenu = (MenuAdapter) adapter;
            }

            final MenuBuilder parentMenu = adapterMenu.getAdapterMenu();
            parentMenu.close(false);

            return true;
        }

        // Other keys, and either submenu key with nothing selected, get the default list handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passing null stops hover tracking in onHoverEvent, but hoveredItem keeps its last value.
     */
    public void setHoverListener(MenuItemHoverListener hoverListener)
    {
        this.hoverListener = hoverListener;
    }
}
