/*
 * Click handler for the export-private-key screen: it copies the address text shown in tvAddress
 * to the clipboard, with surrounding whitespace trimmed, and shows a success toast.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.utils.ToastyUtil;
import com.zendetor.core.ClipboardUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class CopyAddressOnClick extends Lambda implements Function1 {
    public final ExportPrivateKeyFragment fragment;

    public CopyAddressOnClick(ExportPrivateKeyFragment exportPrivateKeyFragment) {
        super(1);
        this.fragment = exportPrivateKeyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // The text is read at click time, and StringsKt.trim removes leading and trailing
        // whitespace; for example " 0xab\n" is copied as "0xab".
        ClipboardUtils.copy(StringsKt.trim(((PnFragmentExportPrivateKeyBinding) fragment.getBinding()).tvAddress.getText().toString()).toString());
        ToastyUtil.INSTANCE.showSuccess(R.string.pn_copied_to_clipboard);
        // The Function1 contract requires a return value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
