package com.zendetor.base;

public final class R {

    private R() {
    }

    public static final class raw {
        public static int circle_dark = 2131755008;
        public static int circle_light = 2131755009;
        public static int loading_dark = 2131755010;
        public static int loading_light = 2131755011;

        private raw() {
        }
    }
}
