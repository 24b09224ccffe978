/*
 * Holds a flat table of int values as public static fields on an abstract class, so callers read
 * them by class name and never need an instance. Fields are declared in alphabetical order of
 * name, and each value is larger than the one declared before it, so no two fields share a value.
 * Values step by one inside a run and jump between runs. Nothing in the class reads, checks or
 * changes the fields after their initializers run.
 */
package com.zendetor.core;

/**
 * Abstract with no abstract methods and no members besides static fields, so it acts only as a
 * namespace. A subclass would see the same fields, because static fields belong to this class
 * alone and are never copied per subclass or instance.
 */
public abstract class DrawableResources {

    /**
     * Every field is static but not final, so none is a compile-time constant: each use reads the
     * current value at runtime instead of having it inlined, any code can assign a new value, and
     * none can serve as a case label in a switch. The fields are not volatile and no locking is
     * present, so a value written by one thread has no guaranteed visibility to another. This
     * first run goes from 2131230760 here to 2131230838 on abc_vector_test in steps of one, 79
     * fields with no gap.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230760;
    public static int abc_action_bar_item_background_material = 2131230761;
    public static int abc_btn_borderless_material = 2131230762;
    public static int abc_btn_check_material = 2131230763;
    public static int abc_btn_check_material_anim = 2131230764;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230765;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230766;
    public static int abc_btn_colored_material = 2131230767;
    public static int abc_btn_default_mtrl_shape = 2131230768;
    public static int abc_btn_radio_material = 2131230769;
    public static int abc_btn_radio_material_anim = 2131230770;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230771;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230772;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230773;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230774;
    public static int abc_cab_background_internal_bg = 2131230775;
    public static int abc_cab_background_top_material = 2131230776;
    public static int abc_cab_background_top_mtrl_alpha = 2131230777;
    public static int abc_control_background_material = 2131230778;
    public static int abc_dialog_material_background = 2131230779;
    public static int abc_edit_text_material = 2131230780;
    public static int abc_ic_ab_back_material = 2131230781;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230782;
    public static int abc_ic_clear_material = 2131230783;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230784;
    public static int abc_ic_go_search_api_material = 2131230785;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230786;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230787;
    public static int abc_ic_menu_overflow_material = 2131230788;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230789;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230790;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230791;
    public static int abc_ic_search_api_material = 2131230792;
    public static int abc_ic_voice_search_api_material = 2131230793;
    public static int abc_item_background_holo_dark = 2131230794;
    public static int abc_item_background_holo_light = 2131230795;
    public static int abc_list_divider_material = 2131230796;
    public static int abc_list_divider_mtrl_alpha = 2131230797;
    public static int abc_list_focused_holo = 2131230798;
    public static int abc_list_longpressed_holo = 2131230799;
    public static int abc_list_pressed_holo_dark = 2131230800;
    public static int abc_list_pressed_holo_light = 2131230801;
    public static int abc_list_selector_background_transition_holo_dark = 2131230802;
    public static int abc_list_selector_background_transition_holo_light = 2131230803;
    public static int abc_list_selector_disabled_holo_dark = 2131230804;
    public static int abc_list_selector_disabled_holo_light = 2131230805;
    public static int abc_list_selector_holo_dark = 2131230806;
    public static int abc_list_selector_holo_light = 2131230807;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230808;
    public static int abc_popup_background_mtrl_mult = 2131230809;
    public static int abc_ratingbar_indicator_material = 2131230810;
    public static int abc_ratingbar_material = 2131230811;
    public static int abc_ratingbar_small_material = 2131230812;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230813;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230814;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230815;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230816;
    public static int abc_scrubber_track_mtrl_alpha = 2131230817;
    public static int abc_seekbar_thumb_material = 2131230818;
    public static int abc_seekbar_tick_mark_material = 2131230819;
    public static int abc_seekbar_track_material = 2131230820;
    public static int abc_spinner_mtrl_am_alpha = 2131230821;
    public static int abc_spinner_textfield_background_material = 2131230822;
    public static int abc_star_black_48dp = 2131230823;
    public static int abc_star_half_black_48dp = 2131230824;
    public static int abc_switch_thumb_material = 2131230825;
    public static int abc_switch_track_mtrl_alpha = 2131230826;
    public static int abc_tab_indicator_material = 2131230827;
    public static int abc_tab_indicator_mtrl_alpha = 2131230828;
    public static int abc_text_cursor_material = 2131230829;
    public static int abc_text_select_handle_left_mtrl = 2131230830;
    public static int abc_text_select_handle_middle_mtrl = 2131230831;
    public static int abc_text_select_handle_right_mtrl = 2131230832;
    public static int abc_textfield_activated_mtrl_alpha = 2131230833;
    public static int abc_textfield_default_mtrl_alpha = 2131230834;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230835;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230836;
    public static int abc_textfield_search_material = 2131230837;
    /**
     * Last field of the first run. The next value, 2131230884 on avd_hide_password, is 46 higher,
     * and no field here holds any value in between, so a name added between these two in
     * alphabetical order could take one of those values without breaking the rising order.
     */
    public static int abc_vector_test = 2131230838;
    /**
     * The two avd_ fields differ by one; btn_checkbox_checked_mtrl after them starts at
     * 2131230888, leaving 2131230886 and 2131230887 unused by this class.
     */
    public static int avd_hide_password = 2131230884;
    public static int avd_show_password = 2131230885;
    /**
     * Eight btn_ fields from 2131230888 to 2131230895 in steps of one: four checkbox entries, then
     * four radio entries, each group in name order.
     */
    public static int btn_checkbox_checked_mtrl = 2131230888;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230889;
    public static int btn_checkbox_unchecked_mtrl = 2131230890;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230891;
    public static int btn_radio_off_mtrl = 2131230892;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230893;
    public static int btn_radio_on_mtrl = 2131230894;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230895;
    /**
     * Five design_ fields from 2131230935 to 2131230939, a jump of 40 from the last btn_ value of
     * 2131230895.
     */
    public static int design_fab_background = 2131230935;
    public static int design_ic_visibility = 2131230936;
    public static int design_ic_visibility_off = 2131230937;
    public static int design_password_eye = 2131230938;
    public static int design_snackbar_background = 2131230939;
    /**
     * The ic_ fields do not step evenly: 2131230944, then 2131230946 through 2131230951, then
     * 2131230953, 2131230955, 2131230962 through 2131230969 and 2131230972. Each skipped value
     * belongs to no field, so values here cannot be assumed to equal a neighbour's value plus one.
     */
    public static int ic_arrow_back_black_24 = 2131230944;
    public static int ic_call_answer = 2131230946;
    public static int ic_call_answer_low = 2131230947;
    public static int ic_call_answer_video = 2131230948;
    public static int ic_call_answer_video_low = 2131230949;
    public static int ic_call_decline = 2131230950;
    public static int ic_call_decline_low = 2131230951;
    public static int ic_clear_black_24 = 2131230953;
    public static int ic_clock_black_24dp = 2131230955;
    public static int ic_keyboard_black_24dp = 2131230962;
    public static int ic_m3_chip_check = 2131230963;
    public static int ic_m3_chip_checked_circle = 2131230964;
    public static int ic_m3_chip_close = 2131230965;
    public static int ic_mtrl_checked_circle = 2131230966;
    public static int ic_mtrl_chip_checked_black = 2131230967;
    public static int ic_mtrl_chip_checked_circle = 2131230968;
    public static int ic_mtrl_chip_close_circle = 2131230969;
    public static int ic_search_black_24 = 2131230972;
    /**
     * Sits at 2131230974, between ic_search_black_24 at 2131230972 and m3_avd_hide_password at
     * 2131230976, which keeps name order and value order in step.
     */
    public static int indeterminate_static = 2131230974;
    /**
     * From here to notify_panel_notification_icon_bg, values rise by exactly one with no gap
     * across the m3_, material_, mtrl_, navigation_, notification_ and notify_ names: 2131230976
     * through 2131231047, 72 fields in all.
     */
    public static int m3_avd_hide_password = 2131230976;
    public static int m3_avd_show_password = 2131230977;
    public static int m3_bottom_sheet_drag_handle = 2131230978;
    public static int m3_password_eye = 2131230979;
    public static int m3_popupmenu_background_overlay = 2131230980;
    public static int m3_radiobutton_ripple = 2131230981;
    public static int m3_selection_control_ripple = 2131230982;
    public static int m3_tabs_background = 2131230983;
    public static int m3_tabs_line_indicator = 2131230984;
    public static int m3_tabs_rounded_line_indicator = 2131230985;
    public static int m3_tabs_transparent_background = 2131230986;
    /**
     * The material_ fields take 2131230987 through 2131230996, ten consecutive values that follow
     * the last m3_ value, 2131230986.
     */
    public static int material_cursor_drawable = 2131230987;
    public static int material_ic_calendar_black_24dp = 2131230988;
    public static int material_ic_clear_black_24dp = 2131230989;
    public static int material_ic_edit_black_24dp = 2131230990;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131230991;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131230992;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131230993;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131230994;
    public static int material_ic_menu_arrow_down_black_24dp = 2131230995;
    public static int material_ic_menu_arrow_up_black_24dp = 2131230996;
    /**
     * The mtrl_ fields take 2131230997 through 2131231033, 37 consecutive values in name order.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131230997;
    public static int mtrl_checkbox_button = 2131230998;
    public static int mtrl_checkbox_button_checked_unchecked = 2131230999;
    public static int mtrl_checkbox_button_icon = 2131231000;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231001;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231002;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231003;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231004;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231005;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231006;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231007;
    public static int mtrl_dialog_background = 2131231008;
    public static int mtrl_dropdown_arrow = 2131231009;
    public static int mtrl_ic_arrow_drop_down = 2131231010;
    public static int mtrl_ic_arrow_drop_up = 2131231011;
    public static int mtrl_ic_cancel = 2131231012;
    public static int mtrl_ic_check_mark = 2131231013;
    public static int mtrl_ic_checkbox_checked = 2131231014;
    public static int mtrl_ic_checkbox_unchecked = 2131231015;
    public static int mtrl_ic_error = 2131231016;
    public static int mtrl_ic_indeterminate = 2131231017;
    public static int mtrl_navigation_bar_item_background = 2131231018;
    public static int mtrl_popupmenu_background = 2131231019;
    public static int mtrl_popupmenu_background_overlay = 2131231020;
    /**
     * Ten switch-thumb variants take 2131231021 through 2131231030; the track and its decoration
     * follow at 2131231031 and 2131231032.
     */
    public static int mtrl_switch_thumb = 2131231021;
    public static int mtrl_switch_thumb_checked = 2131231022;
    public static int mtrl_switch_thumb_checked_pressed = 2131231023;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231024;
    public static int mtrl_switch_thumb_pressed = 2131231025;
    public static int mtrl_switch_thumb_pressed_checked = 2131231026;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231027;
    public static int mtrl_switch_thumb_unchecked = 2131231028;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231029;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231030;
    public static int mtrl_switch_track = 2131231031;
    public static int mtrl_switch_track_decoration = 2131231032;
    public static int mtrl_tabs_default_indicator = 2131231033;
    /**
     * Holds 2131231034, one above mtrl_tabs_default_indicator, so the unbroken run carries on past
     * the mtrl_ names.
     */
    public static int navigation_empty_icon = 2131231034;
    /**
     * The notification_ fields run from 2131231035 to 2131231046, and
     * notify_panel_notification_icon_bg closes the unbroken run at 2131231047.
     */
    public static int notification_action_background = 2131231035;
    public static int notification_bg = 2131231036;
    public static int notification_bg_low = 2131231037;
    public static int notification_bg_low_normal = 2131231038;
    public static int notification_bg_low_pressed = 2131231039;
    public static int notification_bg_normal = 2131231040;
    public static int notification_bg_normal_pressed = 2131231041;
    public static int notification_icon_background = 2131231042;
    public static int notification_oversize_large_icon_bg = 2131231043;
    public static int notification_template_icon_bg = 2131231044;
    public static int notification_template_icon_low_bg = 2131231045;
    public static int notification_tile_bg = 2131231046;
    public static int notify_panel_notification_icon_bg = 2131231047;
    /**
     * The last three fields leave the run: 2131231354 is 307 above 2131231047, and the tooltip
     * pair sits at 2131231356 and 2131231357, leaving 2131231355 unused. The largest value,
     * 2131231357, is below Integer.MAX_VALUE of 2147483647, so every field here is positive and
     * fits in an int.
     */
    public static int test_level_drawable = 2131231354;
    public static int tooltip_frame_dark = 2131231356;
    public static int tooltip_frame_light = 2131231357;
}
