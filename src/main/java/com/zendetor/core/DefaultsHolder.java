/*
 * Holds one shared default Settings2, built from SettingsSource.INSTANCE when the class is
 * initialized.
 */
package com.zendetor.core;

public final class DefaultsHolder {
    public static final Settings2 DEFAULT;
    public static final DefaultsHolder INSTANCE = new DefaultsHolder();

    static {
        DEFAULT = new Settings2(SettingsSource.INSTANCE);
    }

}
