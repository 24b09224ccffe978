package com.zendetor.gui;

import com.zendetor.base.ThemeEnum;
import com.zendetor.core.ArrayUtils;
import com.zendetor.core.Function0;
import com.zendetor.core.LambdaBase;

/**
 * Stateless, so a single shared instance is enough.
 */
public final class AppearanceOptionsProvider extends LambdaBase implements Function0 {
    public static final AppearanceOptionsProvider INSTANCE = new AppearanceOptionsProvider();

    public AppearanceOptionsProvider() {
        super(0);


    }

    @Override
    public final Object invoke() {
        // Options appear in the order system, light, dark.
        return ArrayUtils.listOf(new ThemeItem[]{new ThemeItem(ThemeEnum.SYSTEM,
                        R.string.pn_appearence_follow_system, 0),
                new ThemeItem(ThemeEnum.LIGHT, R.string.pn_appearence_light, 1),
                new ThemeItem(ThemeEnum.DARK, R.string.pn_appearence_dark, 1)
        });
    }

}
