/*
 * Maps each layout resource name in this package to the int ID that the Android resource system
 * uses for it. Each ID is a public static final constant, and the class has no methods and no
 * mutable state. Callers read a field by name and pass its number wherever a layout resource ID is
 * expected, with no setup or call order needed. Every value has the same upper 16 bits, 0x7f0d, so
 * all entries here belong to one resource type and only the low 16 bits tell them apart.
 */
package be.dralera.feature.ibiza.welcome;

/**
 * The class is final, so it cannot be subclassed. It declares no constructor, so Java's default
 * public constructor still exists, but no instance is ever needed because every member is static.
 */
public final class R$layout {

        /**
         * Each field is a static final int set from a constant, so Java copies its value into any
         * class that reads it at compile time. A reader compiled against an older number keeps
         * using that number until it is recompiled. The first entry starts at low bits 0x000c
         * rather than 0, so the indices below it have no name in this class.
         */
        public static final int abc_action_bar_title_item = 0x7f0d000c;

        public static final int abc_action_bar_up_container = 0x7f0d000d;

        public static final int abc_action_menu_item_layout = 0x7f0d000e;

        public static final int abc_action_menu_layout = 0x7f0d000f;

        public static final int abc_action_mode_bar = 0x7f0d0010;

        public static final int abc_action_mode_close_item_material = 0x7f0d0011;

        public static final int abc_activity_chooser_view = 0x7f0d0012;

        public static final int abc_activity_chooser_view_list_item = 0x7f0d0013;

        public static final int abc_alert_dialog_button_bar_material = 0x7f0d0014;

        public static final int abc_alert_dialog_material = 0x7f0d0015;

        public static final int abc_alert_dialog_title_material = 0x7f0d0016;

        public static final int abc_cascading_menu_item_layout = 0x7f0d0017;

        public static final int abc_dialog_title_material = 0x7f0d0018;

        public static final int abc_expanded_menu_layout = 0x7f0d0019;

        public static final int abc_list_menu_item_checkbox = 0x7f0d001a;

        public static final int abc_list_menu_item_icon = 0x7f0d001b;

        public static final int abc_list_menu_item_layout = 0x7f0d001c;

        public static final int abc_list_menu_item_radio = 0x7f0d001d;

        public static final int abc_popup_menu_header_item_layout = 0x7f0d001e;

        public static final int abc_popup_menu_item_layout = 0x7f0d001f;

        public static final int abc_screen_content_include = 0x7f0d0020;

        public static final int abc_screen_simple = 0x7f0d0021;

        public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0022;

        public static final int abc_screen_toolbar = 0x7f0d0023;

        public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0024;

        public static final int abc_search_view = 0x7f0d0025;

        public static final int abc_select_dialog_material = 0x7f0d0026;

        public static final int abc_tooltip = 0x7f0d0027;

        /**
         * The low bits jump from 0x0027 on abc_tooltip to 0x0031 here, a difference of 10. The IDs
         * are not contiguous, so code must never get one layout ID by adding an offset to another.
         */
        public static final int activity_assurance_error_display = 0x7f0d0031;

        /**
         * This value and activity_legal_page below happen to be adjacent, 0x0051 and 0x0052. That
         * adjacency is a coincidence of numbering and is no rule to rely on.
         */
        public static final int activity_ibiza_welcome = 0x7f0d0051;

        public static final int activity_legal_page = 0x7f0d0052;

        public static final int activity_time_slot_reservation = 0x7f0d0068;

        /**
         * This value follows 0x0068 on activity_time_slot_reservation with a difference of 15.
         * This is another gap, so position in the file says nothing about how far apart two IDs
         * are.
         */
        public static final int al_draft_mode_dialog_autocomplete_dropdown = 0x7f0d0077;

        public static final int al_enable_draft_mode_dialog = 0x7f0d0078;

        public static final int al_enable_draft_mode_dialog_confirmation = 0x7f0d0079;

        public static final int sydalio_issue_creation_overlay = 0x7f0d007d;

        public static final int sydalio_overlay_branch_menu = 0x7f0d007e;

        public static final int sydalio_overlay_capture_screenshot = 0x7f0d007f;

