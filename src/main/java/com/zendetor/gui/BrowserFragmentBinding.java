/*
 * Holds the DApp browser page's views so fragment code can reach each one as a plain final field.
 * A subclass inflates the page and passes every view once to the protected constructor, and
 * nothing here changes them afterwards. The error page arrives as its own nested binding, so its
 * inner views are reached through errorView and not through this class. The page's wallet chip,
 * loading indicator, web view and home page all sit side by side here, and callers choose which
 * one to show.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zendetor.gui.view.DAppRefreshLayout;
import com.zendetor.gui.view.DAppWebView;

/**
 * Binding base for the DApp browser page (pn_fragment_deep_browser): the title bar with back, close,
 * favicon, title and search, the wallet chip (identicon, chain), the progress bar, the web view in
 * its refresh layout, the error page and the home page. PnFragmentDeepBrowserBinding maps the views.
 */
public abstract class BrowserFragmentBinding extends ViewDataBinding {
    public final RelativeLayout titleBar;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivClose;
    public final LinearLayout llTitle;
    public final ImageView ivFavicon;
    public final TextView tvTitle;
    public final LinearLayout searchBar;
    public final ImageView ivSearch;
    public final ImageView ivHome;
    public final ImageView ivIcon;
    /**
     * The identicon drawn for the wallet address in the title bar's wallet chip.
     */
    public final BlockiesIdenticon ivAddressIcon;
    public final TextView tvChainName;
    public final ProgressBar progressBar;
    public final DAppRefreshLayout refreshLayout;
    /**
     * The web view that loads DApp pages, wrapped by refreshLayout so a pull can reload it.
     */
    public final DAppWebView browser;
    public final FrameLayout errorLayout;
    /**
     * A nested binding for the included error layout: its views are reached through this field,
     * and errorLayout is the frame that holds it.
     */
    public final PnFragmentDeepBrowserErrorBinding errorView;
    public final RelativeLayout homeLayout;

    /**
     * Every view is supplied by the subclass, and the arguments must come in the same order as the
     * fields they fill.
     */
    protected BrowserFragmentBinding(Object _bindingComponent, View _root, RelativeLayout titleBar, AppCompatImageView ivBack, AppCompatImageView ivClose, LinearLayout llTitle, ImageView ivFavicon, TextView tvTitle, LinearLayout searchBar, ImageView ivSearch, ImageView ivHome, ImageView ivIcon, BlockiesIdenticon ivAddressIcon, TextView tvChainName, ProgressBar progressBar, DAppRefreshLayout refreshLayout, DAppWebView browser, FrameLayout errorLayout, PnFragmentDeepBrowserErrorBinding errorView, RelativeLayout homeLayout) {
        // The last argument is the number of observable local fields the data binding base tracks
        // for this layout. This binding tracks one.
        super(_bindingComponent, _root, 1);
        this.titleBar = titleBar;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.llTitle = llTitle;
        this.ivFavicon = ivFavicon;
        this.tvTitle = tvTitle;
        this.searchBar = searchBar;
        this.ivSearch = ivSearch;
        this.ivHome = ivHome;
        this.ivIcon = ivIcon;
        this.ivAddressIcon = ivAddressIcon;
        this.tvChainName = tvChainName;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.browser = browser;
        this.errorLayout = errorLayout;
        this.errorView = errorView;
        this.homeLayout = homeLayout;
    }
}
