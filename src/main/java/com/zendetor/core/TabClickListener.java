package com.zendetor.core;

import android.view.View;

import com.zendetor.gui.ActivityTabAdapter;
import com.zendetor.gui.ViewPagerTabAdapter;
import com.zendetor.gui.ViewPagerTabAdapter2;

/**
 * Click on a tab title of the wallet's tab bars: selects page [index] of the tab adapter's pager.
 * [id] names the adapter kind: 0 ViewPagerTabAdapter, 1 ViewPagerTabAdapter2, 2 ActivityTabAdapter.
 */
public final class TabClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int index;
    public final int id;

    public TabClickListener(Object adapter, int index, int id) {
        this.adapter = adapter;
        this.index = index;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                ViewPagerTabAdapter.onTabClick((ViewPagerTabAdapter) this.adapter, this.index, view);
                return;
            case 1:
                ViewPagerTabAdapter2.getTitleView$lambda$1$lambda$0((ViewPagerTabAdapter2) this.adapter, this.index, view);
                return;
            default:
                ActivityTabAdapter.getTitleView$lambda$2$lambda$1((ActivityTabAdapter) this.adapter, this.index, view);
        }
    }
}
