/*
 * Helpers that make a text view copy its text to the clipboard on tap and show a success toast
 * after copying.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zendetor.gui.utils.ToastyUtil;
import com.zendetor.core.ClickListener2;
import com.zendetor.core.ClipboardUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class CopyUtils {
    public static final void enableCopyOnClick(TextView textView) {
        Intrinsics.checkNotNullParameter(textView, "textview");
        // The text is read and trimmed once, at this call, so later changes to the view's text do
        // not change what is copied; blank or whitespace-only text leaves the view untouched and
        // not clickable by this method.
        String txt = StringsKt.trim(textView.getText().toString()).toString();
        if (TextUtils.isEmpty(txt)) {
            return;
        }
        textView.setClickable(true);
        textView.setOnClickListener(new ClickListener2(7, txt));
    }

    public static final void copyToClipboard(String str, View view) {
        Intrinsics.checkNotNullParameter(str, "$txt");
        ClipboardUtils.copy(str);
        ToastyUtil.INSTANCE.showSuccess(R.string.pn_copied_to_clipboard);
    }
}
