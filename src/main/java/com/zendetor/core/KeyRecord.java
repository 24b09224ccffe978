/*
 * Immutable value describing one key in a Tink keyset listing: its status, numeric id, type string
 * and prefix. Equality and hashing both use all four fields, so equal records hash alike. toString
 * renders them as (status=..., keyId=..., keyType='...', keyPrefix='...').
 */
package com.zendetor.core;

import com.google.crypto.tink.proto.KeyStatusType;
import java.util.Objects;

public final class KeyRecord {

    public final KeyStatusType status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyRecord(KeyStatusType keyStatus, int keyId, String keyType, String keyPrefix) {
        this.status = keyStatus;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof KeyRecord)) {
            return false;
        }

        KeyRecord otherKeyRecord = (KeyRecord) other;
        // Status is an enum, so == suffices; keyType and keyPrefix are compared with equals and
        // must be non-null in this record.
        if (this.status == otherKeyRecord.status
                && this.keyId == otherKeyRecord.keyId
                && this.keyType.equals(otherKeyRecord.keyType)
                && this.keyPrefix.equals(otherKeyRecord.keyPrefix)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes keyId and accepts null fields, covering the same four fields as
        // equals.
        return Objects.hash(this.status, this.keyId, this.keyType, this.keyPrefix);
    }

    @Override
    public final String toString() {
        // String.valueOf yields "null" for a missing status instead of throwing; for example,
        // ENABLED, 7, "t", "p" gives (status=ENABLED, keyId=7, keyType='t', keyPrefix='p').
        String keyStatus = String.valueOf(this.status);
        StringBuilder stringBuilder = new StringBuilder("(status=");
        stringBuilder.append(keyStatus);
        stringBuilder.append(", keyId=");
        stringBuilder.append(this.keyId);
        stringBuilder.append(", keyType='");
        stringBuilder.append(this.keyType);
        stringBuilder.append("', keyPrefix='");
        stringBuilder.append(this.keyPrefix);
        stringBuilder.append("')");
        return stringBuilder.toString();
    }
}
