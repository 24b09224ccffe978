package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.ui.binance.BinanceNotInstallDialog;
import com.zendetor.core.FZ;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;

/**
 * Opens the download page in the browser from the not-installed dialog.
 */
public final class BinanceDownloadClickListener extends M90 implements cR {
  public final BinanceNotInstallDialog dialog;

  public BinanceDownloadClickListener(BinanceNotInstallDialog binanceNotInstallDialog) {
    super(1);
    this.dialog = binanceNotInstallDialog;
  }

  @Override
  public final Object invoke(Object obj) {
    FZ.l((View) obj, "it");
    BrowserUtils browserUtils = BrowserUtils.INSTANCE;
    // requireActivity throws if the dialog is no longer attached, so a click after dismissal ends
    // here.
    FragmentActivity requireActivity = this.dialog.requireActivity();
    FZ.k(requireActivity, "requireActivity(...)");
    Uri uri = Uri.parse("https://www.binance.com/en/download");
    FZ.k(uri, "parse(...)");
    browserUtils.loadURI(requireActivity, uri);
    return M31.a;
  }
}
