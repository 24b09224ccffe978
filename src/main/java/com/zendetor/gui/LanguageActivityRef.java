/*
 * Holds a final reference to a LanguageActivity so that code given this object can reach that
 * activity.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.setting.language.LanguageActivity;

public final class LanguageActivityRef {
    public final LanguageActivity activity;

    public LanguageActivityRef(LanguageActivity activity) {
        this.activity = activity;
    }
}
