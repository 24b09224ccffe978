/*
 * Supplies the fixed list of theme choices as a no-argument Kotlin function. The list holds
 * follow-system, light and dark, each with its label string resource and a numeric third value.
 * Callers share INSTANCE, and each invoke builds a new list in that order.
 */
package com.zendetor.gui;

import com.zendetor.base.ThemeEnum;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppearanceOptionsProvider extends Lambda<List<ThemeItem>> implements Function0<List<ThemeItem>> {
    public static final AppearanceOptionsProvider INSTANCE = new AppearanceOptionsProvider();

    public AppearanceOptionsProvider() {
        super(0);


    }

    @Override
    public final List<ThemeItem> invoke() {
        return ArraysKt.asList(new ThemeItem[]{new ThemeItem(ThemeEnum.SYSTEM,
                        R.string.pn_appearence_follow_system, 0),
                new ThemeItem(ThemeEnum.LIGHT, R.string.pn_appearence_light, 1),
                new ThemeItem(ThemeEnum.DARK, R.string.pn_appearence_dark, 1)
        });
    }

}
