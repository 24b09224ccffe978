/*
 * Navigator adapter that builds one bold tab title per string and a line indicator for a ViewPager
 * tab bar. getCount sizes the bar from the titles array, and getTitleView makes the title for
 * position n. A click on that title moves the ViewPager to the same index, so titles and pager
 * pages must line up one to one. Every tab gets the same weight.
 */
package com.zendetor.gui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zendetor.core.ContextStyledAttributes;
import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zendetor.core.NumberConverter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public final class TabTitleAdapter extends CommonNavigatorAdapter {

    public final String[] tabTitles;
    public final ViewPager viewPager;

    public TabTitleAdapter(final String[] tabTitles, final ViewPager viewPager) {
        super();
        Intrinsics.checkNotNullParameter(tabTitles, "tabTitles");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        this.tabTitles = tabTitles;
        this.viewPager = viewPager;
    }

    /**
     * Static click target for the listener set in getTitleView; the index is the title's position,
     * captured when the view is built.
     */
    public static final void onTabItemClick(final TabTitleAdapter tabTitleAdapter, final int currentItem, final View view) {
        Intrinsics.checkNotNullParameter(tabTitleAdapter, "this$0");
        tabTitleAdapter.viewPager.setCurrentItem(currentItem);
    }

    @Override
    public final int getCount() {
        return tabTitles.length;
    }

    @Override
    public final IPagerIndicator getIndicator(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        final LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineWidth(NumberConverter.dpToPx(20.0f));
        indicator.setLineHeight(NumberConverter.dpToPx(3.0f));
        indicator.setMode(1);
        indicator.setYOffset(NumberConverter.dpToPx(5.0f));
        // Alpha 0 makes the indicator fully transparent, so it is built but not seen.
        indicator.setAlpha(0.0f);
        return indicator;
    }

    @Override
    public final IPagerTitleView getTitleView(final Context context, final int n) {
        Intrinsics.checkNotNullParameter(context, "context");
        final TabTitleView titleView = new TabTitleView(context);
        // n indexes tabTitles directly, so it must stay below getCount.
        titleView.setText(tabTitles[n]);
        // Unselected text takes the colour from a theme attribute while selected text uses a fixed
        // colour resource, so only the normal colour follows the theme.
        titleView.setNormalColor(ContextStyledAttributes.getStyledColor(context, new int[]{network.particle.theme.R.attr.pnTextOnSecondary},
                "obtainStyledAttributes(...)", 0, 0));
        titleView.setSelectedColor(context.getColor(network.particle.theme.R.color.pn_black));
        titleView.setTextSize(18.0f);
        // Bold is applied on top of the view's current typeface.
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        titleView.setOnClickListener(v -> onTabItemClick(this, n, v));
        return titleView;
    }

    @Override
    public final float getTitleWeight(final Context context, final int n) {
        // Returns weight 1 for every position, so no tab is weighted above another.
        return 1.0f;
    }
}
