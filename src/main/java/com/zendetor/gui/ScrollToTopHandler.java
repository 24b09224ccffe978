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
            SmartRefreshLayout smartRefreshLayout = ((RecyclerRefreshBinding) this.fragment.getBinding()).refreshLayout;
            int i = smartRefreshLayout.m1 ? 0 : 400;
            // Midpoint of W0 and Y0; for 100 and 300 it is 200.
            float f = (smartRefreshLayout.W0 + smartRefreshLayout.Y0) / 2.0f;
            smartRefreshLayout.n(i, smartRefreshLayout.f, f, true);
            return Unit.INSTANCE;
        }
    }
