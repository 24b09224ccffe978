package com.zendetor.network;

public final class R {

    private R() {
    }

    public static final class color {
        public static int black = 2131099708;
        public static int translucent = 2131100601;
        public static int white = 2131100604;
        public static int windowBackground = 2131100605;

        private color() {
        }
    }

    public static final class id {
        public static int content = 2131296507;
        public static int lottieLoading = 2131296897;
        public static int rlMain = 2131297180;

        private id() {
        }
    }

    public static final class layout {
        public static int pn_activity_auth = 2131493029;
        public static int pn_activity_web = 2131493062;

        private layout() {
        }
    }
}
