/*
 * An InterceptorResult that carries one RouterMeta, with value semantics: equals, hashCode and
 * toString all depend on that metadata alone.
 */
package com.zendetor.gui;

import com.zendetor.gui.router.InterceptorResult;
import com.zendetor.gui.router.RouterMeta;
import kotlin.jvm.internal.Intrinsics;

public final class ContinueResult extends InterceptorResult {
    public final RouterMeta metadata;

    public ContinueResult(RouterMeta metadata) {
        // Null is rejected here with a Kotlin null-check exception, so hashCode can dereference
        // metadata without a guard.
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        this.metadata = metadata;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContinueResult)) {
            return false;
        }
        ContinueResult continueResult = (ContinueResult) other;
        // Two results are equal whenever their metadata compare equal, even if they are different
        // instances.
        return Intrinsics.areEqual(this.metadata, continueResult.metadata);
    }

    @Override
    public int hashCode() {
        return this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "Continue(metadata=" + this.metadata + ")";
    }
}
