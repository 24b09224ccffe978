/*
 * Stateless singleton that null-checks an AnimatorSet, then either reverses it or moves it to the
 * given play time; Intrinsics throws for a null set.
 */
package com.zendetor.core;

import android.animation.AnimatorSet;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatorUtils {
    public static final AnimatorUtils INSTANCE = new AnimatorUtils();

    public final void reverseAnimation(AnimatorSet animatorSet) {
        Intrinsics.checkNotNullParameter(animatorSet, "animatorSet");
        animatorSet.reverse();
    }

    public final void setPlayTime(AnimatorSet animatorSet, long playTime) {
        Intrinsics.checkNotNullParameter(animatorSet, "animatorSet");
        animatorSet.setCurrentPlayTime(playTime);
    }
}
