package com.zendetor.gui;

import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;
import com.walletconnect.sign.client.Sign;

/**
 * WalletConnect Sign error callback that only null-checks the error and otherwise ignores it. A
 * single shared instance is used.
 */
public final class SignErrorIgnoreHandler extends LambdaBase implements Function1 {
    public static final SignErrorIgnoreHandler INSTANCE = new SignErrorIgnoreHandler();

    public SignErrorIgnoreHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Sign.Model.Error error = (Sign.Model.Error) obj;
        Intrinsics.checkNotNullParameter(error, "error");
        return Unit.INSTANCE;
    }
}
