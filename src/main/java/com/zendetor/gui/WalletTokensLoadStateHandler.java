package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletTokensFragment;
import com.zendetor.core.Checks;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.LoadStateChange;
import com.zendetor.core.LoadStateError;
import com.zendetor.core.LoadStateSuccess;
import com.zendetor.core.LoadStatus;
import com.zendetor.core.UnaryFunction;
import com.zendetor.core.UnitValue;

public final class WalletTokensLoadStateHandler extends LambdaBase implements UnaryFunction {
    public final /* synthetic */ WalletTokensFragment fragment;

    public WalletTokensLoadStateHandler(WalletTokensFragment walletTokensFragment) {
        super(1);
        this.fragment = walletTokensFragment;
    }

    public final Object invoke(Object obj) {
        LoadStateChange loadStateChange = (LoadStateChange)obj;
        Checks.checkParameter(loadStateChange, "it");
        LoadStatus state = loadStateChange.state;
        // Success and error both call refreshLayout.o(); other states leave the layout as it is.
        boolean z = state instanceof LoadStateSuccess;
        if (z) {
            ((RefreshListDataBinding) fragment.getBinding()).refreshLayout.o();
        } else if (state instanceof LoadStateError) {
            ((RefreshListDataBinding) fragment.getBinding()).refreshLayout.o();
        }
        // The full data-set notify runs only on success, and only when notifyData is set and the
        // adapter holds at least one item.
        if (z && loadStateChange.changeInfo.notifyData && fragment.getAdapter().getItemCount() >= 1) {
            fragment.getAdapter().notifyDataSetChanged();
        }
        return UnitValue.INSTANCE;
    }
}
