/*
 * Result callback that shows the failure's message as an error toast and ignores success; a null
 * ErrorInfo throws before any toast is shown.
 */
package com.zendetor.gui;

import com.zendetor.base.data.ErrorInfo;
import com.zendetor.base.model.Result1Callback;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ToastErrorCallback implements Result1Callback {
    @Override
    public final void failure(ErrorInfo errorInfo) {
        Intrinsics.checkNotNullParameter(errorInfo, "error");
        ToastyUtil.INSTANCE.showError(errorInfo.getMessage());
    }

    @Override
    public final void success() {
    }
}
