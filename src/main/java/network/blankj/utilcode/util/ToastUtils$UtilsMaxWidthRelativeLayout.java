/*
 * Caps its own width at the screen width minus SIDE_MARGIN, ignoring the width spec that the
 * parent passes in.
 */
package network.blankj.utilcode.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zendetor.core.CharSequenceUtils;
import com.zendetor.core.NumberConverter;

public final class ToastUtils$UtilsMaxWidthRelativeLayout extends RelativeLayout {
    public static final int SIDE_MARGIN = NumberConverter.dp2px(80.0f);

    public ToastUtils$UtilsMaxWidthRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MIN_VALUE is the MeasureSpec AT_MOST mode; with a screen width of 1080 and a
        // margin of 240, the layout may measure up to 840 pixels wide.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(CharSequenceUtils.getScreenWidth() - SIDE_MARGIN, Integer.MIN_VALUE), heightMeasureSpec);
    }
}