        public static final int sydalio_overlay_menu = 0x7f0d0080;

        public static final int sydalio_overlay_strings_tag = 0x7f0d0081;

        public static final int sydalio_spinner_dropdown_item = 0x7f0d0082;

        public static final int sydalio_spinner_item = 0x7f0d0083;

        /**
         * Values rise from top to bottom throughout the class, but the names are not alphabetical.
         * banner at 0x0089 comes right after sydalio_spinner_item at 0x0083, so sorting by name
         * does not give ID order.
         */
        public static final int banner = 0x7f0d0089;

        public static final int browser_actions_context_menu_page = 0x7f0d0096;

        public static final int browser_actions_context_menu_row = 0x7f0d0097;

        public static final int card = 0x7f0d0098;

        public static final int card_landscape_inner = 0x7f0d0099;

        public static final int card_portrait_inner = 0x7f0d009a;

        public static final int custom_dialog = 0x7f0d00a3;

        public static final int design_bottom_navigation_item = 0x7f0d00a4;

        public static final int design_bottom_sheet_dialog = 0x7f0d00a5;

        public static final int design_layout_snackbar = 0x7f0d00a6;

        public static final int design_layout_snackbar_include = 0x7f0d00a7;

        public static final int design_layout_tab_icon = 0x7f0d00a8;

        public static final int design_layout_tab_text = 0x7f0d00a9;

        public static final int design_menu_item_action_area = 0x7f0d00aa;

        public static final int design_navigation_item = 0x7f0d00ab;

        public static final int design_navigation_item_header = 0x7f0d00ac;

        public static final int design_navigation_item_separator = 0x7f0d00ad;

        public static final int design_navigation_item_subheader = 0x7f0d00ae;

        public static final int design_navigation_menu = 0x7f0d00af;

        public static final int design_navigation_menu_item = 0x7f0d00b0;

        public static final int design_text_input_end_icon = 0x7f0d00b1;

        public static final int design_text_input_start_icon = 0x7f0d00b2;

        /**
         * dialog_custom_progress at 0x00b4 and dialog_progress at 0x00ba are separate layouts with
         * different IDs. Picking the wrong one of these similar names inflates a different
         * resource without any error.
         */
        public static final int dialog_custom_progress = 0x7f0d00b4;

        public static final int dialog_fast_delivery_icon_tooltip = 0x7f0d00b6;

        public static final int dialog_icon_tooltip = 0x7f0d00b8;

        public static final int dialog_icon_tooltip_savings = 0x7f0d00b9;

        public static final int dialog_progress = 0x7f0d00ba;

        /**
         * The low bits leap from 0x00ba on dialog_progress to 0x00f5 here, a difference of 59.
         * This is one of the widest gaps in the file.
         */
        public static final int fragment_day_time_slots = 0x7f0d00f5;

        public static final int fragment_ibiza_welcome = 0x7f0d0119;

        public static final int fragment_page = 0x7f0d014e;

        public static final int fragment_tab_container = 0x7f0d017f;

        public static final int image = 0x7f0d018e;

        public static final int ime_base_split_test_activity = 0x7f0d0190;

        public static final int ime_secondary_split_test_activity = 0x7f0d0191;

        public static final int include_form_error = 0x7f0d0196;

        public static final int include_form_error_toolbar = 0x7f0d0197;

        public static final int include_form_maintenance = 0x7f0d0198;

        public static final int item_comm_language_dropdown = 0x7f0d01cc;

        public static final int item_country_dropdown = 0x7f0d01d4;

        public static final int item_empty_opts = 0x7f0d01e6;

        public static final int item_error = 0x7f0d01f0;

        /**
         * item_error sits at 0x01f0 and this entry at 0x02ab, a difference of 187. Neighbouring
         * fields in this file can be far apart in value.
         */
        public static final int item_prefix_dropdown = 0x7f0d02ab;

        public static final int item_progress_bar_section = 0x7f0d02c4;

        public static final int item_time_slot_paid_warning = 0x7f0d02ec;

        public static final int item_title_dropdown = 0x7f0d02ed;

        public static final int item_validation_guest_rule = 0x7f0d02f9;

