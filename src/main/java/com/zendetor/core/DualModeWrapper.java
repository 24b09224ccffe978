/*
 * Wraps a ResultHolder2 through ResultBase; in mode 1 it returns itself from both asPrimary and
 * asSecondary, while any other mode leaves both calls to ResultBase.
 */
package com.zendetor.core;

public final class DualModeWrapper extends ResultBase {
    public final int mode;

    public DualModeWrapper(ResultHolder2 holder, int i) {
        super(holder);
        this.mode = i;
    }

    @Override
    public x0 asPrimary() {
        switch (this.mode) {
            case 1:
                return this;
            default:
                return super.asPrimary();
        }
    }

    @Override
    public x0 asSecondary() {
        switch (this.mode) {
            case 1:
                return this;
            default:
                return super.asSecondary();
        }
    }
}
