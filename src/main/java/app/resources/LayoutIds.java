/*
 * Maps names to int identifiers between 2131427328 and 2131427422 with public static finals, split
 * into a blank group assigned in the static initializer and an inline group whose constant values
 * javac copies into callers.
 */
package app.resources;

public final class LayoutIds {
    /**
     * Each name here must be assigned exactly once in the static block below or the class will not
     * compile; reads of these are not inlined, and they cannot be switch case labels.
     */
    public static final int
            abc_action_bar_title_item,
            abc_action_menu_item_layout,
            abc_action_menu_layout,
            abc_action_mode_close_item_material,
            abc_cascading_menu_item_layout,
            abc_dialog_title_material,
            abc_expanded_menu_layout,
            abc_list_menu_item_checkbox,
            abc_list_menu_item_icon,
            abc_list_menu_item_layout,
            abc_list_menu_item_radio,
            abc_popup_menu_header_item_layout,
            abc_popup_menu_item_layout,
            abc_screen_simple,
            abc_screen_simple_overlay_action_mode,
            abc_screen_toolbar,
            abc_search_dropdown_item_icons_2line,
            abc_search_view,
            abc_tooltip,
            support_simple_spinner_dropdown_item
            ;

    /**
     * Interleaves with the static group: 2131427328 there precedes this 2131427329, and 2131427330
     * and 2131427331 follow in the static block.
     */
    public static final int abc_action_bar_up_container = 2131427329;

    public static final int abc_action_mode_bar = 2131427332;

    public static final int abc_activity_chooser_view = 2131427334;

    public static final int abc_activity_chooser_view_list_item = 2131427335;

    public static final int abc_alert_dialog_button_bar_material = 2131427336;

    public static final int abc_alert_dialog_material = 2131427337;

    public static final int abc_alert_dialog_title_material = 2131427338;

    public static final int abc_screen_content_include = 2131427348;

    public static final int abc_select_dialog_material = 2131427354;

    public static final int custom_dialog = 2131427362;

    /**
     * Values jump from 2131427362 to 2131427412, so the 49 numbers between them have no name in
     * this class.
     */
    public static final int notification_action = 2131427412;

    public static final int notification_action_tombstone = 2131427413;

    public static final int notification_template_custom_big = 2131427414;

    public static final int notification_template_icon_group = 2131427415;

    public static final int notification_template_part_chronometer = 2131427416;

    public static final int notification_template_part_time = 2131427417;

    public static final int select_dialog_item_material = 2131427418;

    public static final int select_dialog_multichoice_material = 2131427419;

    public static final int select_dialog_singlechoice_material = 2131427420;

    static {
        // Runs once at class initialization; the assignments are independent of each other, so
        // reordering them changes no value.
        abc_action_bar_title_item = 2131427328;
        abc_action_menu_item_layout = 2131427330;
        abc_action_menu_layout = 2131427331;
        abc_action_mode_close_item_material = 2131427333;
        abc_cascading_menu_item_layout = 2131427339;
        abc_dialog_title_material = 2131427340;
        abc_expanded_menu_layout = 2131427341;
        abc_list_menu_item_checkbox = 2131427342;
        abc_list_menu_item_icon = 2131427343;
        abc_list_menu_item_layout = 2131427344;
        abc_list_menu_item_radio = 2131427345;
        abc_popup_menu_header_item_layout = 2131427346;
        abc_popup_menu_item_layout = 2131427347;
        abc_screen_simple = 2131427349;
        abc_screen_simple_overlay_action_mode = 2131427350;
        abc_screen_toolbar = 2131427351;
        abc_search_dropdown_item_icons_2line = 2131427352;
        abc_search_view = 2131427353;
        abc_tooltip = 2131427355;
        // 2131427422 is the largest value in the class, two past the 2131427420 of
        // select_dialog_singlechoice_material; 2131427421 has no name here.
        support_simple_spinner_dropdown_item = 2131427422;
    }
}
