/*
 * Wraps a keyset key so two wrappers are equal exactly when their keys are equal, letting the
 * wrapper act as a key in hash-based collections.
 */
package com.zendetor.core;

import com.google.crypto.tink.proto.Keyset;
import java.util.Objects;

public final class KeyWrapper
{
    public Keyset.Key key;

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }

        if (o != null)
        {
            final Class<KeyWrapper> thisClass = KeyWrapper.class;
            final Class<?> oClass = o.getClass();
            if (thisClass == oClass)
            {
                final KeyWrapper cast = (KeyWrapper) o;
                return key.equals(cast.key);
            }
        }

        return false;
    }

    @Override
    public final int hashCode()
    {
        // Hashes only key, matching equals, so equal wrappers give equal hash codes.
        int code = Objects.hash(key);
        return code;
    }
}