        public static final int item_validation_rule = 0x7f0d02fa;

        public static final int layout_top_snackbar = 0x7f0d031a;

        public static final int loading = 0x7f0d031c;

        /**
         * The m3_ entries from here and the mtrl_ entries further down share similar suffixes but
         * have distinct IDs. For example, m3_alert_dialog is 0x0324 and mtrl_alert_dialog is
         * 0x0351, so the two prefixes cannot be swapped.
         */
        public static final int m3_alert_dialog = 0x7f0d0324;

        public static final int m3_alert_dialog_actions = 0x7f0d0325;

        public static final int m3_alert_dialog_title = 0x7f0d0326;

        public static final int m3_auto_complete_simple_item = 0x7f0d0327;

        public static final int m3_side_sheet_dialog = 0x7f0d0328;

        public static final int material_chip_input_combo = 0x7f0d032b;

        public static final int material_clock_display = 0x7f0d032c;

        public static final int material_clock_display_divider = 0x7f0d032d;

        public static final int material_clock_period_toggle = 0x7f0d032e;

        public static final int material_clock_period_toggle_land = 0x7f0d032f;

        public static final int material_clockface_textview = 0x7f0d0330;

        public static final int material_clockface_view = 0x7f0d0331;

        public static final int material_radial_view_group = 0x7f0d0332;

        public static final int material_textinput_timepicker = 0x7f0d0333;

        public static final int material_time_chip = 0x7f0d0334;

        public static final int material_time_input = 0x7f0d0335;

        public static final int material_timepicker = 0x7f0d0336;

        public static final int material_timepicker_dialog = 0x7f0d0337;

        public static final int material_timepicker_textinput_display = 0x7f0d0338;

        /**
         * From here to mcsdk_iam_stacked_button, the values run without a gap from 0x033a to
         * 0x034b, covering 18 fields. The run then continues straight into modal at 0x034c.
         */
        public static final int mcsdk_iam_banner_bottom = 0x7f0d033a;

        public static final int mcsdk_iam_banner_content = 0x7f0d033b;

        public static final int mcsdk_iam_banner_top = 0x7f0d033c;

        public static final int mcsdk_iam_fif_body_btns = 0x7f0d033d;

        public static final int mcsdk_iam_fif_e2e_itb = 0x7f0d033e;

        public static final int mcsdk_iam_fif_inset_itb = 0x7f0d033f;

        public static final int mcsdk_iam_full_body_btns = 0x7f0d0340;

        public static final int mcsdk_iam_full_e2e_itb = 0x7f0d0341;

        public static final int mcsdk_iam_full_e2e_tib = 0x7f0d0342;

        public static final int mcsdk_iam_full_inset_itb = 0x7f0d0343;

        public static final int mcsdk_iam_full_inset_tib = 0x7f0d0344;

        public static final int mcsdk_iam_modal_body_btns = 0x7f0d0345;

        public static final int mcsdk_iam_modal_e2e_itb = 0x7f0d0346;

        public static final int mcsdk_iam_modal_e2e_tib = 0x7f0d0347;

        public static final int mcsdk_iam_modal_inset_itb = 0x7f0d0348;

        public static final int mcsdk_iam_modal_inset_tib = 0x7f0d0349;

        public static final int mcsdk_iam_sbs_button = 0x7f0d034a;

        public static final int mcsdk_iam_stacked_button = 0x7f0d034b;

        public static final int modal = 0x7f0d034c;

        public static final int modal_portrait_inner = 0x7f0d034d;

        public static final int mtrl_alert_dialog = 0x7f0d0351;

        public static final int mtrl_alert_dialog_actions = 0x7f0d0352;

        public static final int mtrl_alert_dialog_title = 0x7f0d0353;

        public static final int mtrl_alert_select_dialog_item = 0x7f0d0354;

        public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0355;

        public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d0356;

        public static final int mtrl_auto_complete_simple_item = 0x7f0d0357;

        public static final int mtrl_calendar_day = 0x7f0d0358;

        public static final int mtrl_calendar_day_of_week = 0x7f0d0359;

