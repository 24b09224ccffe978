package com.zendetor.core;

import android.view.View;

/** A row of an AddressItemPopup: hands its index to the popup's itemListener and closes it. */
public final class PopupItemClickListener implements View.OnClickListener {
    public final AddressItemPopup popup;
    public final int index;

    public PopupItemClickListener(AddressItemPopup popup, int index) {
        this.popup = popup;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (popup.itemListener != null) {
            popup.itemListener.invoke(view, index);
        }
        popup.dismiss();
    }
}
