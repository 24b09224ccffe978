/*
 * Holds a table from WebType ordinals to case numbers 1 through 8, filled once when the class
 * loads, for switches on WebType. Each assignment sits in its own try, so a constant missing at
 * run time leaves its slot at zero instead of failing the class load.
 */
package com.zendetor.network;

import com.zendetor.network.controller.WebType;

public abstract class WebTypeMapping {
    public static final int[] $SwitchMap$com$particle$network$controller$WebType;

    // Maps WebType ordinals to switch case labels
    static {
        // The array is sized by the current number of constants, so every ordinal is a valid
        // index; entries left at zero match no case.
        int[] mapping = new int[WebType.values().length];
        try {
            mapping[WebType.login.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WebType.logout.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WebType.signAndSend.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Case numbers follow the order of these assignments, not the ordinals: singMessage
            // always gets 4, whatever its position in the enum.
            mapping[WebType.singMessage.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WebType.singMessageUnique.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WebType.signTransaction.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WebType.wallet.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[WebType.security.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        // The table is published only after every entry is set.
        $SwitchMap$com$particle$network$controller$WebType = mapping;
    }
}
