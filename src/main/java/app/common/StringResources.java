/*
 * Holds named int values as public static fields and nothing else, read through the class name.
 * The fields are not final, so any code can assign a new value at run time and every later read
 * sees it. Because they are not compile-time constants, Java does not inline them into callers and
 * they cannot serve as switch case labels.
 */
package app.common;

public final class StringResources {
    /**
     * Each value is distinct. The numbers increase in declaration order but skip some values, for
     * example between abc_prepend_shortcut_label and abc_search_hint, so neighbouring names do not
     * always differ by one.
     */
    public static int abc_action_bar_home_description = 2131820544;

    public static int abc_action_bar_up_description = 2131820545;

    public static int abc_action_menu_overflow_description = 2131820546;

    public static int abc_action_mode_done = 2131820547;

    public static int abc_activity_chooser_view_see_all = 2131820548;

    public static int abc_activitychooserview_choose_application = 2131820549;

    public static int abc_capital_off = 2131820550;

    public static int abc_capital_on = 2131820551;

    public static int abc_menu_alt_shortcut_label = 2131820552;

    public static int abc_menu_ctrl_shortcut_label = 2131820553;

    public static int abc_menu_delete_shortcut_label = 2131820554;

    public static int abc_menu_enter_shortcut_label = 2131820555;

    public static int abc_menu_function_shortcut_label = 2131820556;

    public static int abc_menu_meta_shortcut_label = 2131820557;

    public static int abc_menu_shift_shortcut_label = 2131820558;

    public static int abc_menu_space_shortcut_label = 2131820559;

    public static int abc_menu_sym_shortcut_label = 2131820560;

    public static int abc_prepend_shortcut_label = 2131820561;

    public static int abc_search_hint = 2131820563;

    public static int abc_searchview_description_clear = 2131820564;

    public static int abc_searchview_description_query = 2131820565;

    public static int abc_searchview_description_search = 2131820566;

    public static int abc_searchview_description_submit = 2131820567;

    public static int abc_searchview_description_voice = 2131820568;

    public static int abc_shareactionprovider_share_with = 2131820569;

    public static int abc_shareactionprovider_share_with_application = 2131820570;

    public static int abc_toolbar_collapse_description = 2131820571;

    public static int androidx_startup = 2131820572;

    public static int common_google_play_services_enable_button = 2131820625;

    public static int common_google_play_services_enable_text = 2131820626;

    public static int common_google_play_services_enable_title = 2131820627;

    public static int common_google_play_services_install_button = 2131820628;

    public static int common_google_play_services_install_text = 2131820629;

    public static int common_google_play_services_install_title = 2131820630;

    public static int common_google_play_services_notification_channel_name = 2131820631;

    public static int common_google_play_services_notification_ticker = 2131820632;

    public static int common_google_play_services_unknown_issue = 2131820633;

    public static int common_google_play_services_unsupported_text = 2131820634;

    public static int common_google_play_services_update_button = 2131820635;

    public static int common_google_play_services_update_text = 2131820636;

    public static int common_google_play_services_update_title = 2131820637;

    public static int common_google_play_services_updating_text = 2131820638;

    public static int common_google_play_services_wear_update_text = 2131820639;

    public static int common_open_on_phone = 2131820640;

    public static int common_signin_button_text = 2131820641;

    public static int common_signin_button_text_long = 2131820642;

    public static int fcm_fallback_notification_channel_label = 2131820662;

    public static int location_permission_missing_message = 2131820680;

    public static int location_permission_missing_title = 2131820681;

    public static int notification_permission_name_for_title = 2131820797;

    public static int notification_permission_settings_message = 2131820798;

    public static int permission_not_available_message = 2131820805;

    public static int permission_not_available_open_settings_option = 2131820806;

    public static int permission_not_available_title = 2131820807;

    public static int search_menu_title = 2131820812;

    public static int status_bar_notification_info_overflow = 2131820820;

    /**
     * Private and empty, so no instance is created from outside; all members are static.
     */
    private StringResources() {
    }
}
