package com.zendetor.core;

import android.view.View;

import com.zendetor.gui.CopyUtils;

/**
 * Merged click listener; the case id picks the action. 7: copies the text captured in target
 * (CopyUtils.enableCopyOnClick).
 */
public final class ClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 7:
                CopyUtils.copyToClipboard((String) this.target, view);
                return;
            default:
                throw new IllegalStateException("ClickListener2: no click action for kind " + this.kind);
        }
    }
}
