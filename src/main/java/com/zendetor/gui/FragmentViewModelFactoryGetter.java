/*
 * Zero-argument Kotlin function over a ComponentActivity: each invoke asks the activity for its
 * default ViewModel provider factory again, and nothing is cached here.
 */
package com.zendetor.gui;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;

// Supplies the owner's default ViewModel factory.
public final class FragmentViewModelFactoryGetter extends Lambda implements Function0 {

    public final ComponentActivity owner;

    public FragmentViewModelFactoryGetter(ComponentActivity owner) {
        // Arity 0 for the Lambda base.
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.getDefaultViewModelProviderFactory();
    }
}