        public static final int mtrl_calendar_days_of_week = 0x7f0d035a;

        public static final int mtrl_calendar_horizontal = 0x7f0d035b;

        public static final int mtrl_calendar_month = 0x7f0d035c;

        public static final int mtrl_calendar_month_labeled = 0x7f0d035d;

        public static final int mtrl_calendar_month_navigation = 0x7f0d035e;

        public static final int mtrl_calendar_months = 0x7f0d035f;

        public static final int mtrl_calendar_vertical = 0x7f0d0360;

        public static final int mtrl_calendar_year = 0x7f0d0361;

        public static final int mtrl_layout_snackbar = 0x7f0d0362;

        public static final int mtrl_layout_snackbar_include = 0x7f0d0363;

        public static final int mtrl_navigation_rail_item = 0x7f0d0364;

        public static final int mtrl_picker_actions = 0x7f0d0365;

        public static final int mtrl_picker_dialog = 0x7f0d0366;

        public static final int mtrl_picker_fullscreen = 0x7f0d0367;

        public static final int mtrl_picker_header_dialog = 0x7f0d0368;

        public static final int mtrl_picker_header_fullscreen = 0x7f0d0369;

        public static final int mtrl_picker_header_selection_text = 0x7f0d036a;

        public static final int mtrl_picker_header_title_text = 0x7f0d036b;

        public static final int mtrl_picker_header_toggle = 0x7f0d036c;

        public static final int mtrl_picker_text_input_date = 0x7f0d036d;

        public static final int mtrl_picker_text_input_date_range = 0x7f0d036e;

        public static final int mtrl_search_bar = 0x7f0d036f;

        public static final int mtrl_search_view = 0x7f0d0370;

        /**
         * The fifteen notification_ fields from here to notification_template_part_time take every
         * value from 0x0372 to 0x0380. 0x0380 minus 0x0372 is 14, and adding 1 gives those 15 IDs.
         */
        public static final int notification_action = 0x7f0d0372;

        public static final int notification_action_tombstone = 0x7f0d0373;

        public static final int notification_media_action = 0x7f0d0374;

        public static final int notification_media_cancel_action = 0x7f0d0375;

        public static final int notification_template_big_media = 0x7f0d0376;

        public static final int notification_template_big_media_custom = 0x7f0d0377;

        public static final int notification_template_big_media_narrow = 0x7f0d0378;

        public static final int notification_template_big_media_narrow_custom = 0x7f0d0379;

        public static final int notification_template_custom_big = 0x7f0d037a;

        public static final int notification_template_icon_group = 0x7f0d037b;

        public static final int notification_template_lines_media = 0x7f0d037c;

        public static final int notification_template_media = 0x7f0d037d;

        public static final int notification_template_media_custom = 0x7f0d037e;

        public static final int notification_template_part_chronometer = 0x7f0d037f;

        public static final int notification_template_part_time = 0x7f0d0380;

        /**
         * After notification_template_part_time at 0x0380, the next value here is 0x03ae, a
         * difference of 46.
         */
        public static final int progress_button_layout = 0x7f0d03ae;

        public static final int quick_connect_screen_layout = 0x7f0d03b0;

        public static final int select_dialog_item_material = 0x7f0d03b3;

        public static final int select_dialog_multichoice_material = 0x7f0d03b4;

        public static final int select_dialog_singlechoice_material = 0x7f0d03b5;

        public static final int support_simple_spinner_dropdown_item = 0x7f0d03bb;

        public static final int view_cart = 0x7f0d03bd;

        public static final int view_loyalty_card = 0x7f0d03c3;

        public static final int view_loyalty_card_v2 = 0x7f0d03c4;

        public static final int view_progress = 0x7f0d03c9;

        public static final int view_progress_animation = 0x7f0d03ca;

        /**
         * At low bits 0x03ce, or 974, this is the largest value in the class. The file holds 189
         * fields, yet the range from 0x000c to 0x03ce spans 963 indices, so most indices in that
         * span have no name here. Each value is larger than the one above it, so no two fields
         * share a number and any value maps back to exactly one name in this class.
         */
        public static final int view_search_box = 0x7f0d03ce;
    }
