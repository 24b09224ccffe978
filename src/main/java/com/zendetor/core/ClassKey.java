/*
 * Wraps a Class so it can serve as a map or sort key. Equality compares the wrapped Class by
 * reference, while hashing and ordering use its fully qualified name, which the constructor
 * computes once.
 */
package com.zendetor.core;

import java.io.Serializable;

public final class ClassKey implements Comparable, Serializable {

    public final Class type;
    public final String className;
    public final int hash;

    /**
     * Orders keys by class name only; an argument that is not a ClassKey fails the cast with
     * ClassCastException.
     */
    @Override
    public final int compareTo(Object obj) {
        ClassKey classKey = (ClassKey) obj;
        return this.className.compareTo(classKey.className);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != ClassKey.class) {
            return false;
        }
        // Reference comparison: two keys are equal only when they wrap the identical Class object.
        if (((ClassKey) obj).type != this.type) {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return this.className;
    }

    /**
     * A null cls throws NullPointerException at getName, before any field but type is set.
     */
    public ClassKey(Class cls) {
        this.type = cls;
        this.className = this.type.getName();
        this.hash = this.className.hashCode();
    }
}
