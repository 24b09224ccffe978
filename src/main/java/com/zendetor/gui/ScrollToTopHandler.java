/*
 * Callback that, when invoked with a string, plays the refresh animation on the transaction filter
 * fragment's SmartRefreshLayout.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.token_detail.WalletTokenTransFilterFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ScrollToTopHandler extends Lambda implements Function1 {
        public final WalletTokenTransFilterFragment fragment;

        public ScrollToTopHandler(WalletTokenTransFilterFragment walletTokenTransFilterFragment) {
            super(1);
            this.fragment = walletTokenTransFilterFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            String text = (String) obj;
            // The layout is looked up from the fragment's current binding on each call, not
            // captured when the handler is built.
            SmartRefreshLayout smartRefreshLayout = ((RecyclerRefreshBinding) this.fragment.getBinding()).refreshLayout;
            smartRefreshLayout.autoRefreshAnimationOnly();
            return Unit.INSTANCE;
        }
    }
