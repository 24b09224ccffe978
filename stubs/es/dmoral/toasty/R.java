// Stand-in for an unserved library: the resource ids of Toasty (es.dmoral.toasty) that the app
// uses. Toasty's defaultTextColor is white; the stand-in names the framework's white colour.
package es.dmoral.toasty;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int defaultTextColor = android.R.color.white;
    }
}
