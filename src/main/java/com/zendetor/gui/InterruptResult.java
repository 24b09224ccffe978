/*
 * Interceptor result that holds a non-null error; equality and hash code depend only on that
 * error, so two results wrapping equal errors are equal.
 */
package com.zendetor.gui;

import com.zendetor.gui.router.InterceptorResult;
import kotlin.jvm.internal.Intrinsics;

public final class InterruptResult extends InterceptorResult {
    public final Throwable error;

    public InterruptResult(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "error");
        this.error = th;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterruptResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, ((InterruptResult) obj).error)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // No null check is needed because the constructor rejects a null error.
        return this.error.hashCode();
    }

    public String toString() {
        return "Interrupt(error=" + this.error + ')';
    }
}
