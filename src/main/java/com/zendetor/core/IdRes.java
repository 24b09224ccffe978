package com.zendetor.core;

/** The ids the sign-details rows look up in their item layouts (values of {@link R.id}). */
public final class IdRes {
    public static int tvStart = R.id.tvStart;
    public static int tvEnd = R.id.tvEnd;
    public static int tvAllText = R.id.tvAllText;
    public static int lottieLoading = R.id.lottieLoading;
    public static int rlMain = R.id.rlMain;

    private IdRes() {
    }
}
