/*
 * Builds a tab strip for a ViewPager with one clickable title for each string in the array.
 * getCount returns the number of titles. getTitleView builds a centred, bold, single-line title
 * whose colours come from the activity's theme: pnTextOnSecondary for the normal state and
 * pnTextOnPrimary for the selected state. getIndicator returns a line indicator drawn fully
 * transparent. Tapping a title moves the ViewPager to the page with the same index.
 */
package com.zendetor.gui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zendetor.core.DisplayUtils;
import kotlin.jvm.internal.Intrinsics;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.zendetor.core.NumberConverter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.zendetor.core.TabClickListener;

public final class ActivityTabAdapter extends CommonNavigatorAdapter {
    /**
     * The theme colours are read from this activity, not from the context passed to getTitleView.
     */
    public final Activity activity;
    /**
     * Titles in page order. Each index is also the ViewPager page that tapping that title selects.
     */
    public final String[] tabTitles;
    public final ViewPager viewPager;

    public ActivityTabAdapter(Activity activity, String[] tabTitles, ViewPager viewPager) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(tabTitles, "tabTitles");
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        this.activity = activity;
        this.tabTitles = tabTitles;
        this.viewPager = viewPager;
    }

    /**
     * Moves the pager to page i, so tab 3 selects page 3. The tab index and the page index are the
     * same number.
     */
    public static final void getTitleView$lambda$2$lambda$1(ActivityTabAdapter this$0, int i, View view) {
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
        indicator.setYOffset(NumberConverter.dpToPx(0.0f));
        // With alpha 0 the line is invisible, so the selected tab shows only through its title
        // colour.
        indicator.setAlpha(0.0f);
        return indicator;
    }

    @Override
    public final IPagerTitleView getTitleView(Context context, final int i) {
        Intrinsics.checkNotNullParameter(context, "context");
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        // 17 is Gravity.CENTER, so the text is centred in the view.
        titleView.setGravity(17);
        // 10 dp of padding on the left and right, converted with the passed context, and no
        // vertical padding.
        int padding = DisplayUtils.dip2px(context, 10.0d);
        titleView.setPadding(padding, 0, padding, 0);
        titleView.setSingleLine();
        // A long title stays on one line and is cut with an ellipsis at the end instead of
        // wrapping.
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setText(this.tabTitles[i]);
        Context normalContext = this.activity;
        int[] normalAttrs = {network.particle.theme.R.attr.pnTextOnSecondary};
        Intrinsics.checkNotNullParameter(normalContext, "context");
        // getColor falls back to 0, which is fully transparent, when the theme does not define the
        // attribute.
        TypedArray normalArray = normalContext.obtainStyledAttributes(normalAttrs);
        Intrinsics.checkNotNullExpressionValue(normalArray, "obtainStyledAttributes(...)");
        titleView.setNormalColor(normalArray.getColor(0, 0));
        // A TypedArray must be recycled once its value is read, so each array is released right
        // after its getColor call.
        normalArray.recycle();
        Context selectedContext = this.activity;
        int[] selectedAttrs = {network.particle.theme.R.attr.pnTextOnPrimary};
        Intrinsics.checkNotNullParameter(selectedContext, "context");
        TypedArray selectedArray = selectedContext.obtainStyledAttributes(selectedAttrs);
        Intrinsics.checkNotNullExpressionValue(selectedArray, "obtainStyledAttributes(...)");
        titleView.setSelectedColor(selectedArray.getColor(0, 0));
        selectedArray.recycle();
        titleView.setTextSize(16.0f);
        // Keeps the current typeface family and adds only the bold style.
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        // The listener is built with this adapter, the position i and the value 2.
        // ViewPagerTabAdapter2 passes 1 instead.
        titleView.setOnClickListener(new TabClickListener(this, i, 2));
        return titleView;
    }

    @Override
    public final float getTitleWeight(Context context, int i) {
        // Every tab reports the same weight of 1.0.
        return 1.0f;
    }
}
