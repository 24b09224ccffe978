/*
 * Click handler that copies the wallet address from ParticleWallet.getWalletAddressWithTron to the
 * clipboard and shows a success toast. The shared INSTANCE holds no state, so one object can serve
 * every click.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.utils.ToastyUtil;
import com.zendetor.core.ClipboardUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CopyTronAddressAction extends Lambda implements Function1 {
    public static final CopyTronAddressAction INSTANCE = new CopyTronAddressAction();

    public CopyTronAddressAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The clicked View is only null-checked. It plays no part in what gets copied.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ClipboardUtils.copy(ParticleWallet.getWalletAddressWithTron());
        ToastyUtil.INSTANCE.showSuccess(R.string.pn_copied_to_clipboard);
        return Unit.INSTANCE;
    }
}
