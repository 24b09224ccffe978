/*
 * Caches key/value string flags read from a ContentProvider URI, with one instance per URI in a
 * static registry. getInstance creates an instance and registers its content observer on first
 * use. loadFlags queries once, lazily, with double-checked locking on the volatile flags field. It
 * retries with a cleared Binder identity on SecurityException and falls back to an empty map when
 * loading fails. clearAll unregisters every observer and empties the registry.
 */
package com.zendetor.core;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import java.util.Collection;

public final class ContentFlags implements FlagSource {
    public final ContentResolver resolver;

    public final Uri uri;
    public final Runnable changeListener;
    public final FlagObserver observer;
    /**
     * A failed load stores null, so the next call queries again instead of keeping the empty
     * fallback.
     */
    public volatile Map flags;
    public final Object lock;
    public final ArrayList listeners;

    public ContentFlags(ContentResolver resolver, Uri uri, Runnable runnable) {
        FlagObserver flagObserver = new FlagObserver(2, this);
        this.observer = flagObserver;
        this.lock = new Object();
        this.listeners = new ArrayList();
        // Null resolver or uri throws NullPointerException before the observer is registered.
        resolver.getClass();
        uri.getClass();
        this.resolver = resolver;
        this.uri = uri;
        this.changeListener = runnable;
        // A SecurityException thrown here propagates to getInstance, which then returns null.
        resolver.registerContentObserver(uri, false, flagObserver);
    }

    /**
     * Synchronized on the class, the same lock as clearAll. An existing instance for the uri is
     * returned even if resolver or runnable differ, and null is returned when construction throws
     * SecurityException.
     */
    public static ContentFlags getInstance(ContentResolver resolver, Uri uri, Runnable runnable) {
        ContentFlags contentFlags;
        synchronized (ContentFlags.class) {
            SimpleArrayMap map = instances;
            contentFlags = (ContentFlags) map.get(uri);
            if (contentFlags == null) {
                try {
                    ContentFlags contentFlags2 = new ContentFlags(resolver, uri, runnable);
                    try {
                        map.put(uri, contentFlags2);
                        contentFlags = contentFlags2;
                    } catch (SecurityException unused) {
                        contentFlags = contentFlags2;
                    }
                } catch (SecurityException unused2) {
                    contentFlags = null;
                }
            }
        }
        return contentFlags;
    }

    public static final ArrayMap instances = new ArrayMap(0);

    public static final String[] COLUMNS = {"key", "value"};

    public static synchronized void clearAll() {
        Iterator it = ((Collection) instances.values()).iterator();
        while (it.hasNext()) {
            ContentFlags contentFlags = (ContentFlags) it.next();
            contentFlags.resolver.unregisterContentObserver(contentFlags.observer);
        }
        instances.clear();
    }

    public final Map loadFlags() {
        Map map = flags;
        // The volatile read outside the lock skips locking once loaded; the second read under the
        // lock stops two threads from both querying.
        if (map == null) {
            synchronized (lock) {
                map = flags;
                if (map == null) {
                    // Disk reads are allowed for this thread during the provider query, and the
                    // old policy is restored in finally.
                    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        TypedCall query = new TypedCall(13);
                        query.target = this;
                        Object result;
                        try {
                            result = query.call();
                        } catch (SecurityException e) {
                            // Retry with the caller's identity cleared
                            long identityClearedToken = Binder.clearCallingIdentity();
                            try {
                                result = query.call();
                            } finally {
                                Binder.restoreCallingIdentity(identityClearedToken);
                            }
                        }
                        map = (Map) result;
                    } catch (SecurityException | SQLiteException | IllegalStateException e2) {
                        Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
                        map = null;
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }
                    flags = map;
                }
            }
        }
        if (map != null) {
            return map;
        }
        return Collections.emptyMap();
    }

    @Override
    public final Object getString(String key) {
        // A missing key gives null; a non-String value throws ClassCastException.
        return (String) loadFlags().get(key);
    }
}
