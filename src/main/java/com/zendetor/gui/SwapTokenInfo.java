/*
 * Immutable value holder for a swap token: address, name, logo reference and decimals. equals
 * compares all four fields and hashCode mixes the same four, so equal objects hash equally;
 * toString lists every field.
 */
package com.zendetor.gui;

import com.zendetor.core.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.StringUtils;

public final class SwapTokenInfo {
    public final String address;
    public final String name;
    /**
     * Any non-null object; equality and hashing rely on its own equals and hashCode.
     */
    public final Object logoURI;
    public final int decimals;

    /**
     * Address, name and logoURI must be non-null, and a null makes the Kotlin checks throw;
     * decimals is stored without any range check.
     */
    public SwapTokenInfo(String str, String str2, Object obj, int i) {
        Intrinsics.checkNotNullParameter(str, "address");
        Intrinsics.checkNotNullParameter(str2, "name");
        Intrinsics.checkNotNullParameter(obj, "logoURI");
        this.address = str;
        this.name = str2;
        this.logoURI = obj;
        this.decimals = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwapTokenInfo)) {
            return false;
        }
        SwapTokenInfo swapTokenInfo = (SwapTokenInfo) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.address, swapTokenInfo.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, swapTokenInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logoURI, swapTokenInfo.logoURI)) {
            return false;
        }
        if (this.decimals != swapTokenInfo.decimals) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the address hash times 31, then folds in the name through combineHash.
        int combineHash = HashUtils.combineHash(this.address.hashCode() * 31, 31, this.name);
        // Adds the logo hash, multiplies by 31, and adds the decimals hash, which for an int is
        // its own value.
        return Integer.hashCode(this.decimals) + ((this.logoURI.hashCode() + combineHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SwapTokenInfo(address=");
        sb.append(this.address);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", logoURI=");
        sb.append(this.logoURI);
        sb.append(", decimals=");
        // Passes decimals and ')' to finishWithInt to finish the text started with the other
        // fields.
        return StringUtils.finishWithInt(sb, this.decimals, ')');
    }
}
