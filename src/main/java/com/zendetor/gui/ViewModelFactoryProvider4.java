/*
 * Supplier used by activityViewModels that returns the activity's default ViewModelProvider
 * factory, so view models requested through it are built by the activity's factory.
 */
package com.zendetor.gui;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider4 extends Lambda implements Function0 {
    public final ComponentActivity this_activityViewModels;

    public ViewModelFactoryProvider4(ComponentActivity viewModelStoreOwner) {
        super(0);
        this.this_activityViewModels = viewModelStoreOwner;
    }

    @Override
    public Object invoke() {
        return this.this_activityViewModels.getDefaultViewModelProviderFactory();
    }
}
