/*
 * Wraps a class loader in a weak reference, so the loader can serve as a key without being kept
 * reachable. The hash is the loader's identity hash, taken at construction, so it stays fixed
 * after the loader is collected. equals compares the current referents by identity, so a cleared
 * reference matches only another cleared one. toString gives <null> once the loader is gone.
 */
package com.zendetor.core;

import java.lang.ref.WeakReference;

public final class ClassLoaderRef {
    public final int identityHash;
    public final WeakReference<ClassLoader> loaderRef;

    public ClassLoaderRef(ClassLoader classLoader) {
        this.loaderRef = new WeakReference<>(classLoader);
        this.identityHash = System.identityHashCode(classLoader);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassLoaderRef)) {
            return false;
        }
        ClassLoaderRef cLRef = (ClassLoaderRef) other;
        return this.loaderRef.get() == cLRef.loaderRef.get();
    }

    @Override
    public int hashCode() {
        return this.identityHash;
    }

    @Override
    public String toString() {
        ClassLoader classLoader = this.loaderRef.get();
        String classLoaderName = null;
        if (classLoader != null) {
            classLoaderName = classLoader.toString();
        }
        return classLoaderName == null ? "<null>" : classLoaderName;
    }
}
