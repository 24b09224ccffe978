package com.zendetor.gui;

import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the wallet tab titles.
 */
public final class TabTitlesProvider extends Lambda<String[]> implements Function0<String[]> {
    public final WalletMainFragment fragment;

    public TabTitlesProvider(WalletMainFragment fragment) {
        super(0);

        this.fragment = fragment;
    }

    @Override
    public final String[] invoke() {
        // The index order is token 0, collection 1, activity 2, tool 3. getString throws if the
        // fragment has no context.
        String[] strArr = new String[4];
        strArr[0] = fragment.getString(R.string.pn_token);
        strArr[1] = fragment.getString(R.string.pn_collection);
        strArr[2] = fragment.getString(R.string.pn_activity);
        strArr[3] = fragment.getString(R.string.pn_tool);
        return strArr;
    }

}
