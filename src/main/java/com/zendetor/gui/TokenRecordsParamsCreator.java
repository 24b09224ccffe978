/*
 * Rebuilds TokenTransactionRecordsParams from a Parcel and allocates typed arrays of them.
 */
package com.zendetor.gui;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendetor.gui.ui.token_detail.TokenTransactionRecordsParams;
import kotlin.jvm.internal.Intrinsics;

public final class TokenRecordsParamsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads exactly one string, so the writing side must put that string first. Whatever
        // readString returns is passed to the constructor unchanged.
        return new TokenTransactionRecordsParams(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new TokenTransactionRecordsParams[i];
    }
}
