/*
 * Keeps the wallet main screen's views for a subclass, which passes all 28 of them to the
 * constructor in parameter order. Eleven parameters are AppCompatImageView, three are ImageView,
 * three are LinearLayout and three are AppCompatTextView. Swapping two arguments of the same type
 * compiles without error but binds the wrong view, for example btnSend in place of btnReceive. No
 * observable fields are tracked, so every text, icon and visibility on this screen is set by the
 * code that holds the binding.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of the wallet main screen (pn_fragment_wallet_main): the header with wallet, address,
 * balance and action buttons, the toolbar with the chain switch, and the tab pager.
 */
public abstract class WalletMainBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView back;
    public final AppCompatImageView btnBridge;
    public final AppCompatImageView btnBuy;
    public final AppCompatImageView btnReceive;
    public final AppCompatImageView btnSend;
    public final AppCompatImageView btnSwap;
    public final TextView chainName;
    public final FrameLayout flSettingDot;
    public final AppCompatImageView ivAddToken;
    public final AppCompatImageView ivBrowser;
    public final AppCompatImageView ivChainArrow;
    public final AppCompatImageView ivIcon;
    public final AppCompatImageView ivScan;
    public final AppCompatImageView ivSetting;
    public final ImageView ivSettingDot;
    public final ImageView ivWalletIcon;
    /**
     * llBrigde is spelled this way, and every use of the field must match it.
     */
    public final LinearLayout llBrigde;
    public final LinearLayout llBuy;
    /**
     * llChainChange is a MaterialCardView despite sharing the ll prefix of the LinearLayout
     * fields.
     */
    public final MaterialCardView llChainChange;
    public final LinearLayout llSwap;
    /**
     * Nothing in this class links the MagicIndicator tab strip to viewPager, so the owner of the
     * binding has to connect them.
     */
    public final MagicIndicator magicIndicator;
    public final MaterialCardView mcvAddress;
    public final Toolbar toolbar;
    public final AppCompatTextView tvAddress;
    public final AppCompatTextView tvBalance;
    public final AppCompatTextView tvWalletName;
    /**
     * This is the support ViewPager, so its pages come from a PagerAdapter such as
     * WalletPagerAdapter, whose page titles can feed the tab strip.
     */
    public final ViewPager viewPager;

    public WalletMainBinding(Object bindingComponent, View root, AppBarLayout appBarLayout, ImageView back, AppCompatImageView btnBridge, AppCompatImageView btnBuy, AppCompatImageView btnReceive, AppCompatImageView btnSend, AppCompatImageView btnSwap, TextView chainName, FrameLayout flSettingDot, AppCompatImageView ivAddToken, AppCompatImageView ivBrowser, AppCompatImageView ivChainArrow, AppCompatImageView ivIcon, AppCompatImageView ivScan, AppCompatImageView ivSetting, ImageView ivSettingDot, ImageView ivWalletIcon, LinearLayout llBrigde, LinearLayout llBuy, MaterialCardView llChainChange, LinearLayout llSwap, MagicIndicator magicIndicator, MaterialCardView mcvAddress, Toolbar toolbar, AppCompatTextView tvAddress, AppCompatTextView tvBalance, AppCompatTextView tvWalletName, ViewPager viewPager) {
        // The 0 means this binding observes no observable fields.
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.back = back;
        this.btnBridge = btnBridge;
        this.btnBuy = btnBuy;
        this.btnReceive = btnReceive;
        this.btnSend = btnSend;
        this.btnSwap = btnSwap;
        this.chainName = chainName;
        this.flSettingDot = flSettingDot;
        this.ivAddToken = ivAddToken;
        this.ivBrowser = ivBrowser;
        this.ivChainArrow = ivChainArrow;
        this.ivIcon = ivIcon;
        this.ivScan = ivScan;
        this.ivSetting = ivSetting;
        this.ivSettingDot = ivSettingDot;
        this.ivWalletIcon = ivWalletIcon;
        this.llBrigde = llBrigde;
        this.llBuy = llBuy;
        this.llChainChange = llChainChange;
        this.llSwap = llSwap;
        this.magicIndicator = magicIndicator;
        this.mcvAddress = mcvAddress;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvBalance = tvBalance;
        this.tvWalletName = tvWalletName;
        this.viewPager = viewPager;
    }
}
