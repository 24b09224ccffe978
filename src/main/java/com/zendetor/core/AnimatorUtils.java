package com.zendetor.core;

import android.animation.AnimatorSet;

public final class AnimatorUtils {
    public static final AnimatorUtils INSTANCE = new AnimatorUtils();

    public final void reverseAnimation(AnimatorSet animatorSet) {
        // Both methods throw on a null set before touching the animator.
        NullChecks.checkNotNullParameter(animatorSet, "animatorSet");
        animatorSet.reverse();
    }

    public final void setPlayTime(AnimatorSet animatorSet, long playTime) {
        NullChecks.checkNotNullParameter(animatorSet, "animatorSet");
        // Jumps the set to playTime milliseconds without starting it.
        animatorSet.setCurrentPlayTime(playTime);
    }
}
