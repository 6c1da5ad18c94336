/*
 * Maps layout names to int identifiers, one public static final int per name, with no methods and
 * no state beyond these fields. Most fields get their value in their own declaration and so are
 * compile-time constants. Twelve are blank finals that the static block at the end assigns once,
 * when the class is initialized. Read in declaration order, the values rise with no repeats and
 * all share the 0x7f0d upper half, with gaps where no name is listed.
 */
package be.dralera.feature.earn.extra.points;

/**
 * The class is final, so it cannot be extended. Every member is static, so readers go through the
 * class name and an instance would add nothing. Because values skip numbers (for example
 * 0x7f0d0027 is followed by 0x7f0d0031), a value can't be found by counting names; each must be
 * read from its own field.
 */
public final class R$layout {
    /**
     * Each field here has a constant initializer, which makes it a constant variable in Java. The
     * compiler copies its number into every class that reads it, so editing a value here without
     * recompiling those readers leaves them holding the old number. Such fields may also serve as
     * switch case labels and annotation values. The 28 abc_ names run without a gap from
     * 0x7f0d000c to 0x7f0d0027, one step per line.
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
     * The activity_ values start at 0x7f0d0031, skipping 0x28 through 0x30, and keep skipping
     * inside the group. For example, activity_campaign_gift_stickers is 0x32 and
     * activity_charity_details is 0x37. Any new name must take an unused number so that no two
     * fields share a value.
     */
    public static final int activity_assurance_error_display = 0x7f0d0031;
    public static final int activity_campaign_gift_stickers = 0x7f0d0032;
    public static final int activity_charity_details = 0x7f0d0037;
    public static final int activity_charity_search = 0x7f0d0038;
    public static final int activity_choose_list = 0x7f0d003a;
    public static final int activity_congratulations = 0x7f0d003b;
    public static final int activity_digital_receipt_preference = 0x7f0d003f;
    public static final int activity_free_delivery_offer_details = 0x7f0d004a;
    public static final int activity_google_address_map = 0x7f0d004c;
    public static final int activity_ibiza_create_account = 0x7f0d004e;
    public static final int activity_ibiza_web_view = 0x7f0d0050;
    public static final int activity_ibiza_welcome = 0x7f0d0051;
    public static final int activity_legal_page = 0x7f0d0052;
    public static final int activity_partner_details = 0x7f0d005b;
    public static final int activity_personal_info = 0x7f0d005e;
    public static final int activity_places_container = 0x7f0d005f;
    public static final int activity_scan_card = 0x7f0d0063;
    public static final int activity_scanner = 0x7f0d0064;
    public static final int activity_sms_verification = 0x7f0d0065;
    public static final int activity_time_slot_reservation = 0x7f0d0068;
    public static final int activity_voucher_details = 0x7f0d006b;
    /**
     * The three al_ names take 0x77, 0x78 and 0x79 in a row, after a gap from 0x6b.
     */
    public static final int al_draft_mode_dialog_autocomplete_dropdown = 0x7f0d0077;
    public static final int al_enable_draft_mode_dialog = 0x7f0d0078;
    public static final int al_enable_draft_mode_dialog_confirmation = 0x7f0d0079;
    /**
     * The seven sydalio_ names fill 0x7d through 0x83 with no gap, and banner resumes at 0x89.
     */
    public static final int sydalio_issue_creation_overlay = 0x7f0d007d;
    public static final int sydalio_overlay_branch_menu = 0x7f0d007e;
    public static final int sydalio_overlay_capture_screenshot = 0x7f0d007f;
    public static final int sydalio_overlay_menu = 0x7f0d0080;
    public static final int sydalio_overlay_strings_tag = 0x7f0d0081;
    public static final int sydalio_spinner_dropdown_item = 0x7f0d0082;
    public static final int sydalio_spinner_item = 0x7f0d0083;
    public static final int banner = 0x7f0d0089;
    public static final int browser_actions_context_menu_page = 0x7f0d0096;
    public static final int browser_actions_context_menu_row = 0x7f0d0097;
    /**
     * card and its two inner variants are consecutive, 0x98 to 0x9a, directly after the two
     * browser_actions_ values at 0x96 and 0x97.
     */
    public static final int card = 0x7f0d0098;
    public static final int card_landscape_inner = 0x7f0d0099;
    public static final int card_portrait_inner = 0x7f0d009a;
    public static final int content_create_account_v2 = 0x7f0d009e;
    public static final int custom_dialog = 0x7f0d00a3;
    /**
     * The fifteen design_ names are contiguous from 0x7f0d00a4 to 0x7f0d00b2.
     */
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
     * The dialog_ values skip 0xb5 and 0xb7, so dialog_icon_tooltip is 0xb8 even though it sits
     * only one line below 0xb6.
     */
    public static final int dialog_creation_list = 0x7f0d00b3;
    public static final int dialog_custom_progress = 0x7f0d00b4;
    public static final int dialog_fast_delivery_icon_tooltip = 0x7f0d00b6;
    public static final int dialog_icon_tooltip = 0x7f0d00b8;
    public static final int dialog_icon_tooltip_savings = 0x7f0d00b9;
    public static final int dialog_progress = 0x7f0d00ba;
    public static final int digital_receipts_only_static_component = 0x7f0d00bb;
    public static final int digital_receipts_type_component = 0x7f0d00bc;
    /**
     * This field is declared without an initializer, so it is a blank final. Java demands that the
     * static block assign it exactly once; leaving it out, or assigning it twice, fails
     * compilation. It receives 0x7f0d00bd, which slots between 0xbc above and 0xbe below and keeps
     * the rising order.
     */
    public static final int earn_extra_points_coupons_tab;
    /**
     * Of the six earn_extra_points_ tab names, this is the only one with a constant initializer.
     * It can appear in a switch case label or an annotation, and reading it does not start
     * initialization of this class. The other five can do neither.
     */
    public static final int earn_extra_points_default_tab = 0x7f0d00be;
    /**
     * This and the next three names receive 0xbf, 0xc0, 0xc1 and 0xc2 in the static block.
     * Together with 0xbd and 0xbe, the six tab names cover 0x7f0d00bd through 0x7f0d00c2 with no
     * gap. Because they are blank finals, a reader fetches these at run time rather than having
     * them copied in at compile time.
     */
    public static final int earn_extra_points_games_tab;
    public static final int earn_extra_points_partners_tab;
    public static final int earn_extra_points_personal_offers_tab;
    public static final int earn_extra_points_spend_band_tab;
    /**
     * The fragment_ group runs from 0xc5 up to 0x184. Four of its names are blank finals set in
     * the static block, placed to fill gaps in this sequence.
     */
    public static final int fragment_account = 0x7f0d00c5;
    public static final int fragment_account_guest_checkout = 0x7f0d00c7;
    public static final int fragment_activated_partners = 0x7f0d00ca;
    public static final int fragment_address_info = 0x7f0d00d1;
    public static final int fragment_basket_promotion_bottom_sheet = 0x7f0d00d7;
    public static final int fragment_campaign_details = 0x7f0d00da;
    public static final int fragment_campaign_gift_stickers_card = 0x7f0d00db;
    public static final int fragment_campaign_gift_stickers_email = 0x7f0d00dc;
    public static final int fragment_campaign_gift_stickers_success = 0x7f0d00dd;
    public static final int fragment_campaign_offer_activation_dialog = 0x7f0d00de;
    public static final int fragment_card = 0x7f0d00df;
    public static final int fragment_card_sent = 0x7f0d00e2;
    public static final int fragment_charity_details = 0x7f0d00e8;
    public static final int fragment_charity_search = 0x7f0d00e9;
    public static final int fragment_charity_search_associations = 0x7f0d00ea;
    public static final int fragment_choose_card = 0x7f0d00eb;
    public static final int fragment_congratulations = 0x7f0d00ef;
    /**
     * It is assigned 0x7f0d00f3, which falls between fragment_congratulations at 0xef and
     * fragment_day_time_slots at 0xf5.
     */
    public static final int fragment_coupons;
    public static final int fragment_day_time_slots = 0x7f0d00f5;
    public static final int fragment_digital_receipt_details = 0x7f0d00f6;
    public static final int fragment_digital_receipt_preference = 0x7f0d00f7;
    public static final int fragment_digital_receipts_list = 0x7f0d00f8;
    public static final int fragment_donate_to_charity_bottom_sheet = 0x7f0d00f9;
    /**
     * It gets 0x7f0d00fa from the static block, right after 0xf9 on the line above and before
     * 0x101 on the line below.
     */
    public static final int fragment_earn_extra_points;
    public static final int fragment_enter_card_manually = 0x7f0d0101;
    public static final int fragment_enter_old_card_manually = 0x7f0d0102;
    public static final int fragment_free_delivery_offer_details = 0x7f0d010a;
    /**
     * It is assigned 0x7f0d010b, one above fragment_free_delivery_offer_details at 0x10a.
     */
    public static final int fragment_games;
    public static final int fragment_ibiza_create_account = 0x7f0d0117;
    public static final int fragment_ibiza_web_view = 0x7f0d0118;
    public static final int fragment_ibiza_welcome = 0x7f0d0119;
    public static final int fragment_invite_family_member = 0x7f0d011a;
    public static final int fragment_invite_member = 0x7f0d011b;
    public static final int fragment_leave_household = 0x7f0d011e;
    public static final int fragment_link_congratulations = 0x7f0d011f;
    public static final int fragment_link_new_card = 0x7f0d0121;
    public static final int fragment_list_details = 0x7f0d0123;
    public static final int fragment_list_of_lists = 0x7f0d0124;
    public static final int fragment_my_household = 0x7f0d0141;
    public static final int fragment_offers_overview = 0x7f0d0148;
    public static final int fragment_page = 0x7f0d014e;
    public static final int fragment_partner_details = 0x7f0d014f;
    /**
     * It is assigned 0x7f0d0150, one above fragment_partner_details at 0x14f and below
     * fragment_personal_offers at 0x156.
     */
    public static final int fragment_partners;
    public static final int fragment_personal_offers = 0x7f0d0156;
    public static final int fragment_personal_offers_consent = 0x7f0d0157;
    public static final int fragment_points = 0x7f0d0159;
    public static final int fragment_request_new_card = 0x7f0d0168;
    public static final int fragment_scan_card = 0x7f0d016b;
    public static final int fragment_search_places = 0x7f0d016f;
    public static final int fragment_share_your_stickers_dialog = 0x7f0d0174;
    public static final int fragment_sms_verification = 0x7f0d0177;
    public static final int fragment_static_component_sms_verification = 0x7f0d017c;
    public static final int fragment_tab_container = 0x7f0d017f;
    public static final int fragment_transfer_old_card = 0x7f0d0180;
    public static final int fragment_transition_flow_sms_verification = 0x7f0d0181;
    public static final int fragment_update_terms = 0x7f0d0182;
    public static final int fragment_voucher_details = 0x7f0d0184;
    public static final int gift_static_component = 0x7f0d0188;
    /**
     * The four single values ibiza_item_validation_rule, image and the two ime_ names follow one
     * another closely (0x18d, 0x18e, 0x190, 0x191), skipping only 0x18f.
     */
    public static final int ibiza_item_validation_rule = 0x7f0d018d;
    public static final int image = 0x7f0d018e;
    public static final int ime_base_split_test_activity = 0x7f0d0190;
    public static final int ime_secondary_split_test_activity = 0x7f0d0191;
    public static final int include_empty_screen_placeholder = 0x7f0d0195;
    public static final int include_form_error = 0x7f0d0196;
    public static final int include_form_error_toolbar = 0x7f0d0197;
    public static final int include_form_maintenance = 0x7f0d0198;
    /**
     * The item_ group is the widest, spanning 0x1a0 to 0x2fc. Three of its names are blank finals
     * set in the static block.
     */
    public static final int item_add_list = 0x7f0d01a0;
    public static final int item_auto_complete = 0x7f0d01a8;
    public static final int item_campaign_banner = 0x7f0d01b0;
    public static final int item_campaign_disclaimer = 0x7f0d01b1;
    public static final int item_campaign_offer = 0x7f0d01b2;
    public static final int item_campaign_single_offer = 0x7f0d01b3;
    public static final int item_charity = 0x7f0d01c1;
    public static final int item_charity_details_disclaimer = 0x7f0d01c2;
    public static final int item_charity_details_donation = 0x7f0d01c3;
    public static final int item_charity_details_general_info = 0x7f0d01c4;
    public static final int item_charity_details_offer = 0x7f0d01c5;
    public static final int item_charity_details_share_user_info = 0x7f0d01c6;
    public static final int item_charity_header_section = 0x7f0d01c7;
    public static final int item_charity_local_search = 0x7f0d01c8;
    public static final int item_charity_search_category = 0x7f0d01c9;
    public static final int item_charity_search_result = 0x7f0d01ca;
    public static final int item_comm_language_dropdown = 0x7f0d01cc;
    public static final int item_country_dropdown = 0x7f0d01d4;
    public static final int item_criteo_banner = 0x7f0d01d5;
    public static final int item_criteo_section = 0x7f0d01d6;
    public static final int item_current_location_entry_point = 0x7f0d01d8;
    public static final int item_day_calendar = 0x7f0d01da;
    public static final int item_digital_receipts = 0x7f0d01dd;
    public static final int item_digital_savings_sticker = 0x7f0d01de;
    /**
     * It is assigned 0x7f0d01e1, between item_digital_savings_sticker at 0x1de and
     * item_empty_list_details at 0x1e3.
     */
    public static final int item_empty;
    public static final int item_empty_list_details = 0x7f0d01e3;
    public static final int item_empty_my_lists = 0x7f0d01e5;
    public static final int item_empty_opts = 0x7f0d01e6;
    public static final int item_empty_personal_offer_products = 0x7f0d01e8;
    public static final int item_empty_personal_offers = 0x7f0d01e9;
    public static final int item_empty_product_offer = 0x7f0d01eb;
    public static final int item_empty_related_products = 0x7f0d01ec;
    public static final int item_empty_search = 0x7f0d01ed;
    public static final int item_error = 0x7f0d01f0;
    public static final int item_error_personal_offers = 0x7f0d01f1;
    public static final int item_flash_offer = 0x7f0d01f6;
    public static final int item_header_digital_receipts = 0x7f0d0203;
    public static final int item_history_order_replaced_product = 0x7f0d0208;
    public static final int item_household_member = 0x7f0d0216;
    public static final int item_leave_household_content = 0x7f0d022a;
    public static final int item_list_details_header = 0x7f0d022c;
    public static final int item_list_of_lists = 0x7f0d022d;
    public static final int item_manage_loyaty_card = 0x7f0d023d;
    public static final int item_map_location_entry_point = 0x7f0d023e;
    public static final int item_partner = 0x7f0d0293;
    public static final int item_partner_banner = 0x7f0d0294;
    public static final int item_partner_bottom = 0x7f0d0295;
    public static final int item_partner_empty_state = 0x7f0d0296;
    public static final int item_partner_header = 0x7f0d0297;
    public static final int item_personal_offer = 0x7f0d02a2;
    public static final int item_personal_offer_top_section = 0x7f0d02a3;
    public static final int item_personal_offer_top_section_point = 0x7f0d02a4;
    public static final int item_personal_offers_consent_comm_pref_dynamic_opt = 0x7f0d02a5;
    public static final int item_pesonal_offers_skeleton = 0x7f0d02a6;
    /**
     * It is assigned 0x7f0d02a9, between 0x2a6 on the line above and 0x2aa on the line below.
     */
    public static final int item_poster;
    public static final int item_potential_promotion = 0x7f0d02aa;
    public static final int item_prefix_dropdown = 0x7f0d02ab;
    public static final int item_product = 0x7f0d02ac;
    public static final int item_product_carousel = 0x7f0d02ae;
    public static final int item_product_grid = 0x7f0d02b5;
    public static final int item_product_offer = 0x7f0d02bb;
    public static final int item_product_purchase = 0x7f0d02bc;
    public static final int item_product_range_grid = 0x7f0d02bd;
    public static final int item_progress_bar_section = 0x7f0d02c4;
    public static final int item_range_offers_header = 0x7f0d02c6;
    public static final int item_receipt_preference_first = 0x7f0d02c7;
    public static final int item_receipt_preference_second = 0x7f0d02c8;
    /**
     * It is assigned 0x7f0d02e9, between item_receipt_preference_second at 0x2c8 and
     * item_time_slot_paid_warning at 0x2ec.
     */
    public static final int item_tabs_view_pager;
    public static final int item_time_slot_paid_warning = 0x7f0d02ec;
    public static final int item_title_dropdown = 0x7f0d02ed;
    public static final int item_top_section_related_products = 0x7f0d02ef;
    public static final int item_top_section_related_products_placeholder = 0x7f0d02f0;
    public static final int item_unauthorized_my_lists = 0x7f0d02f2;
    public static final int item_upgrade_personal_offers = 0x7f0d02f6;
    public static final int item_validation_guest_rule = 0x7f0d02f9;
    public static final int item_validation_rule = 0x7f0d02fa;
    public static final int item_voucher_details = 0x7f0d02fb;
    public static final int item_voucher_home_delivery = 0x7f0d02fc;
    /**
     * The layout_ values resume at 0x301 after item_voucher_home_delivery at 0x2fc. They skip
     * 0x304 to 0x306 and 0x311 to 0x319.
     */
    public static final int layout_bottom_section_offer = 0x7f0d0301;
    public static final int layout_campaign_gift_stickers_amount_component = 0x7f0d0302;
    public static final int layout_campaign_gift_stickers_bottom_component = 0x7f0d0303;
    public static final int layout_digital_saving_details = 0x7f0d0307;
    public static final int layout_digital_saving_header_optin_component = 0x7f0d0308;
    public static final int layout_digital_saving_stop_footer = 0x7f0d0309;
    public static final int layout_digital_savings_card_collected_header = 0x7f0d030a;
    public static final int layout_digital_savings_gifted_stickers_banner = 0x7f0d030b;
    public static final int layout_donation = 0x7f0d030c;
    public static final int layout_header_campaign = 0x7f0d030e;
    public static final int layout_header_product_offer = 0x7f0d030f;
    public static final int layout_header_voucher = 0x7f0d0310;
    public static final int layout_top_snackbar = 0x7f0d031a;
    public static final int loading = 0x7f0d031c;
    /**
     * The five m3_ names fill 0x324 through 0x328, and the fourteen material_ names below them
     * fill 0x32b through 0x338.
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
     * The eighteen mcsdk_ names are contiguous from 0x7f0d033a to 0x7f0d034b. The two modal names
     * continue straight on at 0x34c and 0x34d.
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
    /**
     * The thirty-two mtrl_ names form the longest unbroken run, 0x7f0d0351 through 0x7f0d0370.
     */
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
     * The fifteen notification_ names fill 0x372 through 0x380, and the eight places_ names after
     * them fill 0x396 through 0x39d.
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
    public static final int places_autocomplete_activity = 0x7f0d0396;
    public static final int places_autocomplete_fragment = 0x7f0d0397;
    public static final int places_autocomplete_impl_error = 0x7f0d0398;
    public static final int places_autocomplete_impl_fragment_fullscreen = 0x7f0d0399;
    public static final int places_autocomplete_impl_fragment_overlay = 0x7f0d039a;
    public static final int places_autocomplete_impl_powered_by_google = 0x7f0d039b;
    public static final int places_autocomplete_impl_search_bar = 0x7f0d039c;
    public static final int places_autocomplete_prediction = 0x7f0d039d;
    public static final int progress_button_layout = 0x7f0d03ae;
    public static final int quick_connect_screen_layout = 0x7f0d03b0;
    public static final int select_dialog_item_material = 0x7f0d03b3;
    public static final int select_dialog_multichoice_material = 0x7f0d03b4;
    public static final int select_dialog_singlechoice_material = 0x7f0d03b5;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d03bb;
    public static final int view_cart = 0x7f0d03bd;
    public static final int view_criteo_flagship = 0x7f0d03bf;
    public static final int view_loyalty_card = 0x7f0d03c3;
    public static final int view_loyalty_card_v2 = 0x7f0d03c4;
    public static final int view_my_plus_card = 0x7f0d03c6;
    public static final int view_progress = 0x7f0d03c9;
    public static final int view_progress_animation = 0x7f0d03ca;
    public static final int view_search_box = 0x7f0d03ce;
    /**
     * This value, 0x7f0d03d0, is the largest in the class. Every value here therefore lies between
     * 0x7f0d000c and 0x7f0d03d0.
     */
    public static final int view_shopping_list_tile = 0x7f0d03d0;

    static {
        // This block runs once, when the class is initialized. That happens on the first read of
        // any of the twelve blank finals, but not on a read of a constant field, because those
        // numbers are already copied into the reader. None of these assignments reads another
        // field, so their order does not matter.
        earn_extra_points_coupons_tab = 0x7f0d00bd;
        earn_extra_points_games_tab = 0x7f0d00bf;
        earn_extra_points_partners_tab = 0x7f0d00c0;
        earn_extra_points_personal_offers_tab = 0x7f0d00c1;
        earn_extra_points_spend_band_tab = 0x7f0d00c2;
        // These four fragment_ values are not in the same order as the declarations above, but
        // each one still lands in the gap that matches where its name is declared.
        fragment_coupons = 0x7f0d00f3;
        fragment_earn_extra_points = 0x7f0d00fa;
        fragment_games = 0x7f0d010b;
        fragment_partners = 0x7f0d0150;
        // These last three assignments finish the twelve blank finals. After this point every
        // field in the class holds its final value.
        item_empty = 0x7f0d01e1;
        item_poster = 0x7f0d02a9;
        item_tabs_view_pager = 0x7f0d02e9;
    }
}
