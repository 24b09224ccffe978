/*
 * Listener for the result of a deploy started from the connect approval fragment. On success it
 * clears the selection through the fragment's callback, if one is set, and closes the fragment. On
 * failure it shows an error toast.
 */
package com.zendetor.gui;

import android.text.TextUtils;

import com.connect.common.model.ConnectError;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.jvm.internal.Intrinsics;

public final class DeployResultCallback implements ConnectResultListener {
    public final /* synthetic */ ConnectApproveFragment fragment;

    public DeployResultCallback(ConnectApproveFragment connectApproveFragment) {
        this.fragment = connectApproveFragment;
    }

    @Override
    public final void onSuccess(String str) {
        BatchSelectionCallback dismissCallback = fragment.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.deselectAll();
        }
        // dismissAllowingStateLoss lets the dialog close even after its state has been saved,
        // where plain dismiss would throw.
        this.fragment.dismissAllowingStateLoss();
    }

    @Override
    public final void onError(ConnectError connectError) {
        Intrinsics.checkNotNullParameter((Object)connectError, "error");
        ToastyUtil toastyUtil = ToastyUtil.INSTANCE;
        String message = connectError.getMessage();
        // A null or empty error message is replaced by a fixed text, so the toast is never blank.
        if (TextUtils.isEmpty((CharSequence)message)) {
            message = "Deploy failed";
        }
        toastyUtil.showError(message);
    }
}
