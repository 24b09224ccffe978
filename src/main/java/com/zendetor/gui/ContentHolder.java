/*
 * Holds one ChainChangeFragment in a final field set once by the constructor.
 */
package com.zendetor.gui;

public final class ContentHolder {
    public final ChainChangeFragment content;

    public ContentHolder(ChainChangeFragment chainChangeFragment) {
        this.content = chainChangeFragment;
    }
}
