/*
 * Rebuilds EvmGasParams from a Parcel and allocates EvmGasParams arrays for the Parcelable
 * machinery.
 */
package com.zendetor.gui;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendetor.api.infrastructure.net.data.resp.EvmGasInfo;
import com.zendetor.api.infrastructure.net.data.resp.EvmGasResult;
import com.zendetor.gui.ui.send.viewmodel.GasFeeMode;
import com.zendetor.gui.viewmodel.EvmGasParams;
import kotlin.jvm.internal.Intrinsics;

public final class EvmGasParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads in a fixed order that must match the order in which the parcel was written: gas
        // result, int, double, GasFeeMode name, gas info, int. A mode string that names no
        // constant makes valueOf throw.
        return new EvmGasParams((EvmGasResult) parcel.readParcelable(EvmGasParams.class.getClassLoader()), parcel.readInt(), parcel.readDouble(), GasFeeMode.valueOf(parcel.readString()), (EvmGasInfo) parcel.readParcelable(EvmGasParams.class.getClassLoader()), parcel.readInt());
    }

    @Override
    public final Object[] newArray(int i) {
        return new EvmGasParams[i];
    }
}
