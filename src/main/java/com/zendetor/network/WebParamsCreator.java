/*
 * Rebuilds a WebParams from a Parcel. It reads, in order, the web type name, an optional login
 * type, an optional SignInput and an optional string map, and the reads must follow the order in
 * which the fields were written. Each optional value is preceded by an int flag, where zero means
 * null.
 */
package com.zendetor.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.zendetor.base.model.LoginType;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.network.controller.WebParams;
import com.zendetor.network.controller.WebType;
import com.zendetor.network.service.model.SignInput;

import java.util.LinkedHashMap;

public final class WebParamsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // valueOf throws if the stored name matches no WebType constant.
        WebType webType = WebType.valueOf(parcel.readString());
        LoginType loginType = null;
        if (parcel.readInt() != 0) {
            loginType = LoginType.valueOf(parcel.readString());
        }
        // A non-zero flag hands the rest of the parcel to SignInput's creator, which must consume
        // exactly its own fields.
        SignInput signInput = (SignInput) (parcel.readInt() == 0 ? null : SignInput.CREATOR.createFromParcel(parcel));
        LinkedHashMap<String, String> extParams = null;
        // Nullable map: a presence flag, then the entry count, then key/value pairs
        if (parcel.readInt() != 0) {
            int readInt = parcel.readInt();
            // The entry count sizes the map: a count of 2 means four strings are read, as key,
            // value, key, value.
            extParams = new LinkedHashMap<>(readInt);
            for (int i = 0; i != readInt; i++) {
                extParams.put(parcel.readString(), parcel.readString());
            }
        }
        return new WebParams(webType, loginType, signInput, extParams);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an empty array of the requested length for the Parcelable framework.
        return new WebParams[i];
    }
}
