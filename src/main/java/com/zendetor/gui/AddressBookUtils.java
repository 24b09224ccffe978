/*
 * Drives the address-book cards. bindAddressCard attaches long-press and tap actions to a card.
 * onAddressCardLongClick builds a two-entry popup (edit, delete) and shows it at
 * AddressBookFragment.lastTouchPoint, and onAddressCardClick posts the card's AddressInfo to
 * updateEvent. onAddressItemAction handles a chosen menu position by opening
 * NewOrEditAddressActivity for the address or by posting the address to refreshEvent. The popup's
 * rows are built in code and measured, then the popup is placed on whichever side of the touch
 * point has room.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.AddressInfo;
import com.zendetor.gui.ui.setting.address_book.NewOrEditAddressActivity;
import com.zendetor.gui.ui.setting.address_book.fragment.AddressBookFragment;
import com.zendetor.core.AddressItemPopup;
import com.zendetor.core.ClickAction;
import com.zendetor.core.DrawableIds;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.LongClickAction;
import com.zendetor.core.MenuItemClickAction;
import com.zendetor.core.PopupItemClickListener;
import com.zendetor.core.PopupMenuItem;
import com.zendetor.core.StyleIds;

public abstract class AddressBookUtils {
    /**
     * Position 0 opens the editor with the address under ADDRESS_KEY, and position 1 posts the
     * address to refreshEvent. Any other position does nothing. A null context fails the check
     * before the intent is built.
     */
    public static final void onAddressItemAction(Context context, AddressInfo addressInfo, View view, int pos) {
        Intrinsics.checkNotNullParameter(addressInfo, "$addressInfo");
        if (pos == 0) {
            SingleEventLiveData event = AddressBookFragment.refreshEvent;
            Intrinsics.checkNotNull(context);
            String address = addressInfo.getAddress();
            int flags = NewOrEditAddressActivity.flags;
            Intrinsics.checkNotNullParameter(address, "address");
            Intent intent = new Intent(context, NewOrEditAddressActivity.class);
            intent.putExtra("ADDRESS_KEY", address);
            context.startActivity(intent);
            return;
        }
        if (pos == 1) {
            AddressBookFragment.refreshEvent.setValue(addressInfo);
        }
    }

    public static void bindAddressCard(MaterialCardView rl, AddressInfo addressInfo) {
        Intrinsics.checkNotNullParameter(rl, "rl");
        Intrinsics.checkNotNullParameter(addressInfo, "addressInfo");
        Context context = rl.getContext();
        // A long press opens the edit/delete menu, a tap selects the address.
        rl.setOnLongClickListener(new LongClickAction(context, rl, addressInfo, 2));
        rl.setOnClickListener(new ClickAction(6, addressInfo));
    }

    public static final boolean onAddressCardLongClick(Context context, MaterialCardView rl, AddressInfo addressInfo, View view) {
        Intrinsics.checkNotNullParameter(rl, "$rl");
        Intrinsics.checkNotNullParameter(addressInfo, "$addressInfo");
        AddressItemPopup popup = new AddressItemPopup(context, rl);
        // Titles are added in this order, so row index 0 is edit and index 1 is delete. Those
        // indexes are what each row's PopupItemClickListener is given.
        String[] strArr = {context.getString(R.string.pn_edit), context.getString(R.string.pn_delete)};
        // Clearing first leaves the popup with exactly these two entries.
        popup.items.clear();
        for (int i = 0; i < 2; i++) {
            PopupMenuItem menuItem = new PopupMenuItem();
            menuItem.title = strArr[i];
            popup.items.add(menuItem);
        }
        Context popupContext = popup.context;
        popup.contentLayout = new LinearLayout(popupContext);
        popup.contentLayout.setBackgroundDrawable(AppCompatResources.getDrawable(popupContext, DrawableIds.bg_shadow));
        popup.contentLayout.setOrientation(1);
        // Converts 12 dp to pixels, rounding to the nearest value. At density 2.625, 12 × 2.625 =
        // 31.5, and adding 0.5 truncates to 32 px. The result is used as padding on every side of
        // each row.
        int dip2px = (int) (12 * popupContext.getResources().getDisplayMetrics().density + 0.5f);
        for (int i2 = 0; i2 < popup.items.size(); i2++) {
            TextView textView = new TextView(popupContext);
            textView.setClickable(true);
            textView.setBackgroundDrawable(AppCompatResources.getDrawable(popupContext, DrawableIds.selector_item));
            textView.setPadding(dip2px, dip2px, dip2px, dip2px);
            textView.setWidth(popup.width);
            textView.setGravity(8388627);
            textView.setTextSize(15.0f);
            textView.setTextColor(-16777216);
            textView.setText(((PopupMenuItem) popup.items.get(i2)).title);
            if (popup.itemListener != null) {
                textView.setOnClickListener(new PopupItemClickListener(popup, i2));
            }
            popup.contentLayout.addView(textView);
        }
        // Measuring with unconstrained specs gives the rows' natural size. That size becomes the
        // popup's width and height and drives the placement below.
        popup.contentLayout.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
        popup.contentWidth = popup.contentLayout.getMeasuredWidth();
        popup.contentHeight = popup.contentLayout.getMeasuredHeight();
        popup.setContentView(popup.contentLayout);
        popup.setWidth(popup.contentWidth);
        popup.setHeight(popup.contentHeight);
        // itemListener is only set here, after the rows exist, so the next loop attaches a
        // PopupItemClickListener to every row by its index.
        popup.itemListener = new MenuItemClickAction(12, context, addressInfo);
        for (int i3 = 0; i3 < popup.contentLayout.getChildCount(); i3++) {
            popup.contentLayout.getChildAt(i3).setOnClickListener(new PopupItemClickListener(popup, i3));
        }
        // Placement starts from the last touch point recorded by AddressBookFragment, which must
        // be non-null here.
        Point touchPoint = AddressBookFragment.lastTouchPoint;
        popup.posX = touchPoint.x;
        popup.posY = touchPoint.y;
        // Open the menu toward the side of the touch point that has room on screen.
        if (!popup.isShowing()) {
            // Example on a 1080 × 2000 screen with a 300 × 200 menu. A touch at (400, 900) is in
            // the left half and has room below, so the menu opens at (400, 900 + verticalOffset).
            // A touch at (800, 1900) is in the right half with no room below, so the menu opens at
            // (500, 1700 − verticalOffset). Nothing is shown if the popup is already showing.
            if (popup.posX <= popup.screenSize.x / 2) {
                if (popup.posY + popup.contentHeight < popup.screenSize.y) {
                    popup.setAnimationStyle(StyleIds.Animation_top_left);
                    popup.showAtLocation(popup.anchor, 8388659, popup.posX, popup.posY + popup.verticalOffset);
                } else {
                    popup.setAnimationStyle(StyleIds.Animation_bottom_left);
                    popup.showAtLocation(popup.anchor, 8388659, popup.posX, (popup.posY - popup.contentHeight) - popup.verticalOffset);
                }
            } else if (popup.posY + popup.contentHeight < popup.screenSize.y) {
                popup.setAnimationStyle(StyleIds.Animation_top_right);
                popup.showAtLocation(popup.anchor, 8388659, popup.posX - popup.contentWidth, popup.posY + popup.verticalOffset);
            } else {
                popup.setAnimationStyle(StyleIds.Animation_bottom_right);
                popup.showAtLocation(popup.anchor, 8388659, popup.posX - popup.contentWidth, (popup.posY - popup.contentHeight) - popup.verticalOffset);
            }
        }
        // Returning true reports the long press as handled.
        return true;
    }

    public static final void onAddressCardClick(AddressInfo addressInfo, View view) {
        Intrinsics.checkNotNullParameter(addressInfo, "$addressInfo");
        // Posts the tapped card's AddressInfo to observers of updateEvent.
        AddressBookFragment.updateEvent.setValue(addressInfo);
    }
}
