package com.zendetor.gui;

import android.view.View;

import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.Unit;

// 对话框关闭点击动作
public final class DialogDismissClickAction extends LambdaBase implements Function1 {

    public final AADeployFragment dialog;
    public DialogDismissClickAction(AADeployFragment fragment) {
        super(1);
        this.dialog = fragment;
    }

    /**
     * Closes the deploy dialog on any click. The view only has to be non-null and is otherwise
     * unused.
     */
    public final Object invoke(Object p0) {
        Intrinsics.checkNotNullParameter((View) p0, "it");
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
