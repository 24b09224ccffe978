/*
 * Keeps two tab indicator images in step with a ViewPager: the selected page's indicator gets the
 * selected drawable and the other gets the normal one. Scroll callbacks are ignored.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.manage_wallet.dialog.WalletConnectTabFragment;
import androidx.viewpager.widget.ViewPager;

public final class WalletConnectPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WalletConnectTabFragment fragment;

    public WalletConnectPageChangeListener(WalletConnectTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i1) {
    }

    @Override
    public final void onPageSelected(int selected) {
        // Page 0 highlights the first indicator, and every other index, such as 1 or 2, highlights
        // the second. A pager with more than two pages therefore still shows only two states.
        if (selected == 0) {
            ((WalletConnectTabBinding) this.fragment.getBinding()).secondIndicator.setImageResource(R.drawable.pn_bg_connect_mobile_normal);
            ((WalletConnectTabBinding) this.fragment.getBinding()).firstIndicator.setImageResource(R.drawable.pn_bg_connect_mobile_selected);
            return;
        }
        ((WalletConnectTabBinding) this.fragment.getBinding()).firstIndicator.setImageResource(R.drawable.pn_bg_connect_mobile_normal);
        ((WalletConnectTabBinding) this.fragment.getBinding()).secondIndicator.setImageResource(R.drawable.pn_bg_connect_mobile_selected);
    }
}
