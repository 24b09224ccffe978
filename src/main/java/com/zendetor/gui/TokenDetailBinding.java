/*
 * Keeps the EVM token detail screen's views in final fields, each passed in once through the
 * constructor, plus a slot for the bound token row. Readers take the views straight off the
 * binding object instead of looking them up by id, and a concrete subclass decides how
 * setTokenInfo moves the row onto those views.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.zendetor.api.infrastructure.db.result.TokenInfoJoinSplTokenRates;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of the EVM token detail screen (pn_fragment_wallet_token_detail_evm): the token's
 * amount and value, the action buttons, and the tab indicator over the transaction pager. The
 * token variable is kept in mTokenInfo.
 */
public abstract class TokenDetailBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned only in the constructor, so a binding instance points
     * at the same views for its whole life.
     */
    public final ImageView back;
    public final AppCompatImageView btnBridge;
    public final AppCompatImageView btnBuy;
    public final AppCompatImageView btnReceive;
    public final AppCompatImageView btnSend;
    public final AppCompatImageView btnSwap;
    public final AppCompatImageView ivOpt;
    public final LinearLayout llBrigde;
    public final LinearLayout llBuy;
    public final LinearLayout llSwap;
    public final MagicIndicator indicator;
    public final AppCompatTextView tokenAmount;
    public final TextView tvTitle;
    public final AppCompatTextView tvUsd;
    public final ViewPager viewPager;

    public TokenDetailBinding(Object bindingComponent, View root, ImageView back, AppCompatImageView btnBridge, AppCompatImageView btnBuy, AppCompatImageView btnReceive, AppCompatImageView btnSend, AppCompatImageView btnSwap, AppCompatImageView ivOpt, LinearLayout llBrigde, LinearLayout llBuy, LinearLayout llSwap, MagicIndicator indicator, AppCompatTextView tokenAmount, TextView tvTitle, AppCompatTextView tvUsd, ViewPager viewPager) {
        // The zero is the local observable field count ViewDataBinding is given, so this base
        // registers no field listeners of its own.
        super(bindingComponent, root, 0);
        this.back = back;
        this.btnBridge = btnBridge;
        this.btnBuy = btnBuy;
        this.btnReceive = btnReceive;
        this.btnSend = btnSend;
        this.btnSwap = btnSwap;
        this.ivOpt = ivOpt;
        this.llBrigde = llBrigde;
        this.llBuy = llBuy;
        this.llSwap = llSwap;
        this.indicator = indicator;
        this.tokenAmount = tokenAmount;
        this.tvTitle = tvTitle;
        this.tvUsd = tvUsd;
        this.viewPager = viewPager;
    }

    /**
     * Starts as null by Java's field default, so code reading it before a token is bound must
     * allow for null.
     */
    public TokenInfoJoinSplTokenRates mTokenInfo;

    /**
     * Abstract, so each concrete binding fills in how a token row reaches the amount, value and
     * title views.
     */
    public abstract void setTokenInfo(TokenInfoJoinSplTokenRates tokenInfo);
}
