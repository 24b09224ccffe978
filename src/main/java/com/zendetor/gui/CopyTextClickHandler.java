/*
 * Copies the text shown in the mint field of the Sol NFT detail screen to the clipboard, trimmed
 * of surrounding whitespace, and confirms with a success toast.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.ui.nft_detail.sol.SolWalletNftDetailFragment;
import com.zendetor.gui.utils.ToastyUtil;
import com.zendetor.core.ClipboardUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class CopyTextClickHandler extends Lambda implements Function1 {
    public final SolWalletNftDetailFragment fragment;

    public CopyTextClickHandler(SolWalletNftDetailFragment solWalletNftDetailFragment) {
        super(1);
        this.fragment = solWalletNftDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        BaseBindingFragment2 baseBindingFragment2 = this.fragment;
        int i = SolWalletNftDetailFragment.emptyCount;
        // The fragment's binding is cast to NftDetailBindingBase to reach mintView. The text is
        // read at click time, so it is whatever the view currently shows.
        CharSequence text = ((NftDetailBindingBase) baseBindingFragment2.getBinding()).mintView.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // StringsKt.trim drops leading and trailing whitespace, so " abc " is copied as "abc".
        ClipboardUtils.copy(StringsKt.trim(text).toString());
        ToastyUtil.INSTANCE.showSuccess(R.string.pn_copied_to_clipboard);
        return Unit.INSTANCE;
    }
}
