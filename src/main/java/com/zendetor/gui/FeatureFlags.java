/*
 * Holds one process-wide static boolean, false until some code assigns it.
 */
package com.zendetor.gui;

public abstract class FeatureFlags {
    public static boolean sEnabled;
}
