/*
 * Clickable text span for the wallet receive fragment: a tap opens a fixed website URL through
 * BrowserUtils in the fragment's activity, and drawing underlines the span and colours it to match
 * the binding's linkText view.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.base.browser.utils.auth.BrowserUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BinanceLinkSpan extends ClickableSpan {
    public final WalletReceiveFragment fragment;

    public BinanceLinkSpan(WalletReceiveFragment walletReceiveFragment) {
        this.fragment = walletReceiveFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        WalletReceiveFragment walletReceiveFragment = fragment;
        // requireActivity throws IllegalStateException when the fragment is detached, so a tap
        // must come while the fragment is attached.
        FragmentActivity requireActivity = walletReceiveFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Uri parse = Uri.parse("https://www.binance.com");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        browserUtils.loadURI(requireActivity, parse);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        textPaint.setUnderlineText(true);
        // The colour is read on every draw from linkText's current text colour, so the span
        // follows that view; the fragment's binding must be available whenever the text is drawn.
        textPaint.setColor(((DepositBinanceBindingBase) fragment.getBinding()).linkText.getCurrentTextColor());
    }
}
