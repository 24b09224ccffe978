/*
 * Click callback on the settings screen that opens a fixed privacy-policy page through
 * BrowserUtils, using the settings activity as the context.
 */
package com.zendetor.gui;

import android.net.Uri;
import android.view.View;

import com.zendetor.base.browser.utils.auth.BrowserUtils;
import com.zendetor.gui.ui.setting.SettingActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PrivacyPolicyClick extends Lambda implements Function1 {
    public final SettingActivity activity;

    public PrivacyPolicyClick(SettingActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        BrowserUtils browserUtils = BrowserUtils.INSTANCE;
        SettingActivity requireActivity = this.activity;
        // The address is a constant, so the page opened is the same on every click; Uri.parse does
        // not check the format.
        Uri parse = Uri.parse("https://docs.sdk.example/resources/terms-and-conditions/privacy-policy");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        browserUtils.loadURI(requireActivity, parse);
        return Unit.INSTANCE;
    }
}
