/*
 * Supplies a MagicIndicator CommonNavigator with one bold, colored, equal-weight title for each
 * entry of tabTitles, plus a line indicator. getCount, getTitleView and getTitleWeight define the
 * tabs. Each title view gets a TabClickListener that carries its index, and the static onTabClick
 * moves the ViewPager to a given index, which keeps the pager in step with tab taps.
 */
package com.zendetor.gui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zendetor.core.ContextStyledAttributes;
import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.zendetor.core.NumberConverter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zendetor.core.TabClickListener;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public final class ViewPagerTabAdapter extends CommonNavigatorAdapter {
    public final String[] tabTitles;
    public final ViewPager viewPager;

    /**
     * Static handler that receives the adapter explicitly; the View argument is not used.
     */
    public static final void onTabClick(ViewPagerTabAdapter viewPagerTabAdapter, int i, View view) {
        Intrinsics.checkNotNullParameter(viewPagerTabAdapter, "this$0");
        viewPagerTabAdapter.viewPager.setCurrentItem(i);
    }

    @Override
    public final int getCount() {
        return this.tabTitles.length;
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        // Sizes are given in dp and converted to pixels for the device: 20 wide, 3 thick and 5
        // offset.
        linePagerIndicator.setLineWidth(NumberConverter.dpToPx(20.0f));
        linePagerIndicator.setLineHeight(NumberConverter.dpToPx(3.0f));
        linePagerIndicator.setMode(1);
        linePagerIndicator.setYOffset(NumberConverter.dpToPx(5.0f));
        // An alpha of 0 makes the indicator fully transparent, so the line is laid out but not
        // visible.
        linePagerIndicator.setAlpha(0.0f);
        return linePagerIndicator;
    }

    @Override
    public final float getTitleWeight(Context context, int i) {
        // Every tab gets weight 1, so for example three tabs each take one third of the bar.
        return 1.0f;
    }

    public ViewPagerTabAdapter(String[] strArr, ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(strArr, "tabTitles");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        this.tabTitles = strArr;
        this.viewPager = viewPager;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        ColorTitleView colorTitleView = new ColorTitleView(context);
        // i indexes tabTitles directly, so it must be less than getCount.
        colorTitleView.setText(this.tabTitles[i]);
        // The unselected color comes from the theme attribute pnTextOnSecondary and the selected
        // color from pnTextOnPrimary.
        colorTitleView.setNormalColor(ContextStyledAttributes.getColor(context, new int[]{network.particle.theme.R.attr.pnTextOnSecondary}, "obtainStyledAttributes(...)", 0, 0));
        colorTitleView.setSelectedColor(ContextStyledAttributes.getColor(context, new int[]{network.particle.theme.R.attr.pnTextOnPrimary}, "obtainStyledAttributes(...)", 0, 0));
        colorTitleView.setTextSize(18.0f);
        // Keeps the current typeface family and only adds bold.
        colorTitleView.setTypeface(colorTitleView.getTypeface(), Typeface.BOLD);
        colorTitleView.setOnClickListener(new TabClickListener(this, i, 0));
        return colorTitleView;
    }
}
