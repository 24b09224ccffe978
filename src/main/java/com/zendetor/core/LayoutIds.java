/*
 * Gives the auth module's layouts under their resource names as plain static fields, each copied
 * from R.layout when the class is first initialized. It lists 21 layouts, more than the 17 tags in
 * LayoutIdLookup.
 */
package com.zendetor.core;

/**
 * The layouts of the account (auth) module, as the module's mapper and screens name them. The
 * values are those of {@link R.layout}.
 */
public final class LayoutIds {
    /**
     * The fields are not final, so callers do not fold them in as constants: each read goes to
     * this class at run time, and assigning to one changes what every later reader gets.
     */
    public static int ac_activity_account = R.layout.ac_activity_account;
    public static int ac_activity_cloudflare = R.layout.ac_activity_cloudflare;
    /**
     * ac_activity_web has a field here but no tag in LayoutIdLookup's table.
     */
    public static int ac_activity_web = R.layout.ac_activity_web;
    public static int ac_activity_common_dialog = R.layout.ac_activity_common_dialog;
    public static int ac_fragment_forgot_paymentpwd = R.layout.ac_fragment_forgot_paymentpwd;
    public static int ac_fragment_login = R.layout.ac_fragment_login;
    public static int ac_fragment_restore_masterpwd = R.layout.ac_fragment_restore_masterpwd;
    public static int ac_fragment_set_masterpwd = R.layout.ac_fragment_set_masterpwd;
    public static int ac_fragment_sign = R.layout.ac_fragment_sign;
    public static int ac_fragment_sign_details = R.layout.ac_fragment_sign_details;
    public static int ac_fragment_sign_send_content = R.layout.ac_fragment_sign_send_content;
    public static int ac_fragment_sign_send_content_loading = R.layout.ac_fragment_sign_send_content_loading;
    public static int ac_fragment_sign_setting = R.layout.ac_fragment_sign_setting;
    public static int ac_fragment_sign_success_failed = R.layout.ac_fragment_sign_success_failed;
    public static int ac_fragment_verify_code = R.layout.ac_fragment_verify_code;
    public static int ac_item_country_code = R.layout.ac_item_country_code;
    public static int ac_item_support_login_type = R.layout.ac_item_support_login_type;
    public static int ac_pop_country_code_list = R.layout.ac_pop_country_code_list;
    /**
     * The three trans_details item layouts likewise have fields here but no LayoutIdLookup tags.
     */
    public static int ac_item_trans_details_all_text = R.layout.ac_item_trans_details_all_text;
    public static int ac_item_trans_details_from_to = R.layout.ac_item_trans_details_from_to;
    public static int ac_item_trans_details_line = R.layout.ac_item_trans_details_line;

    /**
     * No instances: the class only holds the static fields.
     */
    private LayoutIds() {
    }
}
