/*
 * Multi-type list adapter that registers three item providers and, for each position, reports the
 * entry's itemType so the base adapter can pick the matching provider.
 */
package com.zendetor.gui;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class WalletListAdapter2 extends BaseProviderMultiAdapter {
    public WalletListAdapter2(ArrayList data) {
        super(data);
        Intrinsics.checkNotNullParameter(data, "data");
        addItemProvider(new NativeChangeItemProvider());
        addItemProvider(new TokenTransItemProvider());
        addItemProvider(new NftChangeItemProvider());
    }

    @Override
    public int getItemType(List list, int i) {
        Intrinsics.checkNotNullParameter(list, "data");
        // Every entry must be a ProviderMultiEntity; any other type throws ClassCastException
        // here.
        return ((ProviderMultiEntity) list.get(i)).itemType;
    }
}
