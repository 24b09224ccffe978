/*
 * Shared error callback that accepts a sign-client error and discards it, returning Unit.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.walletconnect.sign.client.Sign;

public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Error argument fails the cast and a null one fails the not-null check. Otherwise
        // nothing is done with the error.
        Sign.Model.Error error = (Sign.Model.Error) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        return Unit.INSTANCE;
    }
}
