// Stand-in for an unserved library: Toasty (es.dmoral.toasty), the toast library the wallet GUI
// uses (not on Maven Central). Only the members the app calls: Config.getInstance() with the
// queue and placement fields the app sets and apply(), and the two custom(...) forms it calls.
// A toast is a rounded box in the tint colour with an optional icon, an optional title line and
// the message.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

public class Toasty {
    private static boolean allowQueue = true;
    private static int toastGravity = -1;
    private static int xOffset = -1;
    private static int yOffset = -1;
    private static Toast lastToast;

    private Toasty() {}

    /** custom(context, message, iconRes, tintColorRes, duration, withIcon) with the icon tinted box. */
    public static Toast custom(Context context, CharSequence message, @DrawableRes int iconRes,
                               @ColorRes int tintColorRes, int duration, boolean withIcon) {
        return custom(context, "", message, AppCompatResources.getDrawable(context, iconRes),
                ContextCompat.getColor(context, tintColorRes),
                ContextCompat.getColor(context, R.color.defaultTextColor), duration, withIcon, true);
    }

    /** The titled form: an empty title shows the message alone. */
    public static Toast custom(Context context, CharSequence title, CharSequence message, Drawable icon,
                               @ColorInt int tintColor, @ColorInt int textColor, int duration,
                               boolean withIcon, boolean shouldTint) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(8 * density);
        background.setColor(shouldTint ? tintColor : 0xEE333333);
        box.setBackground(background);
        if (withIcon && icon != null) {
            ImageView image = new ImageView(context);
            image.setImageDrawable(icon);
            int size = (int) (20 * density);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMarginEnd(pad / 2);
            image.setLayoutParams(params);
            box.addView(image);
        }
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(textColor);
            titleView.getPaint().setFakeBoldText(true);
            texts.addView(titleView);
        }
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(textColor);
        texts.addView(messageView);
        box.addView(texts);

        Toast toast = new Toast(context);
        toast.setView(box);
        toast.setDuration(duration);
        if (toastGravity != -1) {
            toast.setGravity(toastGravity, xOffset, yOffset);
        }
        if (!allowQueue) {
            if (lastToast != null) {
                lastToast.cancel();
            }
            lastToast = toast;
        }
        return toast;
    }

    /** Settings for every toast made after apply(). */
    public static class Config {
        public boolean allowQueue = Toasty.allowQueue;
        public int toastGravity = Toasty.toastGravity;
        public int xOffset = Toasty.xOffset;
        public int yOffset = Toasty.yOffset;

        private Config() {}

        public static Config getInstance() {
            return new Config();
        }

        public void apply() {
            Toasty.allowQueue = allowQueue;
            Toasty.toastGravity = toastGravity;
            Toasty.xOffset = xOffset;
            Toasty.yOffset = yOffset;
        }
    }
}
