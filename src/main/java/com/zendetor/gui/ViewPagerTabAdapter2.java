/*
 * Tab strip adapter that shows one bold 18 sp title per string and moves the ViewPager to the
 * tapped page. Titles are TabTitleView instances coloured from the passed context's
 * pnTextOnSecondary and pnTextOnPrimary attributes through getStyledColor. The line indicator is
 * set up with a 5 dp Y offset but drawn fully transparent, so only the title colour marks the
 * selected tab.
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
import com.zendetor.core.TabClickListener;

public final class ViewPagerTabAdapter2 extends CommonNavigatorAdapter {
    public final String[] tabTitles;
    /**
     * The pager whose current page follows the tapped title's index.
     */
    public final ViewPager viewPager;

    public ViewPagerTabAdapter2(String[] tabTitles, ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(tabTitles, "tabTitles");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        this.tabTitles = tabTitles;
        this.viewPager = viewPager;
    }

    /**
     * Moves the pager to page i, so tab 3 selects page 3. The tab index and the page index are the
     * same number.
     */
    public static final void getTitleView$lambda$1$lambda$0(ViewPagerTabAdapter2 this$0, int i, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.viewPager.setCurrentItem(i);
    }

    @Override
    public final int getCount() {
        // One tab per title, so an empty array gives no tabs.
        return this.tabTitles.length;
    }

    @Override
    public final IPagerIndicator getIndicator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineWidth(NumberConverter.dpToPx(20.0f));
        indicator.setLineHeight(NumberConverter.dpToPx(3.0f));
        indicator.setMode(1);
        // The Y offset is 5 dp here, where ActivityTabAdapter uses 0 dp.
        indicator.setYOffset(NumberConverter.dpToPx(5.0f));
        // Alpha 0 makes the line invisible despite its size and offset settings.
        indicator.setAlpha(0.0f);
        return indicator;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, final int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        TabTitleView titleView = new TabTitleView(context);
        // tabTitles[i] throws if i is outside the array.
        titleView.setText(this.tabTitles[i]);
        // The colours come from the context argument, not a stored activity, and 0 is used when an
        // attribute is missing.
        titleView.setNormalColor(ContextStyledAttributes.getStyledColor(context, new int[]{network.particle.theme.R.attr.pnTextOnSecondary}, "obtainStyledAttributes(...)", 0, 0));
        titleView.setSelectedColor(ContextStyledAttributes.getStyledColor(context, new int[]{network.particle.theme.R.attr.pnTextOnPrimary}, "obtainStyledAttributes(...)", 0, 0));
        titleView.setTextSize(18.0f);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        // The listener is built with this adapter, the position i and the value 1.
        // ActivityTabAdapter passes 2 instead.
        titleView.setOnClickListener(new TabClickListener(this, i, 1));
        return titleView;
    }
}
