/*
 * Holds named integer identifiers as public static fields that are not final. They are therefore
 * not compile-time constants: each read fetches the current value at run time, and any code can
 * assign a new one.
 */
package com.zendetor.core;

public abstract class ViewIds {
    /**
     * Names run alphabetically and the values rise in the same order, with no value repeated, so a
     * new entry keeps that order only if both its name and value fit between its neighbours.
     */
    public static int action_container = 2131296346;
    public static int action_divider = 2131296348;
    public static int action_image = 2131296349;
    public static int action_text = 2131296355;
    public static int actions = 2131296356;
    public static int async = 2131296380;
    public static int blocking = 2131296394;
    public static int chronometer = 2131296484;
    public static int forever = 2131296626;
    public static int icon = 2131296663;
    public static int icon_group = 2131296665;
    public static int indicator_container = 2131296685;
    public static int info = 2131296686;
    public static int italic = 2131296691;
    public static int line1 = 2131296821;
    public static int line3 = 2131296823;
    public static int normal = 2131297026;
    public static int notification_background = 2131297028;
    public static int notification_main_column = 2131297029;
    public static int notification_main_column_container = 2131297030;
    public static int right_icon = 2131297122;
    public static int right_side = 2131297124;
    public static int scroll_view = 2131297247;
    public static int tag_transition_group = 2131297330;
    public static int tag_unhandled_key_event_manager = 2131297331;
    public static int tag_unhandled_key_listeners = 2131297332;
    public static int text = 2131297334;
    public static int text2 = 2131297335;
    public static int time = 2131297358;
    public static int title = 2131297359;
    public static int title_container = 2131297363;
}
