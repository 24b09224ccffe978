/*
 * Parcelable creator that rebuilds ReceiveData by reading a single string from the parcel and
 * allocates typed ReceiveData arrays on request.
 */
package com.zendetor.gui;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendetor.gui.ui.receive.ReceiveData;

public final class ReceiveDataCreator implements Parcelable.Creator<ReceiveData> {
    @Override 
    public final ReceiveData createFromParcel(Parcel parcel) {
        return new ReceiveData(parcel.readString());
    }

    @Override 
    public final ReceiveData[] newArray(int i) {
        return new ReceiveData[i];
    }
}
