/*
 * Shared, stateless callback for sign client errors. It checks that the error is not null, then
 * drops it and returns Unit.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.walletconnect.sign.client.Sign;

public final class SignErrorIgnoreHandler extends Lambda implements Function1 {
    public static final SignErrorIgnoreHandler INSTANCE = new SignErrorIgnoreHandler();

    public SignErrorIgnoreHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Sign.Model.Error error = (Sign.Model.Error) obj;
        // A null error throws here. Any non-null error is ignored.
        Intrinsics.checkNotNullParameter(error, "error");
        return Unit.INSTANCE;
    }
}
