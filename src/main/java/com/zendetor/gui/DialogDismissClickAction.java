/*
 * Click handler that dismisses the AADeployFragment it was created with.
 */
package com.zendetor.gui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// 对话框关闭点击动作
public final class DialogDismissClickAction extends Lambda implements Function1 {

    public final AADeployFragment dialog;
    public DialogDismissClickAction(AADeployFragment fragment) {
        super(1);
        this.dialog = fragment;
    }

    public final Object invoke(Object p0) {
        // The clicked view is only checked for null; the dismissal doesn't depend on which view
        // fired.
        Intrinsics.checkNotNullParameter((View) p0, "it");
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
