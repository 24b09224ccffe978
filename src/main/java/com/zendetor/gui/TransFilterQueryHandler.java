package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment;
import com.zendetor.core.Checks;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.SingleArgFunction;
import com.zendetor.core.UnitValue;

/**
 * Reacts to a new filter query on the token transaction list.
 */
public final class TransFilterQueryHandler extends LambdaBase implements SingleArgFunction {
    public final WalletTokenTransFilterFragment fragment;

    public TransFilterQueryHandler(WalletTokenTransFilterFragment walletTokenTransFilterFragment) {
        super(1);
        this.fragment = walletTokenTransFilterFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((String) obj);
        return UnitValue.INSTANCE;
    }

    public final void invoke(String str) {
        // The query text is only null-checked and is not passed on. Every emission just triggers a
        // refresh of the list.
        Checks.checkParameter(str, "it");
        ((RecyclerRefreshBinding) this.fragment.getBinding()).refreshLayout.refresh();
    }
}
