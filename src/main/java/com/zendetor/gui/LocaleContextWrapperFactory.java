/*
 * Builds a context whose resources use a chosen locale and returns it wrapped in a ContextWrapper.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * ContextWrapper with configuration from locale
 */
public abstract class LocaleContextWrapperFactory {

    public static ContextWrapper wrapWithLocale(Context context, Locale language) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(language, "language");

        // Copying the current configuration keeps every other setting, such as density and
        // orientation, and leaves the original context's configuration unchanged.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(language);

        return new ContextWrapper(context.createConfigurationContext(config));
    }
}
