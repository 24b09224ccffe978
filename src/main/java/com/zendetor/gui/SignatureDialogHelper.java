/*
 * Shows the transaction-submitted dialog for a list of signatures, passing them to the dialog as a
 * string list in its arguments bundle.
 */
package com.zendetor.gui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public abstract class SignatureDialogHelper {
    /**
     * 显示签名弹窗
     * @param fm FragmentManager
     * @param signatures 要展示的signature 列表
     */
    public static void showSignatureDialog(FragmentManager fm, List signatures) {
        Intrinsics.checkNotNullParameter((Object)fm, "fm");
        Intrinsics.checkNotNullParameter((Object)signatures, "signatures");
        TransactionSubmittedDialog dialog = new TransactionSubmittedDialog();
        Bundle args = new Bundle();
        // The signatures are copied into a new ArrayList under "KEY", so the dialog must read that
        // same key.
        args.putStringArrayList("KEY", new ArrayList<String>(signatures));
        dialog.setArguments(args);
        // show commits the dialog through the given FragmentManager using an empty tag.
        dialog.show(fm, "");
    }
}
