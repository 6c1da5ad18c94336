package be.dralera.products;

public final class R {

    public static final class layout {

        public static final int abc_action_bar_title_item = 2131558412;
        public static final int abc_action_bar_up_container = 2131558413;
        public static final int abc_action_menu_item_layout = 2131558414;
        public static final int abc_action_menu_layout = 2131558415;
        public static final int abc_action_mode_bar = 2131558416;
        public static final int abc_action_mode_close_item_material = 2131558417;
        public static final int abc_activity_chooser_view = 2131558418;
        public static final int abc_activity_chooser_view_list_item = 2131558419;
        public static final int abc_alert_dialog_button_bar_material = 2131558420;
        public static final int abc_alert_dialog_material = 2131558421;
        public static final int abc_alert_dialog_title_material = 2131558422;
        public static final int abc_cascading_menu_item_layout = 2131558423;
        public static final int abc_dialog_title_material = 2131558424;
        public static final int abc_expanded_menu_layout = 2131558425;
        public static final int abc_list_menu_item_checkbox = 2131558426;
        public static final int abc_list_menu_item_icon = 2131558427;
        public static final int abc_list_menu_item_layout = 2131558428;
        public static final int abc_list_menu_item_radio = 2131558429;
        public static final int abc_popup_menu_header_item_layout = 2131558430;
        public static final int abc_popup_menu_item_layout = 2131558431;
        public static final int abc_screen_content_include = 2131558432;
        public static final int abc_screen_simple = 2131558433;
        public static final int abc_screen_simple_overlay_action_mode = 2131558434;
        public static final int abc_screen_toolbar = 2131558435;
        public static final int abc_search_dropdown_item_icons_2line = 2131558436;
        public static final int abc_search_view = 2131558437;
        public static final int abc_select_dialog_material = 2131558438;
        public static final int abc_tooltip = 2131558439;
        public static final int activity_assurance_error_display = 2131558449;
        public static final int activity_time_slot_reservation = 2131558504;
        public static final int al_draft_mode_dialog_autocomplete_dropdown = 2131558519;
        public static final int al_enable_draft_mode_dialog = 2131558520;
        public static final int al_enable_draft_mode_dialog_confirmation = 2131558521;
        public static final int sydalio_issue_creation_overlay = 2131558525;
        public static final int sydalio_overlay_branch_menu = 2131558526;
        public static final int sydalio_overlay_capture_screenshot = 2131558527;
        public static final int sydalio_overlay_menu = 2131558528;
        public static final int sydalio_overlay_strings_tag = 2131558529;
        public static final int sydalio_spinner_dropdown_item = 2131558530;
        public static final int sydalio_spinner_item = 2131558531;
        public static final int browser_actions_context_menu_page = 2131558550;
        public static final int browser_actions_context_menu_row = 2131558551;
        public static final int custom_dialog = 2131558563;
        public static final int design_bottom_navigation_item = 2131558564;
        public static final int design_bottom_sheet_dialog = 2131558565;
        public static final int design_layout_snackbar = 2131558566;
        public static final int design_layout_snackbar_include = 2131558567;
        public static final int design_layout_tab_icon = 2131558568;
        public static final int design_layout_tab_text = 2131558569;
        public static final int design_menu_item_action_area = 2131558570;
        public static final int design_navigation_item = 2131558571;
        public static final int design_navigation_item_header = 2131558572;
        public static final int design_navigation_item_separator = 2131558573;
        public static final int design_navigation_item_subheader = 2131558574;
        public static final int design_navigation_menu = 2131558575;
        public static final int design_navigation_menu_item = 2131558576;
        public static final int design_text_input_end_icon = 2131558577;
        public static final int design_text_input_start_icon = 2131558578;
        public static final int dialog_custom_progress = 2131558580;
        public static final int dialog_fast_delivery_icon_tooltip = 2131558582;
        public static final int dialog_icon_tooltip = 2131558584;
        public static final int dialog_icon_tooltip_savings = 2131558585;
        public static final int dialog_progress = 2131558586;
        public static final int fragment_day_time_slots = 2131558645;
        public static final int fragment_tab_container = 2131558783;
        public static final int ime_base_split_test_activity = 2131558800;
        public static final int ime_secondary_split_test_activity = 2131558801;
        public static final int include_form_error = 2131558806;
        public static final int include_form_error_toolbar = 2131558807;
        public static final int include_form_maintenance = 2131558808;
        public static final int item_comm_language_dropdown = 2131558860;
        public static final int item_country_dropdown = 2131558868;
        public static final int item_empty_opts = 2131558886;
        public static final int item_error = 2131558896;
        public static final int item_history_order_replaced_product;
        public static final int item_potential_promotion;
        public static final int item_prefix_dropdown = 2131559083;
        public static final int item_progress_bar_section = 2131559108;
        public static final int item_time_slot_paid_warning = 2131559148;
        public static final int item_title_dropdown = 2131559149;
        public static final int item_validation_guest_rule = 2131559161;
        public static final int item_validation_rule = 2131559162;
        public static final int layout_top_snackbar = 2131559194;
        public static final int loading = 2131559196;
        public static final int m3_alert_dialog = 2131559204;
        public static final int m3_alert_dialog_actions = 2131559205;
        public static final int m3_alert_dialog_title = 2131559206;
        public static final int m3_auto_complete_simple_item = 2131559207;
        public static final int m3_side_sheet_dialog = 2131559208;
        public static final int material_chip_input_combo = 2131559211;
        public static final int material_clock_display = 2131559212;
        public static final int material_clock_display_divider = 2131559213;
        public static final int material_clock_period_toggle = 2131559214;
        public static final int material_clock_period_toggle_land = 2131559215;
        public static final int material_clockface_textview = 2131559216;
        public static final int material_clockface_view = 2131559217;
        public static final int material_radial_view_group = 2131559218;
        public static final int material_textinput_timepicker = 2131559219;
        public static final int material_time_chip = 2131559220;
        public static final int material_time_input = 2131559221;
        public static final int material_timepicker = 2131559222;
        public static final int material_timepicker_dialog = 2131559223;
        public static final int material_timepicker_textinput_display = 2131559224;
        public static final int mcsdk_iam_banner_bottom = 2131559226;
        public static final int mcsdk_iam_banner_content = 2131559227;
        public static final int mcsdk_iam_banner_top = 2131559228;
        public static final int mcsdk_iam_fif_body_btns = 2131559229;
        public static final int mcsdk_iam_fif_e2e_itb = 2131559230;
        public static final int mcsdk_iam_fif_inset_itb = 2131559231;
        public static final int mcsdk_iam_full_body_btns = 2131559232;
        public static final int mcsdk_iam_full_e2e_itb = 2131559233;
        public static final int mcsdk_iam_full_e2e_tib = 2131559234;
        public static final int mcsdk_iam_full_inset_itb = 2131559235;
        public static final int mcsdk_iam_full_inset_tib = 2131559236;
        public static final int mcsdk_iam_modal_body_btns = 2131559237;
        public static final int mcsdk_iam_modal_e2e_itb = 2131559238;
        public static final int mcsdk_iam_modal_e2e_tib = 2131559239;
        public static final int mcsdk_iam_modal_inset_itb = 2131559240;
        public static final int mcsdk_iam_modal_inset_tib = 2131559241;
        public static final int mcsdk_iam_sbs_button = 2131559242;
        public static final int mcsdk_iam_stacked_button = 2131559243;
        public static final int mtrl_alert_dialog = 2131559249;
        public static final int mtrl_alert_dialog_actions = 2131559250;
        public static final int mtrl_alert_dialog_title = 2131559251;
        public static final int mtrl_alert_select_dialog_item = 2131559252;
        public static final int mtrl_alert_select_dialog_multichoice = 2131559253;
        public static final int mtrl_alert_select_dialog_singlechoice = 2131559254;
        public static final int mtrl_auto_complete_simple_item = 2131559255;
        public static final int mtrl_calendar_day = 2131559256;
        public static final int mtrl_calendar_day_of_week = 2131559257;
        public static final int mtrl_calendar_days_of_week = 2131559258;
        public static final int mtrl_calendar_horizontal = 2131559259;
        public static final int mtrl_calendar_month = 2131559260;
        public static final int mtrl_calendar_month_labeled = 2131559261;
        public static final int mtrl_calendar_month_navigation = 2131559262;
        public static final int mtrl_calendar_months = 2131559263;
        public static final int mtrl_calendar_vertical = 2131559264;
        public static final int mtrl_calendar_year = 2131559265;
        public static final int mtrl_layout_snackbar = 2131559266;
        public static final int mtrl_layout_snackbar_include = 2131559267;
        public static final int mtrl_navigation_rail_item = 2131559268;
        public static final int mtrl_picker_actions = 2131559269;
        public static final int mtrl_picker_dialog = 2131559270;
        public static final int mtrl_picker_fullscreen = 2131559271;
        public static final int mtrl_picker_header_dialog = 2131559272;
        public static final int mtrl_picker_header_fullscreen = 2131559273;
        public static final int mtrl_picker_header_selection_text = 2131559274;
        public static final int mtrl_picker_header_title_text = 2131559275;
        public static final int mtrl_picker_header_toggle = 2131559276;
        public static final int mtrl_picker_text_input_date = 2131559277;
        public static final int mtrl_picker_text_input_date_range = 2131559278;
        public static final int mtrl_search_bar = 2131559279;
        public static final int mtrl_search_view = 2131559280;
        public static final int notification_action = 2131559282;
        public static final int notification_action_tombstone = 2131559283;
        public static final int notification_media_action = 2131559284;
        public static final int notification_media_cancel_action = 2131559285;
        public static final int notification_template_big_media = 2131559286;
        public static final int notification_template_big_media_custom = 2131559287;
        public static final int notification_template_big_media_narrow = 2131559288;
        public static final int notification_template_big_media_narrow_custom = 2131559289;
        public static final int notification_template_custom_big = 2131559290;
        public static final int notification_template_icon_group = 2131559291;
        public static final int notification_template_lines_media = 2131559292;
        public static final int notification_template_media = 2131559293;
        public static final int notification_template_media_custom = 2131559294;
        public static final int notification_template_part_chronometer = 2131559295;
        public static final int notification_template_part_time = 2131559296;
        public static final int progress_button_layout = 2131559342;
        public static final int quick_connect_screen_layout = 2131559344;
        public static final int select_dialog_item_material = 2131559347;
        public static final int select_dialog_multichoice_material = 2131559348;
        public static final int select_dialog_singlechoice_material = 2131559349;
        public static final int support_simple_spinner_dropdown_item = 2131559355;
        public static final int view_cart = 2131559357;
        public static final int view_loyalty_card = 2131559363;
        public static final int view_loyalty_card_v2 = 2131559364;
        public static final int view_progress = 2131559369;
        public static final int view_progress_animation = 2131559370;
        public static final int view_search_box = 2131559374;

        static {
            item_history_order_replaced_product = 2131558920;
            item_potential_promotion = 2131559082;
        }
    }

    public static final class menu {

        public static final int core_menu_info_blue = 2131689472;
    }

    public static final class plurals {

        public static final int mtrl_badge_content_description = 2131820544;
    }

    public static final class raw {

        public static final int firebase_common_keep = 2131886085;
    }

    public static final class xml {

        public static final int image_share_filepaths = 2132148225;
    }
}
