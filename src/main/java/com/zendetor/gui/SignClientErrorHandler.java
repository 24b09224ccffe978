/*
 * A singleton error callback for the WalletConnect Sign client. It casts the argument to
 * Sign.Model.Error, rejects null, logs the error with the 'SignClient respond' message and returns
 * Unit without rethrowing, so handling ends at the log.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Logger;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.walletconnect.sign.client.Sign;

public final class SignClientErrorHandler extends Lambda implements Function1 {
    public static final SignClientErrorHandler INSTANCE;

    static {
        INSTANCE = new SignClientErrorHandler();
    }
    public SignClientErrorHandler() {
        super(1);
    }
    @Override
    public final Object invoke(final Object o) {
        final Sign.Model.Error error = (Sign.Model.Error)o;
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.log("SignClient respond", error);
        return Unit.INSTANCE;
    }
}
