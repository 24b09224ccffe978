/*
 * Rebuilds a SwapConfig from a Parcel by reading three strings in order. That order must match the
 * order SwapConfig writes them in, or the values land in the wrong fields.
 */
package com.zendetor.gui;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendetor.gui.ui.swap.SwapConfig;
import kotlin.jvm.internal.Intrinsics;

public final class SwapConfigCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new SwapConfig(parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Allocates a typed array of the requested size, as Parcelable array support requires.
        return new SwapConfig[i];
    }
}
