/*
 * Maps layout names to fixed int resource ids that callers read as compile-time constants. Every
 * value shares the upper half 0x7F0D, and the lower 16 bits rise strictly from the first field to
 * the last. Fields are therefore ordered by value, not by name; that is why the sydalio_ block
 * sits before banner. The class holds no state and has no methods. The sibling classes R$menu,
 * R$plurals, R$raw and R$xml in this package use the same pattern, each with its own upper half.
 */
package be.dralera.feature.cart;

/**
 * The class is final and declares only static constants, so there is nothing to subclass or set
 * up. Because no constructor is declared, Java supplies a public no-argument one, but an instance
 * would carry no fields. Each field is a static final int set from a literal, which makes it a
 * constant variable. javac copies the value into every class that reads it, so changing a number
 * here has no effect on a caller until that caller is recompiled too.
 */
public final class R$layout {
        /**
         * Each id follows the Android 0xPPTTEEEE resource id form: the top byte is the package,
         * the next byte is the type, and the low 16 bits are the entry index. Here 0x7F0D000C
         * splits into package 0x7F, type 0x0D and entry 0x000C = 12, which is 2131558412 in
         * decimal. The top byte is below 0x80, so every value in this class is a positive int and
         * sign never affects comparing or sorting these ids.
         */
        public static final int abc_action_bar_title_item = 0x7F0D000C;
        public static final int abc_action_bar_up_container = 0x7F0D000D;
        public static final int abc_action_menu_item_layout = 0x7F0D000E;
        public static final int abc_action_menu_layout = 0x7F0D000F;
        public static final int abc_action_mode_bar = 0x7F0D0010;
        public static final int abc_action_mode_close_item_material = 0x7F0D0011;
        public static final int abc_activity_chooser_view = 0x7F0D0012;
        public static final int abc_activity_chooser_view_list_item = 0x7F0D0013;
        public static final int abc_alert_dialog_button_bar_material = 0x7F0D0014;
        public static final int abc_alert_dialog_material = 0x7F0D0015;
        public static final int abc_alert_dialog_title_material = 0x7F0D0016;
        public static final int abc_cascading_menu_item_layout = 0x7F0D0017;
        public static final int abc_dialog_title_material = 0x7F0D0018;
        public static final int abc_expanded_menu_layout = 0x7F0D0019;
        public static final int abc_list_menu_item_checkbox = 0x7F0D001A;
        public static final int abc_list_menu_item_icon = 0x7F0D001B;
        public static final int abc_list_menu_item_layout = 0x7F0D001C;
        public static final int abc_list_menu_item_radio = 0x7F0D001D;
        public static final int abc_popup_menu_header_item_layout = 0x7F0D001E;
        public static final int abc_popup_menu_item_layout = 0x7F0D001F;
        /**
         * The fields from abc_action_bar_title_item through abc_tooltip form one unbroken run:
         * each of the 28 entry indices from 0x000C to 0x0027 has exactly one constant.
         */
        public static final int abc_screen_content_include = 0x7F0D0020;
        public static final int abc_screen_simple = 0x7F0D0021;
        public static final int abc_screen_simple_overlay_action_mode = 0x7F0D0022;
        public static final int abc_screen_toolbar = 0x7F0D0023;
        public static final int abc_search_dropdown_item_icons_2line = 0x7F0D0024;
        public static final int abc_search_view = 0x7F0D0025;
        public static final int abc_select_dialog_material = 0x7F0D0026;
        public static final int abc_tooltip = 0x7F0D0027;
        /**
         * Entry indices jump here from 0x0027 to 0x0031, so the nine indices 0x0028 through 0x0030
         * have no constant in this class. An id must not be derived by adding an offset to a
         * neighbouring field, because the result may land on an index that no name here declares.
         * Only the literal values written in this class are backed by a field.
         */
        public static final int activity_assurance_error_display = 0x7F0D0031;
        public static final int activity_charity_details = 0x7F0D0037;
        public static final int activity_charity_search = 0x7F0D0038;
        public static final int activity_congratulations = 0x7F0D003B;
        public static final int activity_free_delivery_offer_details = 0x7F0D004A;
        public static final int activity_google_address_map = 0x7F0D004C;
        public static final int activity_ibiza_create_account = 0x7F0D004E;
        public static final int activity_ibiza_web_view = 0x7F0D0050;
        public static final int activity_ibiza_welcome = 0x7F0D0051;
        public static final int activity_legal_page = 0x7F0D0052;
        public static final int activity_partner_details = 0x7F0D005B;
        public static final int activity_personal_info = 0x7F0D005E;
        public static final int activity_places_container = 0x7F0D005F;
        public static final int activity_scan_card = 0x7F0D0063;
        public static final int activity_scanner = 0x7F0D0064;
        public static final int activity_sms_verification = 0x7F0D0065;
        public static final int activity_time_slot_reservation = 0x7F0D0068;
        public static final int activity_voucher_details = 0x7F0D006B;
        /**
         * The three al_ fields take consecutive entries 0x77, 0x78 and 0x79. The next field starts
         * at 0x7D, leaving 0x7A through 0x7C without a constant.
         */
        public static final int al_draft_mode_dialog_autocomplete_dropdown = 0x7F0D0077;
        public static final int al_enable_draft_mode_dialog = 0x7F0D0078;
        public static final int al_enable_draft_mode_dialog_confirmation = 0x7F0D0079;
        /**
         * Alphabetically, sydalio_ would come after support_simple_spinner_dropdown_item, yet
         * these seven fields, 0x7D through 0x83, sit between al_ and banner. Declaration order
         * follows the numeric value rather than the name, and placing a new field by its value
         * keeps the strictly ascending sequence intact.
         */
        public static final int sydalio_issue_creation_overlay = 0x7F0D007D;
        public static final int sydalio_overlay_branch_menu = 0x7F0D007E;
        public static final int sydalio_overlay_capture_screenshot = 0x7F0D007F;
        public static final int sydalio_overlay_menu = 0x7F0D0080;
        public static final int sydalio_overlay_strings_tag = 0x7F0D0081;
        public static final int sydalio_spinner_dropdown_item = 0x7F0D0082;
        public static final int sydalio_spinner_item = 0x7F0D0083;
        /**
         * Short names such as banner, card, image, loading and modal sit in the same single
         * numeric sequence as the prefixed names. A name's length or prefix plays no part in its
         * id; only the literal assigned to it does.
         */
        public static final int banner = 0x7F0D0089;
        public static final int browser_actions_context_menu_page = 0x7F0D0096;
        public static final int browser_actions_context_menu_row = 0x7F0D0097;
        public static final int card = 0x7F0D0098;
        public static final int card_landscape_inner = 0x7F0D0099;
        public static final int card_portrait_inner = 0x7F0D009A;
        public static final int content_create_account_v2 = 0x7F0D009E;
        public static final int custom_dialog = 0x7F0D00A3;
        /**
         * The design_ fields form a contiguous run of 15 entries, 0xA4 through 0xB2. After it,
         * dialog_custom_progress skips 0xB3 and takes 0xB4.
         */
        public static final int design_bottom_navigation_item = 0x7F0D00A4;
        public static final int design_bottom_sheet_dialog = 0x7F0D00A5;
        public static final int design_layout_snackbar = 0x7F0D00A6;
        public static final int design_layout_snackbar_include = 0x7F0D00A7;
        public static final int design_layout_tab_icon = 0x7F0D00A8;
        public static final int design_layout_tab_text = 0x7F0D00A9;
        public static final int design_menu_item_action_area = 0x7F0D00AA;
        public static final int design_navigation_item = 0x7F0D00AB;
        public static final int design_navigation_item_header = 0x7F0D00AC;
        public static final int design_navigation_item_separator = 0x7F0D00AD;
        public static final int design_navigation_item_subheader = 0x7F0D00AE;
        public static final int design_navigation_menu = 0x7F0D00AF;
        public static final int design_navigation_menu_item = 0x7F0D00B0;
        public static final int design_text_input_end_icon = 0x7F0D00B1;
        public static final int design_text_input_start_icon = 0x7F0D00B2;
        public static final int dialog_custom_progress = 0x7F0D00B4;
        public static final int dialog_fast_delivery_icon_tooltip = 0x7F0D00B6;
        public static final int dialog_icon_tooltip = 0x7F0D00B8;
        public static final int dialog_icon_tooltip_savings = 0x7F0D00B9;
        public static final int dialog_progress = 0x7F0D00BA;
        /**
         * The fragment_ fields span 0xC5 to 0x184 with frequent gaps. For example,
         * fragment_link_new_card at 0x121 is followed by fragment_my_household at 0x141, leaving
         * the 31 indices 0x122 through 0x140 undeclared here. Because values strictly increase, no
         * two fields share an id. A lookup by value therefore identifies at most one name in this
         * class.
         */
        public static final int fragment_account = 0x7F0D00C5;
        public static final int fragment_account_guest_checkout = 0x7F0D00C7;
        public static final int fragment_activated_partners = 0x7F0D00CA;
        public static final int fragment_address_info = 0x7F0D00D1;
        public static final int fragment_card = 0x7F0D00DF;
        public static final int fragment_card_sent = 0x7F0D00E2;
        public static final int fragment_charity_details = 0x7F0D00E8;
        public static final int fragment_charity_search = 0x7F0D00E9;
        public static final int fragment_charity_search_associations = 0x7F0D00EA;
        public static final int fragment_choose_card = 0x7F0D00EB;
        public static final int fragment_congratulations = 0x7F0D00EF;
        public static final int fragment_day_time_slots = 0x7F0D00F5;
        public static final int fragment_donate_to_charity_bottom_sheet = 0x7F0D00F9;
        public static final int fragment_enter_card_manually = 0x7F0D0101;
        public static final int fragment_enter_old_card_manually = 0x7F0D0102;
        public static final int fragment_free_delivery_offer_details = 0x7F0D010A;
        public static final int fragment_ibiza_create_account = 0x7F0D0117;
        public static final int fragment_ibiza_web_view = 0x7F0D0118;
        public static final int fragment_ibiza_welcome = 0x7F0D0119;
        public static final int fragment_invite_family_member = 0x7F0D011A;
        public static final int fragment_invite_member = 0x7F0D011B;
        public static final int fragment_leave_household = 0x7F0D011E;
        public static final int fragment_link_congratulations = 0x7F0D011F;
        public static final int fragment_link_new_card = 0x7F0D0121;
        public static final int fragment_my_household = 0x7F0D0141;
        public static final int fragment_offers_overview = 0x7F0D0148;
        public static final int fragment_page = 0x7F0D014E;
        public static final int fragment_partner_details = 0x7F0D014F;
        public static final int fragment_points = 0x7F0D0159;
        public static final int fragment_request_new_card = 0x7F0D0168;
        public static final int fragment_scan_card = 0x7F0D016B;
        public static final int fragment_search_places = 0x7F0D016F;
        public static final int fragment_sms_verification = 0x7F0D0177;
        public static final int fragment_static_component_sms_verification = 0x7F0D017C;
        public static final int fragment_tab_container = 0x7F0D017F;
        public static final int fragment_transfer_old_card = 0x7F0D0180;
        public static final int fragment_transition_flow_sms_verification = 0x7F0D0181;
        public static final int fragment_update_terms = 0x7F0D0182;
        public static final int fragment_voucher_details = 0x7F0D0184;
        /**
         * ibiza_item_validation_rule at 0x18D and image at 0x18E are adjacent in value even though
         * their names share no prefix. This shows again that the numbering ignores name groups.
         */
        public static final int ibiza_item_validation_rule = 0x7F0D018D;
        public static final int image = 0x7F0D018E;
        public static final int ime_base_split_test_activity = 0x7F0D0190;
        public static final int ime_secondary_split_test_activity = 0x7F0D0191;
        public static final int include_form_error = 0x7F0D0196;
        public static final int include_form_error_toolbar = 0x7F0D0197;
        public static final int include_form_maintenance = 0x7F0D0198;
        public static final int item_auto_complete = 0x7F0D01A8;
        public static final int item_campaign_banner = 0x7F0D01B0;
        public static final int item_cart_missing_product = 0x7F0D01BC;
        public static final int item_charity = 0x7F0D01C1;
        public static final int item_charity_details_disclaimer = 0x7F0D01C2;
        public static final int item_charity_details_donation = 0x7F0D01C3;
        public static final int item_charity_details_general_info = 0x7F0D01C4;
        public static final int item_charity_details_offer = 0x7F0D01C5;
        public static final int item_charity_details_share_user_info = 0x7F0D01C6;
        public static final int item_charity_header_section = 0x7F0D01C7;
        public static final int item_charity_local_search = 0x7F0D01C8;
        /**
         * The item_charity_ fields from item_charity through item_charity_search_result hold every
         * index from 0x1C1 to 0x1CA, a run of 10. The next field, item_comm_language_dropdown,
         * skips 0x1CB.
         */
        public static final int item_charity_search_category = 0x7F0D01C9;
        public static final int item_charity_search_result = 0x7F0D01CA;
        public static final int item_comm_language_dropdown = 0x7F0D01CC;
        public static final int item_country_dropdown = 0x7F0D01D4;
        public static final int item_current_location_entry_point = 0x7F0D01D8;
        public static final int item_day_calendar = 0x7F0D01DA;
        public static final int item_empty_opts = 0x7F0D01E6;
        public static final int item_empty_product_offer = 0x7F0D01EB;
        public static final int item_empty_search = 0x7F0D01ED;
        public static final int item_error = 0x7F0D01F0;
        public static final int item_history_order_replaced_product = 0x7F0D0208;
        public static final int item_household_member = 0x7F0D0216;
        public static final int item_leave_household_content = 0x7F0D022A;
        public static final int item_manage_loyaty_card = 0x7F0D023D;
        public static final int item_map_location_entry_point = 0x7F0D023E;
        /**
         * Between item_map_location_entry_point at 0x23E and item_partner at 0x293 lie 84 indices,
         * 0x23F through 0x292, that have no field here. The five item_partner fields then fill
         * 0x293 through 0x297 without a break.
         */
        public static final int item_partner = 0x7F0D0293;
        public static final int item_partner_banner = 0x7F0D0294;
        public static final int item_partner_bottom = 0x7F0D0295;
        public static final int item_partner_empty_state = 0x7F0D0296;
        public static final int item_partner_header = 0x7F0D0297;
        public static final int item_potential_promotion = 0x7F0D02AA;
        public static final int item_prefix_dropdown = 0x7F0D02AB;
        public static final int item_product_offer = 0x7F0D02BB;
        public static final int item_progress_bar_section = 0x7F0D02C4;
        public static final int item_time_slot_paid_warning = 0x7F0D02EC;
        public static final int item_title_dropdown = 0x7F0D02ED;
        public static final int item_validation_guest_rule = 0x7F0D02F9;
        public static final int item_validation_rule = 0x7F0D02FA;
        public static final int item_voucher_details = 0x7F0D02FB;
        public static final int item_voucher_home_delivery = 0x7F0D02FC;
        public static final int layout_bottom_section_offer = 0x7F0D0301;
        public static final int layout_donation = 0x7F0D030C;
        public static final int layout_header_product_offer = 0x7F0D030F;
        public static final int layout_header_voucher = 0x7F0D0310;
        public static final int layout_top_snackbar = 0x7F0D031A;
        public static final int loading = 0x7F0D031C;
        /**
         * The m3_ fields fill 0x324 through 0x328. The material_ fields resume at 0x32B, so 0x329
         * and 0x32A have no constant in this class.
         */
        public static final int m3_alert_dialog = 0x7F0D0324;
        public static final int m3_alert_dialog_actions = 0x7F0D0325;
        public static final int m3_alert_dialog_title = 0x7F0D0326;
        public static final int m3_auto_complete_simple_item = 0x7F0D0327;
        public static final int m3_side_sheet_dialog = 0x7F0D0328;
        public static final int material_chip_input_combo = 0x7F0D032B;
        public static final int material_clock_display = 0x7F0D032C;
        public static final int material_clock_display_divider = 0x7F0D032D;
        public static final int material_clock_period_toggle = 0x7F0D032E;
        public static final int material_clock_period_toggle_land = 0x7F0D032F;
        public static final int material_clockface_textview = 0x7F0D0330;
        public static final int material_clockface_view = 0x7F0D0331;
        public static final int material_radial_view_group = 0x7F0D0332;
        public static final int material_textinput_timepicker = 0x7F0D0333;
        public static final int material_time_chip = 0x7F0D0334;
        public static final int material_time_input = 0x7F0D0335;
        public static final int material_timepicker = 0x7F0D0336;
        public static final int material_timepicker_dialog = 0x7F0D0337;
        public static final int material_timepicker_textinput_display = 0x7F0D0338;
        /**
         * The mcsdk_iam_ fields form a contiguous run of 18 entries, 0x33A through 0x34B. modal at
         * 0x34C and modal_portrait_inner at 0x34D continue the count directly after it.
         */
        public static final int mcsdk_iam_banner_bottom = 0x7F0D033A;
        public static final int mcsdk_iam_banner_content = 0x7F0D033B;
        public static final int mcsdk_iam_banner_top = 0x7F0D033C;
        public static final int mcsdk_iam_fif_body_btns = 0x7F0D033D;
        public static final int mcsdk_iam_fif_e2e_itb = 0x7F0D033E;
        public static final int mcsdk_iam_fif_inset_itb = 0x7F0D033F;
        public static final int mcsdk_iam_full_body_btns = 0x7F0D0340;
        public static final int mcsdk_iam_full_e2e_itb = 0x7F0D0341;
        public static final int mcsdk_iam_full_e2e_tib = 0x7F0D0342;
        public static final int mcsdk_iam_full_inset_itb = 0x7F0D0343;
        public static final int mcsdk_iam_full_inset_tib = 0x7F0D0344;
        public static final int mcsdk_iam_modal_body_btns = 0x7F0D0345;
        public static final int mcsdk_iam_modal_e2e_itb = 0x7F0D0346;
        public static final int mcsdk_iam_modal_e2e_tib = 0x7F0D0347;
        public static final int mcsdk_iam_modal_inset_itb = 0x7F0D0348;
        public static final int mcsdk_iam_modal_inset_tib = 0x7F0D0349;
        public static final int mcsdk_iam_sbs_button = 0x7F0D034A;
        public static final int mcsdk_iam_stacked_button = 0x7F0D034B;
        public static final int modal = 0x7F0D034C;
        public static final int modal_portrait_inner = 0x7F0D034D;
        /**
         * The mtrl_ fields hold all 32 indices from 0x351 to 0x370 in one unbroken run, the
         * longest in this class. Within it, the order of names matches the order of values.
         */
        public static final int mtrl_alert_dialog = 0x7F0D0351;
        public static final int mtrl_alert_dialog_actions = 0x7F0D0352;
        public static final int mtrl_alert_dialog_title = 0x7F0D0353;
        public static final int mtrl_alert_select_dialog_item = 0x7F0D0354;
        public static final int mtrl_alert_select_dialog_multichoice = 0x7F0D0355;
        public static final int mtrl_alert_select_dialog_singlechoice = 0x7F0D0356;
        public static final int mtrl_auto_complete_simple_item = 0x7F0D0357;
        public static final int mtrl_calendar_day = 0x7F0D0358;
        public static final int mtrl_calendar_day_of_week = 0x7F0D0359;
        public static final int mtrl_calendar_days_of_week = 0x7F0D035A;
        public static final int mtrl_calendar_horizontal = 0x7F0D035B;
        public static final int mtrl_calendar_month = 0x7F0D035C;
        public static final int mtrl_calendar_month_labeled = 0x7F0D035D;
        public static final int mtrl_calendar_month_navigation = 0x7F0D035E;
        public static final int mtrl_calendar_months = 0x7F0D035F;
        public static final int mtrl_calendar_vertical = 0x7F0D0360;
        public static final int mtrl_calendar_year = 0x7F0D0361;
        public static final int mtrl_layout_snackbar = 0x7F0D0362;
        public static final int mtrl_layout_snackbar_include = 0x7F0D0363;
        public static final int mtrl_navigation_rail_item = 0x7F0D0364;
        public static final int mtrl_picker_actions = 0x7F0D0365;
        public static final int mtrl_picker_dialog = 0x7F0D0366;
        public static final int mtrl_picker_fullscreen = 0x7F0D0367;
        public static final int mtrl_picker_header_dialog = 0x7F0D0368;
        public static final int mtrl_picker_header_fullscreen = 0x7F0D0369;
        public static final int mtrl_picker_header_selection_text = 0x7F0D036A;
        public static final int mtrl_picker_header_title_text = 0x7F0D036B;
        public static final int mtrl_picker_header_toggle = 0x7F0D036C;
        public static final int mtrl_picker_text_input_date = 0x7F0D036D;
        public static final int mtrl_picker_text_input_date_range = 0x7F0D036E;
        public static final int mtrl_search_bar = 0x7F0D036F;
        public static final int mtrl_search_view = 0x7F0D0370;
        /**
         * The notification_ fields fill the 15 indices 0x372 through 0x380. 0x371 is skipped just
         * before them, and 0x381 through 0x395 are skipped after them.
         */
        public static final int notification_action = 0x7F0D0372;
        public static final int notification_action_tombstone = 0x7F0D0373;
        public static final int notification_media_action = 0x7F0D0374;
        public static final int notification_media_cancel_action = 0x7F0D0375;
        public static final int notification_template_big_media = 0x7F0D0376;
        public static final int notification_template_big_media_custom = 0x7F0D0377;
        public static final int notification_template_big_media_narrow = 0x7F0D0378;
        public static final int notification_template_big_media_narrow_custom = 0x7F0D0379;
        public static final int notification_template_custom_big = 0x7F0D037A;
        public static final int notification_template_icon_group = 0x7F0D037B;
        public static final int notification_template_lines_media = 0x7F0D037C;
        public static final int notification_template_media = 0x7F0D037D;
        public static final int notification_template_media_custom = 0x7F0D037E;
        public static final int notification_template_part_chronometer = 0x7F0D037F;
        public static final int notification_template_part_time = 0x7F0D0380;
        /**
         * The places_ fields occupy the eight consecutive indices 0x396 through 0x39D.
         */
        public static final int places_autocomplete_activity = 0x7F0D0396;
        public static final int places_autocomplete_fragment = 0x7F0D0397;
        public static final int places_autocomplete_impl_error = 0x7F0D0398;
        public static final int places_autocomplete_impl_fragment_fullscreen = 0x7F0D0399;
        public static final int places_autocomplete_impl_fragment_overlay = 0x7F0D039A;
        public static final int places_autocomplete_impl_powered_by_google = 0x7F0D039B;
        public static final int places_autocomplete_impl_search_bar = 0x7F0D039C;
        public static final int places_autocomplete_prediction = 0x7F0D039D;
        /**
         * Since each field is a constant variable, it can appear directly as a case label in a
         * switch over an int. Two labels in one switch could never collide, because every value
         * here is distinct.
         */
        public static final int progress_button_layout = 0x7F0D03AE;
        public static final int quick_connect_screen_layout = 0x7F0D03B0;
        public static final int select_dialog_item_material = 0x7F0D03B3;
        public static final int select_dialog_multichoice_material = 0x7F0D03B4;
        public static final int select_dialog_singlechoice_material = 0x7F0D03B5;
        public static final int support_simple_spinner_dropdown_item = 0x7F0D03BB;
        public static final int view_cart = 0x7F0D03BD;
        public static final int view_loyalty_card = 0x7F0D03C3;
        public static final int view_loyalty_card_v2 = 0x7F0D03C4;
        public static final int view_my_plus_card = 0x7F0D03C6;
        public static final int view_progress = 0x7F0D03C9;
        public static final int view_progress_animation = 0x7F0D03CA;
        /**
         * view_search_box holds the largest value. Subtracting 0x7F0D0000 gives its entry index:
         * 0x7F0D03CE minus 0x7F0D0000 is 0x03CE, which is 974. Every entry index in this class
         * therefore lies between 12 and 974, well within the 16 bits that the low half allows.
         */
        public static final int view_search_box = 0x7F0D03CE;
}
