package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.ui.setting.SettingActivity;
import com.zendetor.core.FZ;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;

/**
 * Click handler on the settings screen that opens the fixed privacy policy page. The URL is
 * hard-coded, so changing the page means editing this string.
 */
public final class PrivacyPolicyClick extends M90 implements cR {
    public final SettingActivity activity;

    public PrivacyPolicyClick(SettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object it) {
        FZ.l((View) it, "it");
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        SettingActivity requireActivity = this.activity;
        Uri parse = Uri.parse("https://docs.sdk.example/resources/terms-and-conditions/privacy-policy");
        FZ.k(parse, "parse(...)");
        // The settings activity is passed as the context to open the browser from.
        browserUtils.loadURI(requireActivity, parse);
        return M31.a;
    }
}
