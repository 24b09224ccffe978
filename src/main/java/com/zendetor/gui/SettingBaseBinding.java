/*
 * Holds final references to the settings screen's views so callers read them as plain fields, with
 * no lookup by id. The protected constructor sets each reference once, from arguments a concrete
 * subclass passes in. The super call passes zero local fields, so this binding watches no
 * observable data and callers set the views' contents themselves.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding base for the settings screen (pn_activity_setting): the close icon, the current wallet
 * card with its name and address, and one card per setting row. SettingBinding maps the views.
 */
public abstract class SettingBaseBinding extends ViewDataBinding {
    /**
     * The close icon is typed AppCompatImageView while the other icons are plain ImageView, so the
     * argument a subclass passes must match each declared type.
     */
    public final AppCompatImageView ivClose;
    public final ImageView ivCurrWallet;
    public final ImageView ivSecurityDot;
    /**
     * These cards share one type, MaterialCardView, whatever their prefix (mcv or rl), so the
     * prefix shows nothing about the view's class.
     */
    public final MaterialCardView mcvContactUs;
    public final MaterialCardView mcvMasterPassword;
    public final MaterialCardView rlAddressBook;
    public final MaterialCardView rlAppearance;
    public final MaterialCardView rlConnectedSite;
    public final MaterialCardView rlCurrWallet;
    public final MaterialCardView rlCurrency;
    public final MaterialCardView rlExperimental;
    public final MaterialCardView rlLanguage;
    public final MaterialCardView rlPrivacy;
    public final MaterialCardView rlSecurity;
    public final MaterialCardView rlTerms;
    /**
     * These text views are only held here; the binding writes nothing into them.
     */
    public final TextView tvAppearance;
    public final TextView tvCurrency;
    public final TextView tvLanguage;
    public final TextView tvVersion;
    public final TextView tvWalletAddress;
    public final TextView tvWalletName;

    /**
     * Arguments are matched by position. Twelve of them are MaterialCardView and six are TextView,
     * so two swapped arguments of one type still compile but wire the wrong view to a field.
     */
    protected SettingBaseBinding(Object _bindingComponent, View _root, AppCompatImageView ivClose, ImageView ivCurrWallet, ImageView ivSecurityDot, MaterialCardView mcvContactUs, MaterialCardView mcvMasterPassword, MaterialCardView rlAddressBook, MaterialCardView rlAppearance, MaterialCardView rlConnectedSite, MaterialCardView rlCurrWallet, MaterialCardView rlCurrency, MaterialCardView rlExperimental, MaterialCardView rlLanguage, MaterialCardView rlPrivacy, MaterialCardView rlSecurity, MaterialCardView rlTerms, TextView tvAppearance, TextView tvCurrency, TextView tvLanguage, TextView tvVersion, TextView tvWalletAddress, TextView tvWalletName) {
        // Zero local fields means this binding observes no variables of its own.
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.ivCurrWallet = ivCurrWallet;
        this.ivSecurityDot = ivSecurityDot;
        this.mcvContactUs = mcvContactUs;
        this.mcvMasterPassword = mcvMasterPassword;
        this.rlAddressBook = rlAddressBook;
        this.rlAppearance = rlAppearance;
        this.rlConnectedSite = rlConnectedSite;
        this.rlCurrWallet = rlCurrWallet;
        this.rlCurrency = rlCurrency;
        this.rlExperimental = rlExperimental;
        this.rlLanguage = rlLanguage;
        this.rlPrivacy = rlPrivacy;
        this.rlSecurity = rlSecurity;
        this.rlTerms = rlTerms;
        this.tvAppearance = tvAppearance;
        this.tvCurrency = tvCurrency;
        this.tvLanguage = tvLanguage;
        this.tvVersion = tvVersion;
        this.tvWalletAddress = tvWalletAddress;
        this.tvWalletName = tvWalletName;
    }
}
