/*
 * Shows an InfoDialogFragment whose title and content travel in its arguments Bundle under
 * KEY_TITLE and KEY_CONTENT. Passing them this way lets the fragment read them back after it is
 * recreated.
 */
package com.zendetor.gui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public abstract class DialogHelper {

    public static void showDialog(FragmentManager fm, String title, String content) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        InfoDialogFragment infoDialogFragment = new InfoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_TITLE", title);
        bundle.putString("KEY_CONTENT", content);
        infoDialogFragment.setArguments(bundle);
        // Every dialog shown here uses the same fragment tag.
        infoDialogFragment.show(fm, "javaClass");
    }
}
