package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.EditText;

import com.zendetor.core.Intrinsics;
import com.zendetor.core.StringUtils2;
import com.zendetor.core.StringExt;

public abstract class EditTextExtensionsKt
{
    public static final String getTrimmedTextOrDefault(final EditText editText, final String defaultValue) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // Removes every space and comma, not only the outer whitespace. For example, " 1,000 "
        // becomes "1000".
        final String text = StringExt.replace(StringExt.replace(StringUtils2.trim(editText.getText().toString()).toString(), " ", ""), ",", "");
        // An empty result falls back to defaultValue.
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        return defaultValue;
    }
}
