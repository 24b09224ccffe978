/*
 * Supplies the hosting activity's default ViewModel creation extras on demand for a fragment.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityExtrasSupplier extends Lambda implements Function0 {
    public final Fragment activity;

    public ActivityExtrasSupplier(Fragment activity) {
        super(0);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The activity is looked up at each call, so a call before attach or after detach throws
        // IllegalStateException from requireActivity.
        return this.activity.requireActivity().getDefaultViewModelCreationExtras();
    }
}
