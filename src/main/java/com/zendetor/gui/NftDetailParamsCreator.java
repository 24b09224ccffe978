/*
 * Parcelable creator that rebuilds NftDetailParams from three strings and makes typed arrays of
 * it.
 */
package com.zendetor.gui;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendetor.gui.ui.nft_detail.NftDetailParams;
import kotlin.jvm.internal.Intrinsics;

public final class NftDetailParamsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The three reads must follow the order in which the strings were written to the parcel.
        return new NftDetailParams(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new NftDetailParams[i];
    }
}
