/*
 * Callback that receives a WalletInfo, dismisses the given AddWalletFragment when the value is
 * non-null, and ignores null; it returns Unit, as Kotlin function objects require.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DismissOnWalletInfo extends Lambda implements Function1 {
    public final AddWalletFragment fragment;

    public DismissOnWalletInfo(AddWalletFragment addWalletFragment) {
        super(1);
        this.fragment = addWalletFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Casting null succeeds, so a null value just skips the dismiss.
        if (((WalletInfo) obj) != null) {
            this.fragment.dismiss();
        }
        return Unit.INSTANCE;
    }
}
