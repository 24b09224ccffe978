/*
 * Copies a WebView's loading progress to the browser fragment's progress bar. When progress
 * reaches 100 it tells the fragment the page has loaded, ends the pull-to-refresh and hides the
 * bar.
 */
package com.zendetor.gui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zendetor.gui.ui.browser.DAppBrowserFragment;

public final class DAppProgressChromeClient extends WebChromeClient {
    public final DAppBrowserFragment fragment;

    public DAppProgressChromeClient(DAppBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(WebView view, int i) {
        super.onProgressChanged(view, i);
        // Any exception thrown while updating the fragment's views is printed and swallowed, so it
        // never propagates out of the WebView callback.
        try {
            ((BrowserFragmentBinding) this.fragment.getBinding()).progressBar.setProgress(i);
            // At 100 the page counts as loaded: refresh stops and the bar is hidden (8 is
            // View.GONE). Lower values show it.
            if (i == 100) {
                this.fragment.onPageLoaded();
                ((BrowserFragmentBinding) this.fragment.getBinding()).refreshLayout.finishRefresh();
                ((BrowserFragmentBinding) this.fragment.getBinding()).progressBar.setVisibility(View.GONE);
                return;
            }
            ((BrowserFragmentBinding) this.fragment.getBinding()).progressBar.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
