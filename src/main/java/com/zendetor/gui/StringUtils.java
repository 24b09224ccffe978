/*
 * combine passes both arguments straight to the core module's StringUtils.concat.
 */
package com.zendetor.gui;

public abstract class StringUtils {

    public static String combine(String str, String str2) {
        return com.zendetor.core.StringUtils.concat(str, str2);
    }
}
