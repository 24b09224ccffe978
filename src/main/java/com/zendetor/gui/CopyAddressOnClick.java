package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.utils.ToastyUtil;
import com.zendetor.core.ClipboardUtils;
import com.zendetor.core.Function1;
import com.zendetor.core.Intrinsics;
import com.zendetor.core.LambdaBase;
import com.zendetor.core.StringUtils2;
import com.zendetor.core.Unit;

/**
 * Click handler that copies the address shown on the export screen.
 */
public final class CopyAddressOnClick extends LambdaBase implements Function1 {
    public final ExportPrivateKeyFragment fragment;

    public CopyAddressOnClick(ExportPrivateKeyFragment exportPrivateKeyFragment) {
        super(1);
        this.fragment = exportPrivateKeyFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        // Whitespace around the shown text is trimmed, so a stray space or line break is not
        // copied with the address.
        ClipboardUtils.copy(StringUtils2.trim(((ExportPrivateKeyBinding) fragment.getBinding()).tvAddress.getText().toString()).toString());
        ToastyUtil.INSTANCE.showSuccess(R.string.pn_copied_to_clipboard);
        return Unit.INSTANCE;
    }
}
