/*
 * Lazily supplies the host activity's default view-model creation extras for a fragment.
 * requireActivity throws if the fragment is detached when invoked.
 */
package com.zendetor.gui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider4 extends Lambda implements Function0 {
    public final Fragment owner;

    public ViewModelExtrasProvider4(Fragment fragment) {
        super(0);
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        return this.owner.requireActivity().getDefaultViewModelCreationExtras();
    }
}
