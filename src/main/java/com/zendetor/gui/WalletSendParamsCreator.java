/*
 * Rebuilds a WalletSendParams from a Parcel by reading two strings and then a serialized
 * BigInteger, and makes empty typed arrays of the requested size.
 */
package com.zendetor.gui;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendetor.gui.ui.send.WalletSendParams;

import java.math.BigInteger;

/**
 * Rebuilds WalletSendParams in the order writeToParcel writes: tokenAddress, toAddress, toAmount.
 */
public final class WalletSendParamsCreator implements Parcelable.Creator<WalletSendParams> {
    @Override
    public final WalletSendParams createFromParcel(Parcel parcel) {
        // Each read consumes the next value in the Parcel, so this order must match the writes
        // exactly. A mismatch puts values into the wrong fields or makes the BigInteger cast fail.
        return new WalletSendParams(parcel.readString(), parcel.readString(), (BigInteger) parcel.readSerializable());
    }

    @Override
    public final WalletSendParams[] newArray(int i) {
        return new WalletSendParams[i];
    }
}
