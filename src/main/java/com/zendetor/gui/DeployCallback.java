/*
 * Result listener for a deploy started from the connect-approval fragment. A failure is logged and
 * shown as an error toast. A success is logged and then approves the session on the same fragment.
 */
package com.zendetor.gui;

import android.text.TextUtils;

import com.connect.common.model.ConnectError;
import com.zendetor.gui.utils.ToastyUtil;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Logger;

public final class DeployCallback implements ConnectResultListener {
   public final ConnectApproveFragment2 presenter;

   public DeployCallback(ConnectApproveFragment2 presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onError(ConnectError error) {
      Intrinsics.checkNotNullParameter(error, "error");
      Logger.error("error:" + error.getMessage(), Thread.currentThread());
      ToastyUtil toasty = ToastyUtil.INSTANCE;
      String message;
      // A null or empty error message falls back to "Deploy failed", so the toast is never blank.
      if (TextUtils.isEmpty(error.getMessage())) {
         message = "Deploy failed";
      } else {
         message = error.getMessage();
      }

      toasty.showError(message);
   }

   @Override
   public final void onSuccess(String transactionId) {
      Logger.debug(StringUtil.concat("success transactionId:", transactionId));
      ConnectApproveFragment2.approveSession(this.presenter);
   }
}
