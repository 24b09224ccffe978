/*
 * Reads an EditText as a compact string: the text is trimmed, every space and comma is removed,
 * and the default is returned when nothing is left.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class EditTextExtensionsKt
{
    public static final String getTrimmedTextOrDefault(final EditText editText, final String defaultValue) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        final String text = StringsKt.replace(StringsKt.replace(StringsKt.trim(editText.getText().toString()).toString(), " ", "", false), ",", "", false);
        // Example: ' 1,234 5 ' gives '12345', while ' , ' ends up empty and yields defaultValue.
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        return defaultValue;
    }
}
