package com.zendetor.gui;

import com.zendetor.core.Intrinsics;
import com.zendetor.core.Logger;
import com.zendetor.core.Unit;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Function1;
import com.walletconnect.sign.client.Sign;

/**
 * Holds no state, so the single INSTANCE serves every caller.
 */
public final class SignClientErrorHandler extends LambdaBase implements Function1 {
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
        // Rejects a null error before logging. Every error is only logged, and the result is
        // always Unit.
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.log("SignClient respond", error);
        return Unit.INSTANCE;
    }
}
