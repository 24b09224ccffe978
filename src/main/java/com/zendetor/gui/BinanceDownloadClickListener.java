/*
 * Click callback for the not-installed dialog that opens the Binance download page through
 * BrowserUtils, using the dialog's host activity as the context.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.ui.binance.BinanceNotInstallDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BinanceDownloadClickListener extends Lambda implements Function1 {
  public final BinanceNotInstallDialog dialog;

  public BinanceDownloadClickListener(BinanceNotInstallDialog binanceNotInstallDialog) {
    super(1);
    this.dialog = binanceNotInstallDialog;
  }

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((View) obj, "it");
    BrowserUtils browserUtils = BrowserUtils.INSTANCE;
    // requireActivity throws if the dialog is not attached to an activity at click time.
    FragmentActivity requireActivity = this.dialog.requireActivity();
    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
    // The URL is a constant, and Uri.parse does not validate it, so a malformed string would only
    // fail when it is loaded.
    Uri uri = Uri.parse("https://www.binance.com/en/download");
    Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
    browserUtils.loadURI(requireActivity, uri);
    return Unit.INSTANCE;
  }
}
