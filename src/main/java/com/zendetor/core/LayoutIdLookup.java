/*
 * Maps the data-binding tag of each auth-module layout, in the form "layout/<name>_0", to its
 * R.layout id, so a lookup by tag gives the layout's id. The static initializer fills the table
 * once, on first use of the class.
 */
package com.zendetor.core;

import java.util.HashMap;

/** The layout tags of the auth module's data-binding layouts and their layout ids. */
public final class LayoutIdLookup {
    /**
     * The initial capacity of 17 matches the 17 entries; HashMap rounds it up to a table of 32, so
     * filling it never resizes. A tag that is not put here, such as one for ac_activity_web, makes
     * get return null.
     */
    public static final HashMap<String, Integer> keys = new HashMap<>(17);

    static {
        keys.put("layout/ac_activity_account_0", R.layout.ac_activity_account);
        keys.put("layout/ac_activity_cloudflare_0", R.layout.ac_activity_cloudflare);
        keys.put("layout/ac_activity_common_dialog_0", R.layout.ac_activity_common_dialog);
        keys.put("layout/ac_fragment_forgot_paymentpwd_0", R.layout.ac_fragment_forgot_paymentpwd);
        keys.put("layout/ac_fragment_login_0", R.layout.ac_fragment_login);
        keys.put("layout/ac_fragment_restore_masterpwd_0", R.layout.ac_fragment_restore_masterpwd);
        keys.put("layout/ac_fragment_set_masterpwd_0", R.layout.ac_fragment_set_masterpwd);
        keys.put("layout/ac_fragment_sign_0", R.layout.ac_fragment_sign);
        keys.put("layout/ac_fragment_sign_details_0", R.layout.ac_fragment_sign_details);
        keys.put("layout/ac_fragment_sign_send_content_0", R.layout.ac_fragment_sign_send_content);
        keys.put("layout/ac_fragment_sign_send_content_loading_0", R.layout.ac_fragment_sign_send_content_loading);
        keys.put("layout/ac_fragment_sign_setting_0", R.layout.ac_fragment_sign_setting);
        keys.put("layout/ac_fragment_sign_success_failed_0", R.layout.ac_fragment_sign_success_failed);
        keys.put("layout/ac_fragment_verify_code_0", R.layout.ac_fragment_verify_code);
        keys.put("layout/ac_item_country_code_0", R.layout.ac_item_country_code);
        keys.put("layout/ac_item_support_login_type_0", R.layout.ac_item_support_login_type);
        keys.put("layout/ac_pop_country_code_list_0", R.layout.ac_pop_country_code_list);
    }

    /**
     * No instances: the class only holds the static table.
     */
    private LayoutIdLookup() {
    }
}
