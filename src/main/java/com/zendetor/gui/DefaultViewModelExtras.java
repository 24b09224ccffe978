/*
 * Supplies the host activity's default view-model creation extras rather than the fragment's own,
 * and throws from requireActivity if invoked before the fragment is attached.
 */
package com.zendetor.gui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DefaultViewModelExtras extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment $fragment;

    public DefaultViewModelExtras(androidx.fragment.app.Fragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.$fragment.requireActivity().getDefaultViewModelCreationExtras();
    }
}
