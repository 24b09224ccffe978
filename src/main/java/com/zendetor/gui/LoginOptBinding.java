/*
 * Holds one final reference to each view of the login option sheet that code works with: a close
 * image, two LinearLayout groups and twenty RelativeLayout option rows. The constructor receives
 * views already found in the inflated layout, hands the root to ViewDataBinding and stores every
 * view once, so callers read them straight from the public fields. The class is abstract, so only
 * a subclass creates it.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the login option sheet.
 */
public abstract class LoginOptBinding extends ViewDataBinding {
    /**
     * Final and public: each view is assigned once in the constructor and read directly, with no
     * getter.
     */
    public final AppCompatImageView closeButton;
    public final LinearLayout evmGroup;
    public final LinearLayout solanaGroup;
    /**
     * From here on every login option is a RelativeLayout row rather than a Button, so listeners
     * and enabled state are set on the row container.
     */
    public final RelativeLayout appleButton;
    public final RelativeLayout bitKeepButton;
    public final RelativeLayout discordButton;
    public final RelativeLayout emailButton;
    public final RelativeLayout facebookButton;
    public final RelativeLayout githubButton;
    public final RelativeLayout googleButton;
    public final RelativeLayout imTokenButton;
    public final RelativeLayout linkedinButton;
    public final RelativeLayout metaMaskButton;
    public final RelativeLayout microsoftButton;
    public final RelativeLayout phantomButton;
    public final RelativeLayout phoneButton;
    public final RelativeLayout evmConnectButton;
    public final RelativeLayout rainbowButton;
    public final RelativeLayout telegramButton;
    public final RelativeLayout trustButton;
    public final RelativeLayout twitchButton;
    public final RelativeLayout twitterButton;
    public final RelativeLayout walletConnectButton;

    /**
     * Twenty parameters share the type RelativeLayout, so the compiler can't catch two of them
     * passed in swapped order; the caller's argument order must match this list exactly, or a
     * field would hold the wrong row.
     */
    public LoginOptBinding(Object bindingComponent, View root, AppCompatImageView closeButton, LinearLayout evmGroup, LinearLayout solanaGroup, RelativeLayout appleButton, RelativeLayout bitKeepButton, RelativeLayout discordButton, RelativeLayout emailButton, RelativeLayout facebookButton, RelativeLayout githubButton, RelativeLayout googleButton, RelativeLayout imTokenButton, RelativeLayout linkedinButton, RelativeLayout metaMaskButton, RelativeLayout microsoftButton, RelativeLayout phantomButton, RelativeLayout phoneButton, RelativeLayout evmConnectButton, RelativeLayout rainbowButton, RelativeLayout telegramButton, RelativeLayout trustButton, RelativeLayout twitchButton, RelativeLayout twitterButton, RelativeLayout walletConnectButton) {
        // A localFieldCount of 0 tells ViewDataBinding that no observable fields are tracked, so
        // this binding never rebinds on its own.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.evmGroup = evmGroup;
        this.solanaGroup = solanaGroup;
        this.appleButton = appleButton;
        this.bitKeepButton = bitKeepButton;
        this.discordButton = discordButton;
        this.emailButton = emailButton;
        this.facebookButton = facebookButton;
        this.githubButton = githubButton;
        this.googleButton = googleButton;
        this.imTokenButton = imTokenButton;
        this.linkedinButton = linkedinButton;
        this.metaMaskButton = metaMaskButton;
        this.microsoftButton = microsoftButton;
        this.phantomButton = phantomButton;
        this.phoneButton = phoneButton;
        this.evmConnectButton = evmConnectButton;
        this.rainbowButton = rainbowButton;
        this.telegramButton = telegramButton;
        this.trustButton = trustButton;
        this.twitchButton = twitchButton;
        this.twitterButton = twitterButton;
        this.walletConnectButton = walletConnectButton;
    }
}
