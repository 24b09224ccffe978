/*
 * LiveData that hands each set value to observers at most once. setValue raises a pending flag,
 * and an observer delivers only if it can clear that flag. With several observers, the first to
 * run takes the value and the others skip it.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    // Delivers a value only once after each setValue call
    public static final void observe$notifyObserver(SingleEventLiveData this$0, Observer observer, Object obj) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // compareAndSet checks and clears the flag in one atomic step, so only one delivery can
        // win.
        if (this$0.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        hasActiveObservers();
        // The observer is wrapped, so delivery always goes through the pending check.
        super.observe(owner, value -> observe$notifyObserver(this, observer, value));
    }

    @Override
    public final void setValue(T t) {
        // The flag is raised before super.setValue dispatches to observers, so the wrapper sees it
        // set.
        this.pending.set(true);
        super.setValue(t);
    }
}
