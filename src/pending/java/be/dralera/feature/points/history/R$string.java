/*
 * Holds only public static final int fields, one per named entry, with no methods, instance fields
 * or mutable state, so nothing runs beyond class initialisation and call order never matters.
 * Callers read an entry by its field name. Each field is a constant expression, so the Java
 * compiler copies the number into every class that reads it, and a changed value here reaches only
 * the classes that are compiled again. The numbers leave gaps of varying size between neighbours,
 * so an entry can't be found or worked out from its place in the list.
 */
package be.dralera.feature.points.history;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one, but
 * an instance would carry nothing because every field is static. The '$' is an ordinary identifier
 * character here, so source code names this top-level class as R$string. The dotted form R.string
 * would mean a nested class called string inside a class R, which is a different type from this
 * one.
 */
public final class R$string {
    /**
     * The order here is by name, with upper-case names ahead of lower-case ones, and the values
     * rise in the same order. Code should still refer to each entry by name and never by
     * arithmetic on a neighbour's value. For example, ID_SYDALIO_WRONG_PIN is 2131951659, but the
     * next field, abc_action_bar_home_description, is 2131951664, not 2131951660.
     */
    public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_BODY = 2131951616;
    /**
     * This ID and ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS have
     * similar names but point to separate entries, so editing the text of one leaves the other
     * unchanged.
     */
    public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS = 2131951617;
    /**
     * The three BRANCH_DIALOG entries, BODY, CONFIRMATION_WILL_CLOSE_IN_X_SECONDS and TITLE, take
     * 2131951616, 2131951617 and 2131951618 with no gap between them. A dialog that needs all
     * three must still name each field, because a gap could open between them if entries are added
     * or removed.
     */
    public static final int ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_TITLE = 2131951618;
    /**
     * CANCEL_ISSUE (2131951619) and CREATE_ISSUE (2131951626) are separate entries, and so are
     * ISSUE_DESCRIPTION (2131951629) and ISSUE_TITLE (2131951630). The cancel and create texts can
     * differ, so one field can't stand in for the other.
     */
    public static final int ID_SYDALIO_DRAFTMENU_CANCEL_ISSUE = 2131951619;
    public static final int ID_SYDALIO_DRAFTMENU_CANCEL_SCREEN_CAPTURE = 2131951620;
    /**
     * Screen capture has three separate entries: CANCEL_SCREEN_CAPTURE at 2131951620,
     * CAPTURESCREEN at 2131951621 and CONFIRM_SCREEN_CAPTURE at 2131951625. Neighbouring values
     * don't group them by feature, since CHANGE_BRANCH and others sit between them.
     */
    public static final int ID_SYDALIO_DRAFTMENU_CAPTURESCREEN = 2131951621;
    /**
     * Several fields carry CHANGE_BRANCH. They are this one (2131951622), CONFIRM_CHANGE_BRANCH
     * (2131951624), and the ENABLE_DRAFT_MODE_DIALOG_CHANGE_BRANCH_ERROR_BRANCH_DOES_NOT_EXIST and
     * _EXPLANATION entries (2131951638, 2131951639). All four are separate, so changing one text
     * leaves the rest as they were.
     */
    public static final int ID_SYDALIO_DRAFTMENU_CHANGE_BRANCH = 2131951622;
    /**
     * CLOSE (2131951623) and EXIT (2131951628) are separate entries even though both may end a
     * menu. Using one in place of the other shows whatever text that other entry holds.
     */
    public static final int ID_SYDALIO_DRAFTMENU_CLOSE = 2131951623;
    public static final int ID_SYDALIO_DRAFTMENU_CONFIRM_CHANGE_BRANCH = 2131951624;
    public static final int ID_SYDALIO_DRAFTMENU_CONFIRM_SCREEN_CAPTURE = 2131951625;
    public static final int ID_SYDALIO_DRAFTMENU_CREATE_ISSUE = 2131951626;
    public static final int ID_SYDALIO_DRAFTMENU_ENTER_SCREEN_NAME_HINT = 2131951627;
    public static final int ID_SYDALIO_DRAFTMENU_EXIT = 2131951628;
    public static final int ID_SYDALIO_DRAFTMENU_ISSUE_DESCRIPTION = 2131951629;
    public static final int ID_SYDALIO_DRAFTMENU_ISSUE_TITLE = 2131951630;
    public static final int ID_SYDALIO_DRAFTMENU_SELECT_SCREEN_NAME = 2131951631;
    /**
     * Name order here follows character codes, so 'S' (83) comes before '_' (95). That puts
     * TAGSELECT at 2131951632 ahead of TAG_HINT at 2131951633, TAG_LOCAL_KEYS at 2131951634 and
     * TAG_PERFORM at 2131951635.
     */
    public static final int ID_SYDALIO_DRAFTMENU_TAGSELECT = 2131951632;
    public static final int ID_SYDALIO_DRAFTMENU_TAG_HINT = 2131951633;
    public static final int ID_SYDALIO_DRAFTMENU_TAG_LOCAL_KEYS = 2131951634;
    public static final int ID_SYDALIO_DRAFTMENU_TAG_PERFORM = 2131951635;
    /**
     * ACTION_ENABLE_DRAFT_MODE (2131951637) and the plain ENABLE entry further down (2131951648)
     * are separate, and DISABLE (2131951647) pairs with ENABLE rather than with ACTION_ABORT. A
     * button label has to come from the field that matches its role.
     */
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ACTION_ABORT = 2131951636;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ACTION_ENABLE_DRAFT_MODE = 2131951637;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHANGE_BRANCH_ERROR_BRANCH_DOES_NOT_EXIST = 2131951638;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHANGE_BRANCH_EXPLANATION = 2131951639;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CHOOSE_YOUR_BRANCH = 2131951640;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CLOSING_NOTE = 2131951641;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_CLOSE_APPLICATION_QUESTION = 2131951642;
    /**
     * The ENABLE_DRAFT_MODE_DIALOG group holds three titles: CONFIRMATION_CLOSE_APPLICATION_TITLE
     * at 2131951643, CONFIRMATION_TITLE at 2131951645 and TITLE at 2131951651. Each is its own
     * entry, so a dialog has to pick the one that matches its step.
     */
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_CLOSE_APPLICATION_TITLE = 2131951643;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_REOPEN_APPLICATION = 2131951644;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_TITLE = 2131951645;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS = 2131951646;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_DISABLE = 2131951647;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENABLE = 2131951648;
    /**
     * ENTER_DRAFT_MODE_PIN (2131951649) and PIN_EXPLANATION (2131951650) are adjacent but
     * separate. A PIN prompt that shows both a field label and a help line reads two fields.
     */
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_ENTER_DRAFT_MODE_PIN = 2131951649;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_PIN_EXPLANATION = 2131951650;
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_TITLE = 2131951651;
    /**
     * This entry is separate from ID_SYDALIO_WRONG_PIN (2131951659), even though both names end
     * in WRONG_PIN.
     */
    public static final int ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_WRONG_PIN = 2131951652;
    /**
     * LOADING (2131951653) and OK (2131951654) are short, general-purpose entries in the
     * upper-case group. They are separate from any lower-case field with a similar meaning, so
     * picking between the groups decides which text appears.
     */
    public static final int ID_SYDALIO_LOADING = 2131951653;
    public static final int ID_SYDALIO_OK = 2131951654;
    /**
     * The two SETTINGS_FILE entries, MEMORY_ERROR (2131951655) and OUTDATED (2131951656), sit next
     * to the TITLE_ERROR (2131951657) and TITLE_NOT_ENOUGH_SPACE (2131951658) titles. Adjacent
     * values don't tie a message to a title, so each pairing has to name both fields.
     */
    public static final int ID_SYDALIO_SETTINGS_FILE_MEMORY_ERROR = 2131951655;
    public static final int ID_SYDALIO_SETTINGS_FILE_OUTDATED = 2131951656;
    public static final int ID_SYDALIO_TITLE_ERROR = 2131951657;
    public static final int ID_SYDALIO_TITLE_NOT_ENOUGH_SPACE = 2131951658;
    public static final int ID_SYDALIO_WRONG_PIN = 2131951659;
    public static final int abc_action_bar_home_description = 2131951664;
    /**
     * The abc_ run goes from 2131951664 to 2131951690 without a gap, which is 27 entries on 27
     * fields. Adding or removing one of them would shift the values of all the later ones, and
     * classes compiled against the old numbers would keep the old ones.
     */
    public static final int abc_action_bar_up_description = 2131951665;
    public static final int abc_action_menu_overflow_description = 2131951666;
    public static final int abc_action_mode_done = 2131951667;
    public static final int abc_activity_chooser_view_see_all = 2131951668;
    public static final int abc_activitychooserview_choose_application = 2131951669;
    public static final int abc_capital_off = 2131951670;
    public static final int abc_capital_on = 2131951671;
    public static final int abc_menu_alt_shortcut_label = 2131951672;
    public static final int abc_menu_ctrl_shortcut_label = 2131951673;
    public static final int abc_menu_delete_shortcut_label = 2131951674;
    public static final int abc_menu_enter_shortcut_label = 2131951675;
    public static final int abc_menu_function_shortcut_label = 2131951676;
    public static final int abc_menu_meta_shortcut_label = 2131951677;
    public static final int abc_menu_shift_shortcut_label = 2131951678;
    public static final int abc_menu_space_shortcut_label = 2131951679;
    public static final int abc_menu_sym_shortcut_label = 2131951680;
    public static final int abc_prepend_shortcut_label = 2131951681;
    public static final int abc_search_hint = 2131951682;
    public static final int abc_searchview_description_clear = 2131951683;
    public static final int abc_searchview_description_query = 2131951684;
    public static final int abc_searchview_description_search = 2131951685;
    public static final int abc_searchview_description_submit = 2131951686;
    public static final int abc_searchview_description_voice = 2131951687;
    public static final int abc_shareactionprovider_share_with = 2131951688;
    public static final int abc_shareactionprovider_share_with_application = 2131951689;
    public static final int abc_toolbar_collapse_description = 2131951690;
    /**
     * A gap of 55 separates abc_toolbar_collapse_description (2131951690) from this entry
     * (2131951745), and no field in this class holds a value in between. A lookup from a stored
     * number in that range matches no field here.
     */
    public static final int address_auto_suggestion_error_text = 2131951745;
    public static final int address_auto_suggestion_error_title = 2131951746;
    /**
     * The cancel button is 2131951772 and the update button is 2131951774. No field here holds
     * 2131951773, so the two are not neighbours in value even though they are neighbours in the
     * list.
     */
    public static final int alert_lift_and_floor_missing_cancel_button = 2131951772;
    public static final int alert_lift_and_floor_missing_update_button = 2131951774;
    public static final int androidx_startup = 2131951778;
    /**
     * app_name (2131951862) comes 84 after androidx_startup (2131951778). Values here only rise
     * down the list and say nothing about how far apart two entries are.
     */
    public static final int app_name = 2131951862;
    public static final int appbar_scrolling_view_behavior = 2131951864;
    /**
     * The application_ run is mostly consecutive from 2131951865 to 2131951877, then skips
     * 2131951878 and 2131951879, and later skips 2131951888. Code that steps through this group by
     * adding one would land on values that no field here holds.
     */
    public static final int application_cancel_button_title = 2131951865;
    public static final int application_cart_not_found_error_dialog_message = 2131951866;
    public static final int application_cart_not_found_error_dialog_positive_button_title = 2131951867;
    public static final int application_cart_not_found_error_dialog_title = 2131951868;
    public static final int application_close_button_title = 2131951869;
    public static final int application_contactless_delivery_terms_link = 2131951870;
    /**
     * The currency format (2131951871), price format (2131951881), price total format (2131951882)
     * and its decimal (2131951883) and group (2131951884) separator entries are each separate.
     * Number formatting that uses the separators must read the two separator fields itself,
     * because they aren't part of the format entries.
     */
    public static final int application_currency_format = 2131951871;
    public static final int application_error_dialog_negative_button_title = 2131951872;
    public static final int application_error_dialog_positive_button_title = 2131951873;
    public static final int application_error_dialog_title = 2131951874;
    public static final int application_minimum_amount_spend_error_dialog_message = 2131951875;
    public static final int application_minimum_amount_spend_error_dialog_title = 2131951876;
    public static final int application_navigation_back_button_title = 2131951877;
    public static final int application_optional_field_hint_format = 2131951880;
    public static final int application_price_format = 2131951881;
    public static final int application_price_total_format = 2131951882;
    public static final int application_price_total_format_decimal_separator = 2131951883;
    public static final int application_price_total_format_group_separator = 2131951884;
    public static final int application_privacy_policy_link = 2131951885;
    public static final int application_reset_password_info_link = 2131951886;
    public static final int application_server_unavailable_error_dialog_message = 2131951887;
    public static final int application_terms_and_condition_link = 2131951889;
    public static final int application_try_again_button_title = 2131951890;
    public static final int assurance_title = 2131951894;
    /**
     * basket_mov_amount_reached (2131951913), its _full_description (2131951914) and its
     * _hyperlink (2131951915) are three separate entries. Text built from all three, such as a
     * sentence with a linked part, reads each field on its own.
     */
    public static final int basket_mov_amount_reached = 2131951913;
    public static final int basket_mov_amount_reached_full_description = 2131951914;
    public static final int basket_mov_amount_reached_hyperlink = 2131951915;
    public static final int basket_related_products_carousel_title = 2131951916;
    /**
     * Among lower-case names the character-code rule still applies, so '_' (95) sorts before 's'
     * (115). That puts bottom_sheet_behavior (2131951918) ahead of the bottomsheet_ entries, which
     * run from 2131951919 to 2131951923.
     */
    public static final int bottom_sheet_behavior = 2131951918;
    public static final int bottomsheet_action_collapse = 2131951919;
    public static final int bottomsheet_action_expand = 2131951920;
    public static final int bottomsheet_action_expand_halfway = 2131951921;
    public static final int bottomsheet_drag_handle_clicked = 2131951922;
    public static final int bottomsheet_drag_handle_content_description = 2131951923;
    public static final int browse_search_categories_promotions = 2131951927;
    /**
     * The seven call_notification_ entries run from 2131951931 to 2131951937 without a gap.
     * Answer, video answer, decline and hang-up each have their own action text, separate from the
     * three state texts.
     */
    public static final int call_notification_answer_action = 2131951931;
    public static final int call_notification_answer_video_action = 2131951932;
    public static final int call_notification_decline_action = 2131951933;
    public static final int call_notification_hang_up_action = 2131951934;
    public static final int call_notification_incoming_text = 2131951935;
    public static final int call_notification_ongoing_text = 2131951936;
    public static final int call_notification_screening_text = 2131951937;
    public static final int camera_error_message = 2131951938;
    public static final int card_content_descriptor = 2131951948;
    public static final int cart_cell_keep_button = 2131951952;
    /**
     * The cart_easy_tsrj_banner_ entries take 2131951958 to 2131951962, then 2131951964 and
     * 2131951965, with 2131951963 held by no field here. The collect, delivery and fast delivery
     * messages are separate entries, one per service.
     */
    public static final int cart_easy_tsrj_banner_edit_button_title = 2131951958;
    public static final int cart_easy_tsrj_banner_no_timeslot_message = 2131951959;
    public static final int cart_easy_tsrj_banner_service_collect_message = 2131951960;
    public static final int cart_easy_tsrj_banner_service_delivery_message = 2131951961;
    public static final int cart_easy_tsrj_banner_service_fast_delivery_message = 2131951962;
    public static final int cart_easy_tsrj_banner_time_slot_date_format = 2131951964;
    public static final int cart_easy_tsrj_banner_time_slot_title_format_android = 2131951965;
    public static final int cart_liquid_volume_limit_exceeded_error_dialog_button_title = 2131951997;
    public static final int cart_liquid_volume_limit_exceeded_error_dialog_message = 2131951998;
    public static final int cart_liquid_volume_limit_exceeded_error_dialog_title = 2131951999;
    /**
     * The cart_missing_items_banner_ texts take 2131952002, 2131952003, 2131952004 and 2131952006,
     * with one per service plus a default. The dialog body (2131952010) and title (2131952011)
     * come after a gap.
     */
    public static final int cart_missing_items_banner_collection_service_text = 2131952002;
    public static final int cart_missing_items_banner_default_service_text = 2131952003;
    public static final int cart_missing_items_banner_delivery_service_text = 2131952004;
    public static final int cart_missing_items_banner_fast_delivery_service_text = 2131952006;
    public static final int cart_missing_items_dialog_body = 2131952010;
    public static final int cart_missing_items_dialog_title = 2131952011;
    public static final int cart_snackbar_product_removed_undo = 2131952017;
    /**
     * The change_password_ errors are 2131952054, 2131952060 and 2131952063, so six and three
     * values separate them. Each failure case maps to its own field.
     */
    public static final int change_password_confirm_new_password_already_used = 2131952054;
    public static final int change_password_current_password_invalid = 2131952060;
    public static final int change_password_new_password_invalid = 2131952063;
    public static final int character_counter_content_description = 2131952075;
    public static final int character_counter_overflowed_content_description = 2131952076;
    public static final int character_counter_pattern = 2131952077;
    /**
     * checkout_minimum_amount_is_not_spent (2131952153),
     * checkout_minimum_amount_spend_error_android (2131952154) and
     * application_minimum_amount_spend_error_dialog_message (2131951875) are three separate
     * entries. A change to one minimum-spend text doesn't reach the other two.
     */
    public static final int checkout_minimum_amount_is_not_spent = 2131952153;
    public static final int checkout_minimum_amount_spend_error_android = 2131952154;
    /**
     * The eight choose_membership_error_alert_ entries run from 2131952189 to 2131952196 without a
     * gap. Two are button titles, and the rest are three message and title pairs, one pair per
     * error case.
     */
    public static final int choose_membership_error_alert_call_customer_service_button_title = 2131952189;
    public static final int choose_membership_error_alert_cancel_button_title = 2131952190;
    public static final int choose_membership_error_alert_marketing_blocked_message = 2131952191;
    public static final int choose_membership_error_alert_marketing_blocked_title = 2131952192;
    public static final int choose_membership_error_alert_salesforce_communication_message = 2131952193;
    public static final int choose_membership_error_alert_salesforce_communication_title = 2131952194;
    public static final int choose_membership_error_alert_salesforce_contact_message = 2131952195;
    public static final int choose_membership_error_alert_salesforce_contact_title = 2131952196;
    /**
     * The delivery-method entries lie far apart: collect_delivery_method at 2131952233,
     * fast_delivery_method at 2131952780, next_day_delivery_method at 2131954351 and
     * select_delivery_method at 2131955348. Treat them as unrelated numbers, not as a series.
     */
    public static final int clear_text_end_icon_content_description = 2131952231;
    public static final int client_time_zone = 2131952232;
    public static final int collect_delivery_method = 2131952233;
    public static final int comm_prefs_empty_state_text = 2131952235;
    public static final int common_google_play_services_enable_button = 2131952237;
    public static final int common_google_play_services_enable_text = 2131952238;
    public static final int common_google_play_services_enable_title = 2131952239;
    public static final int common_google_play_services_install_button = 2131952240;
    public static final int common_google_play_services_install_text = 2131952241;
    public static final int common_google_play_services_install_title = 2131952242;
    public static final int common_google_play_services_notification_channel_name = 2131952243;
    public static final int common_google_play_services_notification_ticker = 2131952244;
    public static final int common_google_play_services_unknown_issue = 2131952245;
    public static final int common_google_play_services_unsupported_text = 2131952246;
    public static final int common_google_play_services_update_button = 2131952247;
    public static final int common_google_play_services_update_text = 2131952248;
    public static final int common_google_play_services_update_title = 2131952249;
    public static final int common_google_play_services_updating_text = 2131952250;
    public static final int common_google_play_services_wear_update_text = 2131952251;
    public static final int common_open_on_phone = 2131952252;
    public static final int common_signin_button_text = 2131952253;
    public static final int common_signin_button_text_long = 2131952254;
    public static final int communication_preferences_static_section_email_preferences_text = 2131952267;
    /**
     * Several entries are error titles. connection_error_title is 2131952276, generic_error_title
     * is 2131952862, server_error_title is 2131955351 and ID_SYDALIO_TITLE_ERROR is 2131951657.
     * Each is separate, so the title a screen shows depends on which field it reads.
     */
    public static final int connection_error_title = 2131952276;
    public static final int copy_toast_msg = 2131952285;
    /**
     * The drarivio_ entries take 2131952324 to 2131952327 and sit between copy_toast_msg
     * (2131952285) and create_account_email_invalid_error (2131952343). Their place follows their
     * values, not their spelling, so scan by value here rather than by letter. timer_day
     * (2131952326) and timer_days (2131952327) are separate singular and plural entries.
     */
    public static final int drarivio_flash_offer_days_time_format = 2131952324;
    public static final int drarivio_flash_offer_time_format = 2131952325;
    public static final int drarivio_flash_offer_timer_day = 2131952326;
    public static final int drarivio_flash_offer_timer_days = 2131952327;
    /**
     * create_account_email_invalid_error (2131952343) and guest_create_account_email_invalid_error
     * (2131952921) are separate entries. The same holds for the two email_missed_error fields
     * (2131952344 and 2131952922), so guest and non-guest forms can show different texts.
     */
    public static final int create_account_email_invalid_error = 2131952343;
    public static final int create_account_email_missed_error = 2131952344;
    public static final int create_account_email_user_exist_error = 2131952345;
    public static final int create_account_password_error = 2131952356;
    public static final int create_account_password_missed_error = 2131952358;
    public static final int create_account_prefix_format = 2131952363;
    public static final int create_new_list_error_not_able_process = 2131952379;
    public static final int create_new_list_error_not_reach_internet_connection = 2131952380;
    public static final int create_new_list_error_not_reach_servers = 2131952381;
    public static final int create_new_list_list_already_exists_notification_message = 2131952387;
    public static final int create_new_list_list_already_exists_notification_title = 2131952388;
    public static final int custom_is_not_ibiza_member = 2131952397;
    public static final int customer_employee_info_button_link = 2131952401;
    /**
     * date_format (2131952405), date_language (2131952406), default_address_country_iso
     * (2131952407) and default_language_iso (2131952412) sit near one another in value. Each holds
     * its own value, so code that parses or formats with them must read each field separately.
     */
    public static final int date_format = 2131952405;
    public static final int date_language = 2131952406;
    public static final int default_address_country_iso = 2131952407;
    public static final int default_language_iso = 2131952412;
    public static final int delivery_plus_settings_url = 2131952417;
    public static final int delivery_subscription_warning_message = 2131952418;
    /**
     * The velsario_ entries take 2131952579, 2131952580, 2131952638 and 2131952639. They sit after
     * delivery_subscription_warning_message (2131952418) and before the entry at 2131952657, in
     * value order rather than name order. The share errors for empty and invalid input are
     * separate entries.
     */
    public static final int velsario_free_product_warning_alert_description = 2131952579;
    public static final int velsario_free_product_warning_alert_title = 2131952580;
    public static final int velsario_share_error_inputempty_inline = 2131952638;
    public static final int velsario_share_error_inputinvalid_inline = 2131952639;
    public static final int dynatrace_app_id = 2131952657;
    public static final int dynatrace_provided_beacon_url = 2131952658;
    public static final int empty_string = 2131952732;
    public static final int error_a11y_label = 2131952736;
    public static final int error_authorization_401 = 2131952737;
    /**
     * Each error case has one pair of entries for a dialog and another for a full screen. For
     * example, the server dialog uses 2131952743 and 2131952744, while the server screen uses
     * 2131952753 and 2131952754. Editing a dialog text leaves the screen text unchanged.
     */
    public static final int error_dialog_client_validation_exception_body = 2131952739;
    public static final int error_dialog_client_validation_exception_title = 2131952740;
    public static final int error_dialog_network_connection_exception_body = 2131952741;
    public static final int error_dialog_network_connection_exception_title = 2131952742;
    public static final int error_dialog_server_exception_body = 2131952743;
    public static final int error_dialog_server_exception_title = 2131952744;
    public static final int error_icon_content_description = 2131952746;
    /**
     * error_network (2131952747), error_server (2131952755) and error_unknown (2131952756) are
     * short forms separate from the dialog and screen pairs. No field here holds 2131952738 or
     * 2131952745, so the error_ run has gaps.
     */
    public static final int error_network = 2131952747;
    public static final int error_screen_client_validation_exception_body = 2131952748;
    public static final int error_screen_client_validation_exception_title = 2131952749;
    public static final int error_screen_network_connection_exception_body = 2131952750;
    public static final int error_screen_network_connection_exception_title = 2131952751;
    public static final int error_screen_retry_button_title = 2131952752;
    public static final int error_screen_server_exception_body = 2131952753;
    public static final int error_screen_server_exception_title = 2131952754;
    public static final int error_server = 2131952755;
    public static final int error_unknown = 2131952756;
    public static final int exposed_dropdown_menu_content_description = 2131952759;
    public static final int fab_transformation_scrim_behavior = 2131952760;
    public static final int fab_transformation_sheet_behavior = 2131952761;
    public static final int facebook_app_id = 2131952762;
    public static final int fallback_menu_item_copy_link = 2131952764;
    public static final int fallback_menu_item_open_in_browser = 2131952765;
    public static final int fallback_menu_item_share_link = 2131952766;
    /**
     * The fast_delivery_ entries are scattered: the address link is 2131952774, the info link is
     * 2131952777, the method is 2131952780, and then the six timeslots_ entries run from
     * 2131952781 to 2131952786. The two no_available done buttons are separate entries from the
     * normal done button.
     */
    public static final int fast_delivery_addresses_link = 2131952774;
    public static final int fast_delivery_info_link = 2131952777;
    public static final int fast_delivery_method = 2131952780;
    public static final int fast_delivery_timeslots_availability_title = 2131952781;
    public static final int fast_delivery_timeslots_change_slot_button_title = 2131952782;
    public static final int fast_delivery_timeslots_done_button_title = 2131952783;
    public static final int fast_delivery_timeslots_no_available_done_button_title = 2131952784;
    public static final int fast_delivery_timeslots_no_available_message = 2131952785;
    public static final int fast_delivery_timeslots_no_available_title = 2131952786;
    public static final int fcm_fallback_notification_channel_label = 2131952787;
    public static final int forget_password_empty_email = 2131952825;
    public static final int forget_password_invalid_email = 2131952826;
    /**
     * The eighteen general_error_ entries run from 2131952844 to 2131952861 without a gap. They
     * form six triples, and inside each triple the order is cta, description, title. The first
     * triple, for example, is 2131952844, 2131952845 and 2131952846.
     */
    public static final int general_error_3rdparty_popup_cta = 2131952844;
    public static final int general_error_3rdparty_popup_description = 2131952845;
    public static final int general_error_3rdparty_popup_title = 2131952846;
    public static final int general_error_loyaltyaccountbusy_popup_cta = 2131952847;
    public static final int general_error_loyaltyaccountbusy_popup_description = 2131952848;
    public static final int general_error_loyaltyaccountbusy_popup_title = 2131952849;
    public static final int general_error_loyaltycardinvalid_popup_cta = 2131952850;
    public static final int general_error_loyaltycardinvalid_popup_description = 2131952851;
    public static final int general_error_loyaltycardinvalid_popup_title = 2131952852;
    public static final int general_error_savingscampaign_notactive_popup_cta = 2131952853;
    public static final int general_error_savingscampaign_notactive_popup_description = 2131952854;
    public static final int general_error_savingscampaign_notactive_popup_title = 2131952855;
    public static final int general_error_savingscampaign_notfound_popup_cta = 2131952856;
    public static final int general_error_savingscampaign_notfound_popup_description = 2131952857;
    public static final int general_error_savingscampaign_notfound_popup_title = 2131952858;
    public static final int general_error_usernotoptedin_popup_cta = 2131952859;
    public static final int general_error_usernotoptedin_popup_description = 2131952860;
    public static final int general_error_usernotoptedin_popup_title = 2131952861;
    public static final int generic_error_title = 2131952862;
    public static final int get_permission_for_gps_go_to_settings_button = 2131952863;
    public static final int get_permission_for_gps_message = 2131952864;
    public static final int get_permission_for_gps_title = 2131952865;
    /**
     * The guest_create_account_ entries spread from 2131952914 to 2131952949 with many gaps. Field
     * checks such as floor, postcode, street name, street number and town each have their own
     * invalid or missing entries, separate from the manage_address_ ones.
     */
    public static final int guest_create_account_business_switch = 2131952914;
    public static final int guest_create_account_change_password_empty_error_message = 2131952915;
    public static final int guest_create_account_city_placeholder = 2131952918;
    public static final int guest_create_account_email_invalid_error = 2131952921;
    public static final int guest_create_account_email_missed_error = 2131952922;
    public static final int guest_create_account_floor_invalid_error = 2131952925;
    public static final int guest_create_account_floor_missing_error = 2131952926;
    public static final int guest_create_account_floor_number_placeholder = 2131952927;
    public static final int guest_create_account_password_invalid_text = 2131952933;
    public static final int guest_create_account_phone_number_input_placeholder = 2131952936;
    public static final int guest_create_account_postcode_invalid_error = 2131952938;
    public static final int guest_create_account_postcode_missing_error = 2131952939;
    public static final int guest_create_account_prefix_input_placeholder = 2131952940;
    public static final int guest_create_account_privacy_policy = 2131952941;
    public static final int guest_create_account_street_name_invalid_error = 2131952943;
    public static final int guest_create_account_street_number_invalid_error = 2131952944;
    public static final int guest_create_account_term_and_conditions = 2131952946;
    public static final int guest_create_account_terms_of_service = 2131952947;
    public static final int guest_create_account_town_invalid_error = 2131952949;
    public static final int guest_registration_vat_server_unavailable = 2131952952;
    /**
     * The month entries are ordered by name, not by calendar. health_february is 2131952962, which
     * is lower than health_january at 2131952987. Turning a month number into an entry by adding
     * to health_january would give wrong entries, so each month needs its own field, for example
     * through a 12-element lookup.
     */
    public static final int health_april = 2131952955;
    public static final int health_august = 2131952956;
    public static final int health_december = 2131952961;
    public static final int health_february = 2131952962;
    public static final int health_january = 2131952987;
    public static final int health_july = 2131952988;
    public static final int health_june = 2131952989;
    public static final int health_march = 2131952990;
    public static final int health_may = 2131952991;
    public static final int health_november = 2131952992;
    public static final int health_october = 2131952999;
    public static final int health_september = 2131953000;
    /**
     * The help_and_support_ entries take 2131953003, 2131953005, 2131953006 and 2131953011. The
     * four link fields and the support phone number field are separate, and each is read by name.
     */
    public static final int help_and_support_about_ahold_dralera_link = 2131953003;
    public static final int help_and_support_contact_us_link = 2131953005;
    public static final int help_and_support_faqs_link = 2131953006;
    public static final int help_and_support_support_phone_number = 2131953011;
    public static final int hide_bottom_view_on_scroll_behavior = 2131953012;
    public static final int home_my_card_button_title = 2131953091;
    public static final int home_timeslot_item_default_message = 2131953106;
    /**
     * The household link and request disclaimer and info links lie apart: 2131953114, 2131953117,
     * 2131953126 and 2131953134. They are separate from the invite_members_household_ (2131953338
     * and 2131953339) and leave_household_ (2131953407 and 2131953412) links.
     */
    public static final int household_link_card_disclaimer_link = 2131953114;
    public static final int household_link_card_info_link = 2131953117;
    public static final int household_request_card_disclaimer_link = 2131953126;
    public static final int household_request_card_info_link = 2131953134;
    public static final int ibiza_address_info_title = 2131953138;
    /**
     * ibiza_new_loyalty_card_prefill (2131953218) and ibiza_old_loyalty_card_prefill (2131953219)
     * are adjacent but separate, so the new and old card forms can carry different prefill values.
     */
    public static final int ibiza_new_loyalty_card_prefill = 2131953218;
    public static final int ibiza_old_loyalty_card_prefill = 2131953219;
    public static final int ibiza_personal_info_street_placeholder = 2131953246;
    public static final int ibiza_registration_email_placeholder = 2131953258;
    public static final int icon_content_description = 2131953322;
    public static final int invite_members_household_disclaimer_link = 2131953338;
    public static final int invite_members_household_info_link = 2131953339;
    public static final int item_view_role_description = 2131953386;
    /**
     * The six language_name_ entries run from 2131953388 to 2131953393 in the order el, en, fr,
     * nl, ro, sr. A list built from them keeps that order only if it is written out field by
     * field.
     */
    public static final int language_name_el = 2131953388;
    public static final int language_name_en = 2131953389;
    public static final int language_name_fr = 2131953390;
    public static final int language_name_nl = 2131953391;
    public static final int language_name_ro = 2131953392;
    public static final int language_name_sr = 2131953393;
    public static final int leave_household_disclaimer_link = 2131953407;
    public static final int leave_household_info_link = 2131953412;
    public static final int link_old_card_disclaimer_link = 2131953423;
    public static final int link_old_card_info_button_link = 2131953424;
    /**
     * The seven linking_ entries run from 2131953425 to 2131953431, as one host, three paths and
     * three schemes. linking_scheme_http (2131953430) and linking_scheme_https (2131953431) are
     * separate, so matching both schemes takes both fields.
     */
    public static final int linking_host_main = 2131953425;
    public static final int linking_path_category = 2131953426;
    public static final int linking_path_product = 2131953427;
    public static final int linking_path_search = 2131953428;
    public static final int linking_scheme_facebook = 2131953429;
    public static final int linking_scheme_http = 2131953430;
    public static final int linking_scheme_https = 2131953431;
    public static final int lists_list_duplicate_message_title = 2131953451;
    public static final int lists_list_duplicate_title = 2131953452;
    public static final int lists_modification_invalid_error_android = 2131953454;
    public static final int lists_request_error_snackbar_message_title = 2131953456;
    public static final int lists_server_error_snackbar_message_title = 2131953458;
    public static final int lists_timeout_error_snackbar_message_title = 2131953459;
    /**
     * The four login_user_is_disabled_error_ entries take 2131953461 to 2131953464 in the order
     * message, negative button, positive button, title. A dialog built from them reads each by
     * name rather than by position.
     */
    public static final int login_user_is_disabled_error_message = 2131953461;
    public static final int login_user_is_disabled_error_negative_button = 2131953462;
    public static final int login_user_is_disabled_error_positive_button = 2131953463;
    public static final int login_user_is_disabled_error_title = 2131953464;
    public static final int loyalty_card_button_start_shopping_text = 2131953466;
    public static final int loyalty_card_personal_offer_error_button_text = 2131953468;
    public static final int loyalty_card_personal_offer_error_message_text = 2131953469;
    public static final int loyalty_card_personal_offer_header_text = 2131953470;
    public static final int loyalty_card_personal_offer_opt_in_link = 2131953471;
    public static final int loyalty_card_personal_offer_opt_in_text = 2131953472;
    public static final int loyalty_card_validation_street_number_invalid_error = 2131953500;
    public static final int loyalty_card_validation_street_number_missing_error = 2131953501;
    public static final int loyalty_error_description = 2131953515;
    public static final int loyalty_error_description_highlight = 2131953516;
    public static final int loyalty_error_title = 2131953517;
    public static final int loyalty_scanner_error_message = 2131953568;
    public static final int loyaltyprofileblock_popup_body = 2131953589;
    public static final int loyaltyprofileblock_popup_button = 2131953590;
    public static final int loyaltyprofileblock_popup_title = 2131953591;
    /**
     * The fifteen m3_ entries run from 2131953592 to 2131953606. main_bottom_bar_connect_title
     * follows directly at 2131953607.
     */
    public static final int m3_ref_typeface_brand_medium = 2131953592;
    public static final int m3_ref_typeface_brand_regular = 2131953593;
    public static final int m3_ref_typeface_plain_medium = 2131953594;
    public static final int m3_ref_typeface_plain_regular = 2131953595;
    public static final int m3_sys_motion_easing_emphasized = 2131953596;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131953597;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131953598;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131953599;
    public static final int m3_sys_motion_easing_legacy = 2131953600;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131953601;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131953602;
    public static final int m3_sys_motion_easing_linear = 2131953603;
    public static final int m3_sys_motion_easing_standard = 2131953604;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131953605;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131953606;
    /**
     * The bottom bar titles run from 2131953607 to 2131953616, but no field holds 2131953613.
     * profile is 2131953614, not 2131953613, so a tab list can't be built by counting up from the
     * first title.
     */
    public static final int main_bottom_bar_connect_title = 2131953607;
    public static final int main_bottom_bar_health_title = 2131953608;
    public static final int main_bottom_bar_home_title = 2131953609;
    public static final int main_bottom_bar_lists_title = 2131953610;
    public static final int main_bottom_bar_more_title = 2131953611;
    public static final int main_bottom_bar_orders_title = 2131953612;
    public static final int main_bottom_bar_profile_title = 2131953614;
    public static final int main_bottom_bar_recipes_title = 2131953615;
    public static final int main_bottom_bar_shop_title = 2131953616;
    public static final int manage_address_address_not_covered_warning_message = 2131953622;
    public static final int manage_address_box_invalid_error = 2131953625;
    public static final int manage_address_box_missing_error = 2131953626;
    public static final int manage_address_box_placeholder = 2131953627;
    public static final int manage_address_city_placeholder = 2131953631;
    public static final int manage_address_company_name_invalid_error = 2131953632;
    public static final int manage_address_company_name_missing_error = 2131953633;
    public static final int manage_address_country_placeholder = 2131953635;
    public static final int manage_address_delivery_instructions_invalid_error = 2131953637;
    public static final int manage_address_delivery_instructions_missing_error = 2131953638;
    /**
     * The elevator entries are missing_error (2131953641), no (2131953642), placeholder
     * (2131953643) and yes (2131953644). The placeholder sits between no and yes, so a yes/no
     * choice can't be made by adding one to the no value.
     */
    public static final int manage_address_elevator_missing_error = 2131953641;
    public static final int manage_address_elevator_no = 2131953642;
    public static final int manage_address_elevator_placeholder = 2131953643;
    public static final int manage_address_elevator_yes = 2131953644;
    public static final int manage_address_floor_invalid_error = 2131953648;
    public static final int manage_address_floor_missing_error = 2131953649;
    public static final int manage_address_floor_placeholder = 2131953650;
    public static final int manage_address_nickname_invalid_error = 2131953654;
    public static final int manage_address_nickname_missing_error = 2131953655;
    public static final int manage_address_postcode_invalid_error = 2131953659;
    public static final int manage_address_postcode_max_addresses_amount_warning_message = 2131953660;
    public static final int manage_address_postcode_missing_error = 2131953661;
    public static final int manage_address_street_name_invalid_error = 2131953668;
    public static final int manage_address_street_name_missing_error = 2131953669;
    public static final int manage_address_street_name_placeholder = 2131953670;
    public static final int manage_address_street_number_invalid_error = 2131953671;
    public static final int manage_address_street_number_missing_error = 2131953672;
    public static final int manage_address_street_number_placeholder = 2131953673;
    public static final int manage_address_town_invalid_error = 2131953674;
    public static final int manage_address_town_missing_error = 2131953675;
    /**
     * The manage_baldr_ entries take 2131953676 to 2131953678. They are separate from the
     * manage_address_ entries above, whose street, town, floor and postcode errors each have their
     * own fields.
     */
    public static final int manage_baldr_address_is_not_deliverable = 2131953676;
    public static final int manage_baldr_address_missing_error = 2131953677;
    public static final int manage_baldr_address_name_placeholder = 2131953678;
    /**
     * The twenty-two material_ entries run from 2131953679 to 2131953700 without a gap. Some are
     * motion easing names, separate from the m3_ easing entries at 2131953596 to 2131953606.
     */
    public static final int material_clock_display_divider = 2131953679;
    public static final int material_clock_toggle_content_description = 2131953680;
    public static final int material_hour_24h_suffix = 2131953681;
    public static final int material_hour_selection = 2131953682;
    public static final int material_hour_suffix = 2131953683;
    public static final int material_minute_selection = 2131953684;
    public static final int material_minute_suffix = 2131953685;
    public static final int material_motion_easing_accelerated = 2131953686;
    public static final int material_motion_easing_decelerated = 2131953687;
    public static final int material_motion_easing_emphasized = 2131953688;
    public static final int material_motion_easing_linear = 2131953689;
    public static final int material_motion_easing_standard = 2131953690;
    public static final int material_slider_range_end = 2131953691;
    public static final int material_slider_range_start = 2131953692;
    public static final int material_slider_value = 2131953693;
    /**
     * material_timepicker_am is 2131953694 and material_timepicker_pm is 2131953698, four apart,
     * with the clock mode, hour and minute entries between them.
     */
    public static final int material_timepicker_am = 2131953694;
    public static final int material_timepicker_clock_mode_description = 2131953695;
    public static final int material_timepicker_hour = 2131953696;
    public static final int material_timepicker_minute = 2131953697;
    public static final int material_timepicker_pm = 2131953698;
    public static final int material_timepicker_select_time = 2131953699;
    public static final int material_timepicker_text_input_mode_description = 2131953700;
    /**
     * The seven mcsdk_ entries run from 2131953701 to 2131953707 and come straight after the last
     * material_ entry.
     */
    public static final int mcsdk_content_description_close_button = 2131953701;
    public static final int mcsdk_content_description_image = 2131953702;
    public static final int mcsdk_default_notification_channel_name = 2131953703;
    public static final int mcsdk_foreground_notification_channel_name = 2131953704;
    public static final int mcsdk_iam_activity_label = 2131953705;
    public static final int mcsdk_image_aspect_ratio = 2131953706;
    public static final int mcsdk_notification_activity_label = 2131953707;
    public static final int modal_content_descriptor = 2131953847;
    public static final int modal_inner_content_descriptor = 2131953848;
    /**
     * The sixty-two mtrl_ entries run from 2131953885 to 2131953946 without a gap. As with the
     * abc_ run, adding or removing one would shift every later value in the run.
     */
    public static final int mtrl_badge_numberless_content_description = 2131953885;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131953886;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131953887;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131953888;
    public static final int mtrl_checkbox_button_icon_path_name = 2131953889;
    public static final int mtrl_checkbox_button_path_checked = 2131953890;
    public static final int mtrl_checkbox_button_path_group_name = 2131953891;
    public static final int mtrl_checkbox_button_path_name = 2131953892;
    public static final int mtrl_checkbox_button_path_unchecked = 2131953893;
    public static final int mtrl_checkbox_state_description_checked = 2131953894;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131953895;
    public static final int mtrl_checkbox_state_description_unchecked = 2131953896;
    public static final int mtrl_chip_close_icon_content_description = 2131953897;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131953898;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131953899;
    public static final int mtrl_picker_a11y_next_month = 2131953900;
    public static final int mtrl_picker_a11y_prev_month = 2131953901;
    public static final int mtrl_picker_announce_current_range_selection = 2131953902;
    public static final int mtrl_picker_announce_current_selection = 2131953903;
    public static final int mtrl_picker_announce_current_selection_none = 2131953904;
    public static final int mtrl_picker_cancel = 2131953905;
    public static final int mtrl_picker_confirm = 2131953906;
    public static final int mtrl_picker_date_header_selected = 2131953907;
    public static final int mtrl_picker_date_header_title = 2131953908;
    public static final int mtrl_picker_date_header_unselected = 2131953909;
    public static final int mtrl_picker_day_of_week_column_header = 2131953910;
    public static final int mtrl_picker_end_date_description = 2131953911;
    public static final int mtrl_picker_invalid_format = 2131953912;
    public static final int mtrl_picker_invalid_format_example = 2131953913;
    public static final int mtrl_picker_invalid_format_use = 2131953914;
    public static final int mtrl_picker_invalid_range = 2131953915;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131953916;
    public static final int mtrl_picker_navigate_to_year_description = 2131953917;
    public static final int mtrl_picker_out_of_range = 2131953918;
    public static final int mtrl_picker_range_header_only_end_selected = 2131953919;
    public static final int mtrl_picker_range_header_only_start_selected = 2131953920;
    public static final int mtrl_picker_range_header_selected = 2131953921;
    public static final int mtrl_picker_range_header_title = 2131953922;
    public static final int mtrl_picker_range_header_unselected = 2131953923;
    public static final int mtrl_picker_save = 2131953924;
    public static final int mtrl_picker_start_date_description = 2131953925;
    public static final int mtrl_picker_text_input_date_hint = 2131953926;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131953927;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131953928;
    /**
     * The day, month and year abbreviations take 2131953929, 2131953930 and 2131953931. Here the
     * name order happens to match the usual day-month-year order, but a date layout should still
     * name each field.
     */
    public static final int mtrl_picker_text_input_day_abbr = 2131953929;
    public static final int mtrl_picker_text_input_month_abbr = 2131953930;
    public static final int mtrl_picker_text_input_year_abbr = 2131953931;
    public static final int mtrl_picker_today_description = 2131953932;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131953933;
    public static final int mtrl_picker_toggle_to_day_selection = 2131953934;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131953935;
    public static final int mtrl_picker_toggle_to_year_selection = 2131953936;
    public static final int mtrl_switch_thumb_group_name = 2131953937;
    public static final int mtrl_switch_thumb_path_checked = 2131953938;
    public static final int mtrl_switch_thumb_path_morphing = 2131953939;
    public static final int mtrl_switch_thumb_path_name = 2131953940;
    public static final int mtrl_switch_thumb_path_pressed = 2131953941;
    public static final int mtrl_switch_thumb_path_unchecked = 2131953942;
    public static final int mtrl_switch_track_decoration_path = 2131953943;
    public static final int mtrl_switch_track_path = 2131953944;
    public static final int mtrl_timepicker_cancel = 2131953945;
    public static final int mtrl_timepicker_confirm = 2131953946;
    public static final int my_account_details_birthday_min_value = 2131953948;
    public static final int my_account_details_phone_number_input_placeholder = 2131953973;
    public static final int my_account_details_prefix_input_placeholder = 2131953974;
    public static final int my_digital_wallet_info_button_link = 2131954004;
    public static final int my_household_disclaimer_link = 2131954012;
    public static final int my_household_info_link = 2131954014;
    public static final int my_loyalty_card_number_format_pattern = 2131954058;
    public static final int my_loyalty_faqs_link = 2131954060;
    public static final int my_orders_faqs_link = 2131954079;
    /**
     * my_plus_card_scan_empties_screen_caption (2131954107) and _title (2131954108) are separate
     * from scan_empties_screen_caption (2131955324) and scan_empties_screen_title (2131955325).
     * The two screens can show different text.
     */
    public static final int my_plus_card = 2131954095;
    public static final int my_plus_card_disclaimer_link = 2131954101;
    public static final int my_plus_card_info_link = 2131954106;
    public static final int my_plus_card_scan_empties_screen_caption = 2131954107;
    public static final int my_plus_card_scan_empties_screen_title = 2131954108;
    public static final int my_profile_name_format = 2131954117;
    public static final int mykonos_communication_preferences_general_error_alert_body = 2131954133;
    public static final int mykonos_communication_preferences_general_error_alert_title = 2131954134;
    public static final int mykonos_communication_preferences_general_error_button_title = 2131954135;
    public static final int mykonos_communication_preferences_salesforce_error_message = 2131954136;
    public static final int mykonos_create_account_phone_number_input_placeholder = 2131954140;
    public static final int mykonos_digital_wallet_info_button_link = 2131954141;
    /**
     * The eleven mykonos_my_loyalty_card_ entries run from 2131954248 to 2131954258. Three of them
     * end in _format_android, the digital wallet amount (2131954251), the last purchase info
     * (2131954254) and the points amount (2131954256), so they are format entries separate from
     * the plain title texts.
     */
    public static final int mykonos_my_loyalty_card_details_card_number_title = 2131954248;
    public static final int mykonos_my_loyalty_card_details_last_used_title = 2131954249;
    public static final int mykonos_my_loyalty_card_details_title = 2131954250;
    public static final int mykonos_my_loyalty_card_digital_wallet_amount_format_android = 2131954251;
    public static final int mykonos_my_loyalty_card_digital_wallet_title = 2131954252;
    public static final int mykonos_my_loyalty_card_disclaimer = 2131954253;
    public static final int mykonos_my_loyalty_card_last_purchase_info_format_android = 2131954254;
    public static final int mykonos_my_loyalty_card_not_used_info = 2131954255;
    public static final int mykonos_my_loyalty_card_points_amount_format_android = 2131954256;
    public static final int mykonos_my_loyalty_card_points_title = 2131954257;
    public static final int mykonos_my_loyalty_card_title = 2131954258;
    public static final int mykonos_personal_info_city_placeholder = 2131954269;
    public static final int mykonos_personal_info_floor_number_placeholder = 2131954271;
    public static final int mykonos_personal_info_title = 2131954278;
    public static final int mykonos_points_added_to_cart_button_title = 2131954281;
    public static final int mykonos_registration_business_switch = 2131954285;
    public static final int mykonos_registration_password_invalid_text = 2131954289;
    public static final int mykonos_registration_password_not_allowed_characters = 2131954290;
    public static final int mykonos_registration_privacy_policy = 2131954291;
    public static final int mykonos_registration_term_and_conditions = 2131954292;
    public static final int mykonos_registration_terms_of_service = 2131954293;
    public static final int mykonos_your_details_company_order_title = 2131954350;
    public static final int next_day_delivery_method = 2131954351;
    public static final int nutri_score_profile_disclaimer_link = 2131954374;
    public static final int nutri_score_profile_info_button_link = 2131954387;
    /**
     * order_details_set_your_details_text (2131954620) lies 233 above
     * nutri_score_profile_info_button_link (2131954387), and no field here holds a value in
     * between.
     */
    public static final int order_details_set_your_details_text = 2131954620;
    public static final int password_toggle_content_description = 2131954775;
    public static final int path_password_eye = 2131954776;
    public static final int path_password_eye_mask_strike_through = 2131954777;
    public static final int path_password_eye_mask_visible = 2131954778;
    public static final int path_password_strike_through = 2131954779;
    /**
     * point_history_expiration_format_android (2131954918) and
     * points_history_expiration_format_android (2131954993) differ by one letter but are separate
     * entries 75 apart, so editing one leaves the other unchanged.
     */
    public static final int point_history_expiration_format_android = 2131954918;
    /**
     * The points_history_ entries run from 2131954987 to 2131955001, but no field holds
     * 2131954997. The two expiration empty entries (2131954991 and 2131954992) are separate from
     * the plain empty title and message (2131954989 and 2131954990).
     */
    public static final int points_history_button_expiring_on = 2131954987;
    public static final int points_history_button_history = 2131954988;
    public static final int points_history_empty_message = 2131954989;
    public static final int points_history_empty_title = 2131954990;
    public static final int points_history_expiration_empty_message = 2131954991;
    public static final int points_history_expiration_empty_title = 2131954992;
    public static final int points_history_expiration_format_android = 2131954993;
    /**
     * The expiration error dialog (2131954994 to 2131954996) and the general error dialog
     * (2131954998 to 2131955000) each have their own action, message and title. An expiration
     * failure that reads the general fields would show the general text.
     */
    public static final int points_history_expiration_general_error_dialog_action = 2131954994;
    public static final int points_history_expiration_general_error_dialog_message = 2131954995;
    public static final int points_history_expiration_general_error_dialog_title = 2131954996;
    public static final int points_history_general_error_dialog_action = 2131954998;
    public static final int points_history_general_error_dialog_message = 2131954999;
    public static final int points_history_general_error_dialog_title = 2131955000;
    public static final int points_history_title_android = 2131955001;
    /**
     * product_details_nutri_score_link (2131955127) is separate from
     * nutri_score_profile_disclaimer_link (2131954374) and nutri_score_profile_info_button_link
     * (2131954387).
     */
    public static final int product_details_nutri_score_link = 2131955127;
    public static final int product_missing_item_button_find_alternative_text = 2131955168;
    public static final int product_missing_item_button_limited_text = 2131955169;
    public static final int product_unavailable_online_basket_text = 2131955175;
    /**
     * The five quick_connect_ entries run from 2131955229 to 2131955233: cancel, connect, retry
     * and waiting buttons, then a description. Each button state reads its own field.
     */
    public static final int quick_connect_button_cancel = 2131955229;
    public static final int quick_connect_button_connect = 2131955230;
    public static final int quick_connect_button_retry = 2131955231;
    public static final int quick_connect_button_waiting = 2131955232;
    public static final int quick_connect_description = 2131955233;
    /**
     * Each request_loyalty_card_ address check has its own invalid and missing pair. Box is
     * 2131955246/2131955247, postcode is 2131955270/2131955271, street name is
     * 2131955276/2131955277, street number is 2131955278/2131955279 and town is
     * 2131955284/2131955285.
     */
    public static final int request_loyalty_card_box_invalid_error = 2131955246;
    public static final int request_loyalty_card_box_missing_error = 2131955247;
    public static final int request_loyalty_card_dialog_positive_button_title = 2131955254;
    public static final int request_loyalty_card_error_physical_request_card_is_disabled_message = 2131955257;
    public static final int request_loyalty_card_error_physical_request_card_is_disabled_title = 2131955258;
    public static final int request_loyalty_card_postcode_invalid_error = 2131955270;
    public static final int request_loyalty_card_postcode_missing_error = 2131955271;
    public static final int request_loyalty_card_street_name_invalid_error = 2131955276;
    public static final int request_loyalty_card_street_name_missing_error = 2131955277;
    public static final int request_loyalty_card_street_number_invalid_error = 2131955278;
    public static final int request_loyalty_card_street_number_missing_error = 2131955279;
    public static final int request_loyalty_card_town_invalid_error = 2131955284;
    public static final int request_loyalty_card_town_missing_error = 2131955285;
    /**
     * The twelve request_loyalty_digital_card_ entries run from 2131955286 to 2131955297 without a
     * gap. The already_exists button, message and title come first in that name order, not in the
     * order a dialog shows them.
     */
    public static final int request_loyalty_digital_card_already_exists_button_error = 2131955286;
    public static final int request_loyalty_digital_card_already_exists_message_error = 2131955287;
    public static final int request_loyalty_digital_card_already_exists_title_error = 2131955288;
    public static final int request_loyalty_digital_card_button = 2131955289;
    public static final int request_loyalty_digital_card_dialog_call_customer_service_title = 2131955290;
    public static final int request_loyalty_digital_card_dialog_negative_button_title = 2131955291;
    public static final int request_loyalty_digital_card_error_creating_account_message = 2131955292;
    public static final int request_loyalty_digital_card_error_reach_limit_requests_message = 2131955293;
    public static final int request_loyalty_digital_card_error_request_card_is_disabled_message = 2131955294;
    public static final int request_loyalty_digital_card_error_request_card_is_disabled_title = 2131955295;
    public static final int request_loyalty_digital_card_error_retalix_message = 2131955296;
    public static final int request_loyalty_digital_card_title = 2131955297;
    /**
     * The reset_password_ entries take 2131955299, 2131955300, 2131955302 and 2131955303. No field
     * holds 2131955301, so the ok button and the invalid token message are not adjacent.
     */
    public static final int reset_password_alert_cancel_button = 2131955299;
    public static final int reset_password_alert_ok_button = 2131955300;
    public static final int reset_password_finish_with_invalid_token_alert_message = 2131955302;
    public static final int reset_password_finish_with_invalid_token_alert_title = 2131955303;
    public static final int salesforce_fcm_sender_id = 2131955310;
    public static final int salesforce_marketing_cloud_url = 2131955311;
    public static final int salesforce_mc_access_token = 2131955312;
    public static final int salesforce_mc_application_id = 2131955313;
    public static final int salesforce_mid = 2131955314;
    public static final int scan_empties_qr_tomra_prefix = 2131955315;
    public static final int scan_empties_screen_caption = 2131955324;
    public static final int scan_empties_screen_title = 2131955325;
    public static final int scandit_scanner_error_action_title = 2131955328;
    public static final int scandit_scanner_error_message = 2131955329;
    public static final int scandit_scanner_error_title = 2131955330;
    public static final int scandit_scanner_screen_title = 2131955331;
    public static final int scandit_scanner_snack_bar_no_internet_error_message = 2131955333;
    public static final int scandit_scanner_snack_bar_other_error_message = 2131955334;
    /**
     * search_menu_title (2131955339), searchbar_scrolling_view_behavior (2131955344) and the two
     * searchview_ descriptions (2131955345 and 2131955346) are separate entries despite the
     * similar prefixes.
     */
    public static final int search_menu_title = 2131955339;
    public static final int searchbar_scrolling_view_behavior = 2131955344;
    public static final int searchview_clear_text_content_description = 2131955345;
    public static final int searchview_navigation_content_description = 2131955346;
    public static final int select_delivery_method = 2131955348;
    public static final int select_timeslot_dialog_cancel_title = 2131955349;
    public static final int server_error_title = 2131955351;
    /**
     * server_time_zone (2131955352) and client_time_zone (2131952232) are separate entries. Code
     * that converts between the two zones must read both.
     */
    public static final int server_time_zone = 2131955352;
    public static final int shared_toolbar_id = 2131955361;
    public static final int shop_products_search_no_results_title = 2131955367;
    public static final int shop_search_cancel_button = 2131955368;
    public static final int shop_search_placeholder = 2131955369;
    public static final int side_sheet_accessibility_pane_title = 2131955381;
    public static final int side_sheet_behavior = 2131955382;
    /**
     * The sign_in_authorization_error text, positive button and title take 2131955383 to
     * 2131955385. The email placeholder (2131955395), the password placeholder (2131955400) and
     * sing_in_submit_button_title (2131955402) follow after gaps.
     */
    public static final int sign_in_authorization_error = 2131955383;
    public static final int sign_in_authorization_error_positive_button = 2131955384;
    public static final int sign_in_authorization_error_title = 2131955385;
    public static final int sign_in_email_placeholder = 2131955395;
    public static final int sign_in_password_placeholder = 2131955400;
    public static final int sing_in_submit_button_title = 2131955402;
    public static final int slot_selection_confirm_button_title = 2131955403;
    public static final int slot_selection_missing_items_banner_fast_delivery_text = 2131955404;
    public static final int slot_selection_missing_items_banner_text = 2131955405;
    public static final int slot_selection_mov_value = 2131955406;
    public static final int sms_verification_create_token_max_attempts_alert_positive_button = 2131955418;
    public static final int status_bar_notification_info_overflow = 2131955448;
    /**
     * time_slot_default_message (2131955462) and home_timeslot_item_default_message (2131953106)
     * are separate default texts, so the home item and the time slot screen can differ.
     */
    public static final int time_slot_default_message = 2131955462;
    public static final int time_slot_reservation_error_store_not_found_button = 2131955463;
    public static final int time_slot_reservation_error_store_not_found_message = 2131955464;
    public static final int time_slot_reservation_error_store_not_found_title = 2131955465;
    public static final int time_slot_reservation_error_unavailable_popup_body = 2131955466;
    public static final int time_slot_reservation_error_unavailable_popup_title = 2131955467;
    /**
     * The fast delivery dialog has separate many_slots (2131955468) and single_slot (2131955469)
     * texts, so the count of slots decides which field applies.
     */
    public static final int time_slot_reservation_fast_delivery_dialog_many_slots_text_android = 2131955468;
    public static final int time_slot_reservation_fast_delivery_dialog_single_slot_text_android = 2131955469;
    public static final int time_slot_reservation_success = 2131955474;
    public static final int time_slot_reservation_tsrf_missing_items_banner_text = 2131955476;
    public static final int time_slot_reservation_tsrf_missing_items_fast_delivery_banner_text = 2131955477;
    public static final int time_slot_reservation_tsrf_screen_title = 2131955478;
    public static final int time_slot_reservation_tsrf_selected_shop_prefix = 2131955479;
    public static final int time_slot_reservation_tsrf_selected_zip_prefix = 2131955480;
    public static final int time_slot_reservation_tsrf_user_journey_error_dialog_select_service_button_title = 2131955481;
    public static final int time_slot_reservation_tsrf_user_journey_error_message = 2131955482;
    public static final int time_slot_reservation_tsrf_user_journey_error_title = 2131955483;
    /**
     * The eight time_slot_selection_ entries run from 2131955492 to 2131955499. The last value,
     * 2131955499, is below Integer.MAX_VALUE (2147483647), so it fits in an int as a positive
     * number with 15528148 to spare.
     */
    public static final int time_slot_selection_slot_expired_error_body = 2131955492;
    public static final int time_slot_selection_slot_expired_error_title = 2131955493;
    public static final int time_slot_selection_slot_label_unavailable = 2131955494;
    public static final int time_slot_selection_slot_not_selected_error_body = 2131955495;
    public static final int time_slot_selection_slot_not_selected_error_title = 2131955496;
    /**
     * The reservation user journey error triple (2131955481 to 2131955483) and the selection one
     * (2131955497 to 2131955499) are separate. Each flow has its own button title, message and
     * title.
     */
    public static final int time_slot_selection_user_journey_error_dialog_select_service_button_title = 2131955497;
    public static final int time_slot_selection_user_journey_error_message = 2131955498;
    public static final int time_slot_selection_user_journey_error_title = 2131955499;
}
