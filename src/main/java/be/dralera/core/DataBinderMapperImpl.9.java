package be.dralera.core;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import be.dralera.my.R;
import java.util.HashMap;
import a9.StaticHelpers;

/**
 * Maps data binding layout keys to layout ids. Both tables are sized by count: 298 layouts and 299
 * keys. Sizes are only capacity hints. A stale count costs a resize or spare memory, not wrong
 * lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Capacity 298 is the number of distinct layout ids registered in LayoutIdLookup.sKeys. The
     * 147 putPair calls give 294, and item_loyalty_card, item_loyalty_carousel,
     * item_loyalty_carousel_component and view_skeleton_product_details add 4. The array still
     * grows past this if more are put.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(298);

/**
 * Nested holder class. Its static block runs once, on first use of LayoutIdLookup, not when the
 * outer class loads. The JVM's class initialization lock makes every entry put in that block
 * visible to any thread that uses the class afterwards.
 */
public static final class LayoutIdLookup {
    /**
     * Capacity 299 is one more than the layout count, because item_loyalty_card is keyed twice.
     * HashMap rounds 299 up to a 512-slot table with a resize threshold of 384 (512 × 0.75), so
     * filling the map never rehashes. Every key below is distinct. A repeated key would silently
     * replace the id stored earlier, leaving one layout unreachable by that key.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(299);

    // Each helper call registers two layout keys with their layout ids.
    static {
        // Argument order is id, map, key, then id, key. Each id belongs to the key that follows
        // it, so swapping within a call makes a key resolve to the other layout. Keys take the
        // form "<resource folder>/<layout name>_0" and are matched as whole strings. A single
        // character off in the name or the "_0" suffix means that layout is never found. Calls run
        // in alphabetical order of layout name; the map itself does not depend on that order.
        StaticHelpers.putPair(R.layout.account_details_checkbox_layout, sKeys, "layout/account_details_checkbox_layout_0",
                R.layout.activity_account_details, "layout/activity_account_details_0");
        StaticHelpers.putPair(R.layout.activity_add_payment_card, sKeys, "layout/activity_add_payment_card_0",
                R.layout.activity_additional_details, "layout/activity_additional_details_0");
        StaticHelpers.putPair(R.layout.activity_address, sKeys, "layout/activity_address_0", R.layout.activity_address_container,
                "layout/activity_address_container_0");
        StaticHelpers.putPair(R.layout.activity_allergens, sKeys, "layout/activity_allergens_0",
                R.layout.activity_alternative_products, "layout/activity_alternative_products_0");
        StaticHelpers.putPair(R.layout.activity_cart, sKeys, "layout/activity_cart_0", R.layout.activity_change_email,
                "layout/activity_change_email_0");
        StaticHelpers.putPair(R.layout.activity_consent_cookie, sKeys, "layout/activity_consent_cookie_0",
                R.layout.activity_create_account, "layout/activity_create_account_0");
        StaticHelpers.putPair(R.layout.activity_email_comm_prefs, sKeys, "layout/activity_email_comm_prefs_0",
                R.layout.activity_email_verification, "layout/activity_email_verification_0");
        StaticHelpers.putPair(R.layout.activity_fast_delivery_info, sKeys, "layout/activity_fast_delivery_info_0",
                R.layout.activity_find_alternatives, "layout/activity_find_alternatives_0");
        StaticHelpers.putPair(R.layout.activity_force_password_change, sKeys, "layout/activity_force_password_change_0",
                R.layout.activity_forgot_password, "layout/activity_forgot_password_0");
        StaticHelpers.putPair(R.layout.activity_freegift_choice, sKeys, "layout/activity_freegift_choice_0", R.layout.activity_home,
                "layout/activity_home_0");
        StaticHelpers.putPair(R.layout.activity_login, sKeys, "layout/activity_login_0", R.layout.activity_my_loyalty,
                "layout/activity_my_loyalty_0");
        StaticHelpers.putPair(R.layout.activity_other_info, sKeys, "layout/activity_other_info_0", R.layout.activity_product_details,
                "layout/activity_product_details_0");
        StaticHelpers.putPair(R.layout.activity_product_nutrition, sKeys, "layout/activity_product_nutrition_0",
                R.layout.activity_related_products, "layout/activity_related_products_0");
        StaticHelpers.putPair(R.layout.activity_scanner, sKeys, "layout/activity_scanner_0", R.layout.activity_sort_and_filter,
                "layout/activity_sort_and_filter_0");
        StaticHelpers.putPair(R.layout.activity_splash_screen, sKeys, "layout/activity_splash_screen_0",
                R.layout.activity_usp_screen, "layout/activity_usp_screen_0");
        StaticHelpers.putPair(R.layout.activity_utilisation_advice, sKeys, "layout/activity_utilisation_advice_0",
                R.layout.activity_zoom, "layout/activity_zoom_0");
        StaticHelpers.putPair(R.layout.address_form_add_or_edit_flow, sKeys, "layout/address_form_add_or_edit_flow_0",
                R.layout.address_form_request_loyalty_card, "layout/address_form_request_loyalty_card_0");
        StaticHelpers.putPair(R.layout.address_form_tsrj, sKeys, "layout/address_form_tsrj_0", R.layout.areas_additional_info,
                "layout/areas_additional_info_0");
        StaticHelpers.putPair(R.layout.baldr_address_form_add_or_edit_flow, sKeys, "layout/baldr_address_form_add_or_edit_flow_0",
                R.layout.complete_my_profile_banner, "layout/complete_my_profile_banner_0");
        StaticHelpers.putPair(R.layout.country_dropdown, sKeys, "layout/country_dropdown_0", R.layout.dialog_free_gift_popup,
                "layout/dialog_free_gift_popup_0");
        StaticHelpers.putPair(R.layout.fragment_account_details, sKeys, "layout/fragment_account_details_0",
                R.layout.fragment_add_address, "layout/fragment_add_address_0");
        StaticHelpers.putPair(R.layout.fragment_add_baldr_address, sKeys, "layout/fragment_add_baldr_address_0",
                R.layout.fragment_add_payment_card, "layout/fragment_add_payment_card_0");
        StaticHelpers.putPair(R.layout.fragment_additional_details, sKeys, "layout/fragment_additional_details_0",
                R.layout.fragment_address, "layout/fragment_address_0");
        StaticHelpers.putPair(R.layout.fragment_allergens, sKeys, "layout/fragment_allergens_0",
                R.layout.fragment_alternative_container_bottom_sheet,
                "layout/fragment_alternative_container_bottom_sheet_0");
        StaticHelpers.putPair(R.layout.fragment_alternative_products, sKeys, "layout/fragment_alternative_products_0",
                R.layout.fragment_browse_categories, "layout/fragment_browse_categories_0");
        StaticHelpers.putPair(R.layout.fragment_cart, sKeys, "layout/fragment_cart_0", R.layout.fragment_category_list,
                "layout/fragment_category_list_0");
        StaticHelpers.putPair(R.layout.fragment_change_email, sKeys, "layout/fragment_change_email_0",
                R.layout.fragment_change_password, "layout/fragment_change_password_0");
        StaticHelpers.putPair(R.layout.fragment_comm_prefs, sKeys, "layout/fragment_comm_prefs_0",
                R.layout.fragment_complete_profile_email_verification,
                "layout/fragment_complete_profile_email_verification_0");
        StaticHelpers.putPair(R.layout.fragment_consent_bottom_sheet, sKeys, "layout/fragment_consent_bottom_sheet_0",
                R.layout.fragment_consent_cookie, "layout/fragment_consent_cookie_0");
        StaticHelpers.putPair(R.layout.fragment_create_account, sKeys, "layout/fragment_create_account_0",
                R.layout.fragment_edit_address, "layout/fragment_edit_address_0");
        StaticHelpers.putPair(R.layout.fragment_edit_baldr_address, sKeys, "layout/fragment_edit_baldr_address_0",
                R.layout.fragment_email_adding, "layout/fragment_email_adding_0");
        StaticHelpers.putPair(R.layout.fragment_email_comm_prefs, sKeys, "layout/fragment_email_comm_prefs_0",
                R.layout.fragment_email_verification, "layout/fragment_email_verification_0");
        StaticHelpers.putPair(R.layout.fragment_env_config, sKeys, "layout/fragment_env_config_0", R.layout.fragment_facet_filter,
                "layout/fragment_facet_filter_0");
        StaticHelpers.putPair(R.layout.fragment_fast_delivery_info, sKeys, "layout/fragment_fast_delivery_info_0",
                R.layout.fragment_fast_delivery_login, "layout/fragment_fast_delivery_login_0");
        StaticHelpers.putPair(R.layout.fragment_find_alternatives, sKeys, "layout/fragment_find_alternatives_0",
                R.layout.fragment_forgot_password, "layout/fragment_forgot_password_0");
        StaticHelpers.putPair(R.layout.fragment_guest_checkout_bottom_sheet, sKeys, "layout/fragment_guest_checkout_bottom_sheet_0",
                R.layout.fragment_health, "layout/fragment_health_0");
        StaticHelpers.putPair(R.layout.fragment_help_and_support, sKeys, "layout/fragment_help_and_support_0",
                R.layout.fragment_history_order_details, "layout/fragment_history_order_details_0");
        StaticHelpers.putPair(R.layout.fragment_home, sKeys, "layout/fragment_home_0", R.layout.fragment_language,
                "layout/fragment_language_0");
        StaticHelpers.putPair(R.layout.fragment_link_loyalty, sKeys, "layout/fragment_link_loyalty_0", R.layout.fragment_login,
                "layout/fragment_login_0");
        StaticHelpers.putPair(R.layout.fragment_loyalty_card_validation_page, sKeys,
                "layout/fragment_loyalty_card_validation_page_0", R.layout.fragment_missing_products,
                "layout/fragment_missing_products_0");
        StaticHelpers.putPair(R.layout.fragment_more, sKeys, "layout/fragment_more_0", R.layout.fragment_my_account,
                "layout/fragment_my_account_0");
        StaticHelpers.putPair(R.layout.fragment_my_loyalty, sKeys, "layout/fragment_my_loyalty_0", R.layout.fragment_my_nutriscore,
                "layout/fragment_my_nutriscore_0");
        StaticHelpers.putPair(R.layout.fragment_my_payment_cards, sKeys, "layout/fragment_my_payment_cards_0",
                R.layout.fragment_nutriscore_alternatives, "layout/fragment_nutriscore_alternatives_0");
        StaticHelpers.putPair(R.layout.fragment_nutriscore_product, sKeys, "layout/fragment_nutriscore_product_0",
                R.layout.fragment_order_details, "layout/fragment_order_details_0");
        StaticHelpers.putPair(R.layout.fragment_order_summary, sKeys, "layout/fragment_order_summary_0", R.layout.fragment_orders,
                "layout/fragment_orders_0");
        StaticHelpers.putPair(R.layout.fragment_other_info, sKeys, "layout/fragment_other_info_0",
                R.layout.fragment_personal_offers_related_products,
                "layout/fragment_personal_offers_related_products_0");
        StaticHelpers.putPair(R.layout.fragment_product_details, sKeys, "layout/fragment_product_details_0",
                R.layout.fragment_product_details_content, "layout/fragment_product_details_content_0");
        StaticHelpers.putPair(R.layout.fragment_product_listing, sKeys, "layout/fragment_product_listing_0",
                R.layout.fragment_product_nutrition, "layout/fragment_product_nutrition_0");
        StaticHelpers.putPair(R.layout.fragment_product_range_offer, sKeys, "layout/fragment_product_range_offer_0",
                R.layout.fragment_products_search, "layout/fragment_products_search_0");
        StaticHelpers.putPair(R.layout.fragment_related_products, sKeys, "layout/fragment_related_products_0",
                R.layout.fragment_request_loyalty_card, "layout/fragment_request_loyalty_card_0");
        StaticHelpers.putPair(R.layout.fragment_request_loyalty_digital_card, sKeys,
                "layout/fragment_request_loyalty_digital_card_0", R.layout.fragment_reset_password,
                "layout/fragment_reset_password_0");
        StaticHelpers.putPair(R.layout.fragment_scanner, sKeys, "layout/fragment_scanner_0", R.layout.fragment_search,
                "layout/fragment_search_0");
        StaticHelpers.putPair(R.layout.fragment_search_store, sKeys, "layout/fragment_search_store_0",
                R.layout.fragment_select_address, "layout/fragment_select_address_0");
        StaticHelpers.putPair(R.layout.fragment_select_address_time_slot_reservation, sKeys,
                "layout/fragment_select_address_time_slot_reservation_0", R.layout.fragment_settings_and_privacy,
                "layout/fragment_settings_and_privacy_0");
        StaticHelpers.putPair(R.layout.fragment_shop, sKeys, "layout/fragment_shop_0", R.layout.fragment_sort_and_filter,
                "layout/fragment_sort_and_filter_0");
        StaticHelpers.putPair(R.layout.fragment_spend_band, sKeys, "layout/fragment_spend_band_0", R.layout.fragment_splash_screen,
                "layout/fragment_splash_screen_0");
        StaticHelpers.putPair(R.layout.fragment_start_loyalty, sKeys, "layout/fragment_start_loyalty_0",
                R.layout.fragment_sub_freegift_choice, "layout/fragment_sub_freegift_choice_0");
        StaticHelpers.putPair(R.layout.fragment_utilisation_advice, sKeys, "layout/fragment_utilisation_advice_0",
                R.layout.fragment_your_details, "layout/fragment_your_details_0");
        StaticHelpers.putPair(R.layout.fragment_zoom_image, sKeys, "layout/fragment_zoom_image_0", R.layout.house_additional_details,
                "layout/house_additional_details_0");
        StaticHelpers.putPair(R.layout.house_details_baldr_layout, sKeys, "layout/house_details_baldr_layout_0",
                R.layout.house_details_layout, "layout/house_details_layout_0");
        StaticHelpers.putPair(R.layout.include_account_details_company, sKeys, "layout/include_account_details_company_0",
                R.layout.include_account_details_info, "layout/include_account_details_info_0");
        StaticHelpers.putPair(R.layout.include_account_details_name, sKeys, "layout/include_account_details_name_0",
                R.layout.include_history_order_toolbar, "layout/include_history_order_toolbar_0");
        StaticHelpers.putPair(R.layout.include_order_summary_content, sKeys, "layout/include_order_summary_content_0",
                R.layout.item_add_address, "layout/item_add_address_0");
        StaticHelpers.putPair(R.layout.item_add_payment_card_payment_type, sKeys, "layout/item_add_payment_card_payment_type_0",
                R.layout.item_address, "layout/item_address_0");
        StaticHelpers.putPair(R.layout.item_allergens, sKeys, "layout/item_allergens_0", R.layout.item_alternative,
                "layout/item_alternative_0");
        StaticHelpers.putPair(R.layout.item_alternative_placeholder_view, sKeys, "layout/item_alternative_placeholder_view_0",
                R.layout.item_alternative_product_grid, "layout/item_alternative_product_grid_0");
        StaticHelpers.putPair(R.layout.item_alternative_product_list_placeholder_view, sKeys,
                "layout/item_alternative_product_list_placeholder_view_0", R.layout.item_auto_suggest,
                "layout/item_auto_suggest_0");
        StaticHelpers.putPair(R.layout.item_banner_skeleton, sKeys, "layout/item_banner_skeleton_0",
                R.layout.item_bol_and_ipba_static_selection, "layout/item_bol_and_ipba_static_selection_0");
        StaticHelpers.putPair(R.layout.item_boost_connect_banner, sKeys, "layout/item_boost_connect_banner_0",
                R.layout.item_boost_connect_component, "layout/item_boost_connect_component_0");
        StaticHelpers.putPair(R.layout.item_boost_connect_component_error, sKeys, "layout/item_boost_connect_component_error_0",
                R.layout.item_cart_banner, "layout/item_cart_banner_0");
        StaticHelpers.putPair(R.layout.item_cart_empty, sKeys, "layout/item_cart_empty_0",
                R.layout.item_cart_expandable_section_content, "layout/item_cart_expandable_section_content_0");
        StaticHelpers.putPair(R.layout.item_cart_expandable_section_history_content, sKeys,
                "layout/item_cart_expandable_section_history_content_0",
                R.layout.item_cart_expandable_section_title, "layout/item_cart_expandable_section_title_0");
        StaticHelpers.putPair(R.layout.item_cart_free_gift_banner, sKeys, "layout/item_cart_free_gift_banner_0",
                R.layout.item_cart_liquid_banner, "layout/item_cart_liquid_banner_0");
        StaticHelpers.putPair(R.layout.item_cart_purchase_details, sKeys, "layout/item_cart_purchase_details_0",
                R.layout.item_cart_skeleton_easy_access_tsrj, "layout/item_cart_skeleton_easy_access_tsrj_0");
        StaticHelpers.putPair(R.layout.item_cart_subtotal, sKeys, "layout/item_cart_subtotal_0", R.layout.item_city_dropdown,
                "layout/item_city_dropdown_0");
        StaticHelpers.putPair(R.layout.item_comm_pref_backoffice_error, sKeys, "layout/item_comm_pref_backoffice_error_0",
                R.layout.item_comm_pref_dynamic_error, "layout/item_comm_pref_dynamic_error_0");
        StaticHelpers.putPair(R.layout.item_comm_pref_dynamic_opt, sKeys, "layout/item_comm_pref_dynamic_opt_0",
                R.layout.item_comm_pref_dynamic_title, "layout/item_comm_pref_dynamic_title_0");
        StaticHelpers.putPair(R.layout.item_common_category, sKeys, "layout/item_common_category_0", R.layout.item_completed_order,
                "layout/item_completed_order_0");
        StaticHelpers.putPair(R.layout.item_cross_sell_product_carousel, sKeys, "layout/item_cross_sell_product_carousel_0",
                R.layout.item_day, "layout/item_day_0");
        StaticHelpers.putPair(R.layout.item_delivery_service, sKeys, "layout/item_delivery_service_0",
                R.layout.item_details_potential_promotion, "layout/item_details_potential_promotion_0");
        StaticHelpers.putPair(R.layout.item_empty_alternative_products, sKeys, "layout/item_empty_alternative_products_0",
                R.layout.item_empty_orders, "layout/item_empty_orders_0");
        StaticHelpers.putPair(R.layout.item_empty_status_orders, sKeys, "layout/item_empty_status_orders_0",
                R.layout.item_environment, "layout/item_environment_0");
        StaticHelpers.putPair(R.layout.item_facet_general, sKeys, "layout/item_facet_general_0", R.layout.item_facet_value,
                "layout/item_facet_value_0");
        StaticHelpers.putPair(R.layout.item_fix_number_prefix_dropdown, sKeys, "layout/item_fix_number_prefix_dropdown_0",
                R.layout.item_flash_offer_banner, "layout/item_flash_offer_banner_0");
        StaticHelpers.putPair(R.layout.item_gift_banner, sKeys, "layout/item_gift_banner_0", R.layout.item_give_away_cart_product,
                "layout/item_give_away_cart_product_0");
        StaticHelpers.putPair(R.layout.item_give_away_payment_info, sKeys, "layout/item_give_away_payment_info_0",
                R.layout.item_header_category_cart, "layout/item_header_category_cart_0");
        StaticHelpers.putPair(R.layout.item_help_and_support_menu, sKeys, "layout/item_help_and_support_menu_0", R.layout.item_hero,
                "layout/item_hero_0");
        StaticHelpers.putPair(R.layout.item_history_order_change_controls, sKeys, "layout/item_history_order_change_controls_0",
                R.layout.item_history_order_expandable_section_title,
                "layout/item_history_order_expandable_section_title_0");
        StaticHelpers.putPair(R.layout.item_history_order_section_title, sKeys, "layout/item_history_order_section_title_0",
                R.layout.item_history_order_status_label, "layout/item_history_order_status_label_0");
        StaticHelpers.putPair(R.layout.item_home_dashboard, sKeys, "layout/item_home_dashboard_0",
                R.layout.item_home_dashboard_loading_or_error, "layout/item_home_dashboard_loading_or_error_0");
        StaticHelpers.putPair(R.layout.item_home_dashboard_view_anonymous, sKeys, "layout/item_home_dashboard_view_anonymous_0",
                R.layout.item_home_dashboard_view_logged_in, "layout/item_home_dashboard_view_logged_in_0");
        StaticHelpers.putPair(R.layout.item_home_dashboard_view_non_loyalty_user, sKeys,
                "layout/item_home_dashboard_view_non_loyalty_user_0", R.layout.item_home_dashboard_wrong_profile,
                "layout/item_home_dashboard_wrong_profile_0");
        StaticHelpers.putPair(R.layout.item_home_image_banner, sKeys, "layout/item_home_image_banner_0",
                R.layout.item_home_product_carousel, "layout/item_home_product_carousel_0");
        StaticHelpers.putPair(R.layout.item_home_static_component, sKeys, "layout/item_home_static_component_0",
                R.layout.item_home_static_component_complete_profile,
                "layout/item_home_static_component_complete_profile_0");
        StaticHelpers.putPair(R.layout.item_home_static_component_v2, sKeys, "layout/item_home_static_component_v2_0",
                R.layout.item_ibiza_banner_skeleton, "layout/item_ibiza_banner_skeleton_0");
        StaticHelpers.putPair(R.layout.item_ibiza_hero, sKeys, "layout/item_ibiza_hero_0",
                R.layout.item_ibiza_hero_loading_or_error_view, "layout/item_ibiza_hero_loading_or_error_view_0");
        StaticHelpers.putPair(R.layout.item_ibiza_hero_view_anonymous, sKeys, "layout/item_ibiza_hero_view_anonymous_0",
                R.layout.item_ibiza_hero_view_logged_in, "layout/item_ibiza_hero_view_logged_in_0");
        StaticHelpers.putPair(R.layout.item_ibiza_hero_view_profile, sKeys, "layout/item_ibiza_hero_view_profile_0",
                R.layout.item_language_menu, "layout/item_language_menu_0");
        StaticHelpers.putPair(R.layout.item_lift_drop_down, sKeys, "layout/item_lift_drop_down_0", R.layout.item_list_section_title,
                "layout/item_list_section_title_0");
        // Boxed once, so both keys below hold the same Integer. item_loyalty_card is keyed under
        // two resource folders, "layout-large" and "layout". A lookup by either folder's key
        // resolves to this one layout id. Dropping either line leaves lookups from that folder
        // without a match.
        Integer integer = R.layout.item_loyalty_card;
        sKeys.put("layout-large/item_loyalty_card_0", integer);
        sKeys.put("layout/item_loyalty_card_0", integer);
        // Registered one key each with a plain put. Every putPair call here registers exactly two,
        // so layouts outside a pair go in individually. Keys follow the same "<resource
        // folder>/<layout name>_0" form as the paired calls.
        sKeys.put("layout/item_loyalty_carousel_0", R.layout.item_loyalty_carousel);
        sKeys.put("layout/item_loyalty_carousel_component_0", R.layout.item_loyalty_carousel_component);
        StaticHelpers.putPair(R.layout.item_loyalty_carousel_component_error, sKeys,
                "layout/item_loyalty_carousel_component_error_0", R.layout.item_loyalty_carousel_skeleton,
                "layout/item_loyalty_carousel_skeleton_0");
        StaticHelpers.putPair(R.layout.item_loyalty_comm_pref_dynamic_opt, sKeys, "layout/item_loyalty_comm_pref_dynamic_opt_0",
                R.layout.item_loyalty_header, "layout/item_loyalty_header_0");
        StaticHelpers.putPair(R.layout.item_loyalty_info, sKeys, "layout/item_loyalty_info_0", R.layout.item_loyalty_info_skeleton,
                "layout/item_loyalty_info_skeleton_0");
        StaticHelpers.putPair(R.layout.item_loyalty_personal_offer_error, sKeys, "layout/item_loyalty_personal_offer_error_0",
                R.layout.item_loyalty_personal_offer_opt_in_item,
                "layout/item_loyalty_personal_offer_opt_in_item_0");
        StaticHelpers.putPair(R.layout.item_loyalty_points, sKeys, "layout/item_loyalty_points_0",
                R.layout.item_loyalty_points_skeleton, "layout/item_loyalty_points_skeleton_0");
        StaticHelpers.putPair(R.layout.item_loyalty_start_shopping_button, sKeys, "layout/item_loyalty_start_shopping_button_0",
                R.layout.item_more_debug_menu, "layout/item_more_debug_menu_0");
        StaticHelpers.putPair(R.layout.item_more_menu, sKeys, "layout/item_more_menu_0", R.layout.item_more_switch_debug_menu,
                "layout/item_more_switch_debug_menu_0");
        StaticHelpers.putPair(R.layout.item_my_account_menu, sKeys, "layout/item_my_account_menu_0", R.layout.item_my_cart_product,
                "layout/item_my_cart_product_0");
        StaticHelpers.putPair(R.layout.item_my_list_static_component, sKeys, "layout/item_my_list_static_component_0",
                R.layout.item_nutri_plus_balance, "layout/item_nutri_plus_balance_0");
        StaticHelpers.putPair(R.layout.item_nutrition, sKeys, "layout/item_nutrition_0", R.layout.item_nutrition_row_header,
                "layout/item_nutrition_row_header_0");
        StaticHelpers.putPair(R.layout.item_open_order, sKeys, "layout/item_open_order_0", R.layout.item_order_add_all_products,
                "layout/item_order_add_all_products_0");
        StaticHelpers.putPair(R.layout.item_order_date_and_number_section, sKeys, "layout/item_order_date_and_number_section_0",
                R.layout.item_order_details, "layout/item_order_details_0");
        StaticHelpers.putPair(R.layout.item_order_details_map, sKeys, "layout/item_order_details_map_0",
                R.layout.item_order_details_purchase_details, "layout/item_order_details_purchase_details_0");
        StaticHelpers.putPair(R.layout.item_order_summary_details_section, sKeys, "layout/item_order_summary_details_section_0",
                R.layout.item_order_summary_details_title, "layout/item_order_summary_details_title_0");
        StaticHelpers.putPair(R.layout.item_order_summary_payment_notes, sKeys, "layout/item_order_summary_payment_notes_0",
                R.layout.item_orders_status_title, "layout/item_orders_status_title_0");
        StaticHelpers.putPair(R.layout.item_other_info, sKeys, "layout/item_other_info_0", R.layout.item_payment_summary_fee,
                "layout/item_payment_summary_fee_0");
        StaticHelpers.putPair(R.layout.item_payment_summary_header, sKeys, "layout/item_payment_summary_header_0",
                R.layout.item_payment_summary_plus_card_points, "layout/item_payment_summary_plus_card_points_0");
        StaticHelpers.putPair(R.layout.item_payment_summary_points_calculation_info, sKeys,
                "layout/item_payment_summary_points_calculation_info_0", R.layout.item_payment_summary_promotion,
                "layout/item_payment_summary_promotion_0");
        StaticHelpers.putPair(R.layout.item_payment_summary_subtotal, sKeys, "layout/item_payment_summary_subtotal_0",
                R.layout.item_payment_summary_total, "layout/item_payment_summary_total_0");
        StaticHelpers.putPair(R.layout.item_product_badge, sKeys, "layout/item_product_badge_0",
                R.layout.item_product_details_disclaimer, "layout/item_product_details_disclaimer_0");
        StaticHelpers.putPair(R.layout.item_product_details_header, sKeys, "layout/item_product_details_header_0",
                R.layout.item_product_details_header_activate_offer_layout,
                "layout/item_product_details_header_activate_offer_layout_0");
        StaticHelpers.putPair(R.layout.item_product_details_info, sKeys, "layout/item_product_details_info_0",
                R.layout.item_product_details_info_extended, "layout/item_product_details_info_extended_0");
        StaticHelpers.putPair(R.layout.item_product_empty, sKeys, "layout/item_product_empty_0",
                R.layout.item_product_grid_placeholder_view, "layout/item_product_grid_placeholder_view_0");
        StaticHelpers.putPair(R.layout.item_product_header, sKeys, "layout/item_product_header_0", R.layout.item_product_image,
                "layout/item_product_image_0");
        StaticHelpers.putPair(R.layout.item_product_list_empty_state, sKeys, "layout/item_product_list_empty_state_0",
                R.layout.item_product_list_placeholder_view, "layout/item_product_list_placeholder_view_0");
        StaticHelpers.putPair(R.layout.item_product_range_grid_placeholder_view, sKeys,
                "layout/item_product_range_grid_placeholder_view_0", R.layout.item_product_range_grid_v2,
                "layout/item_product_range_grid_v2_0");
        StaticHelpers.putPair(R.layout.item_product_range_withoud_border_grid_placeholder_view, sKeys,
                "layout/item_product_range_withoud_border_grid_placeholder_view_0", R.layout.item_promo_code,
                "layout/item_promo_code_0");
        StaticHelpers.putPair(R.layout.item_recent_search, sKeys, "layout/item_recent_search_0", R.layout.item_region_dropdown,
                "layout/item_region_dropdown_0");
        StaticHelpers.putPair(R.layout.item_resource_header, sKeys, "layout/item_resource_header_0", R.layout.item_saved_card,
                "layout/item_saved_card_0");
        StaticHelpers.putPair(R.layout.item_search_store_empty, sKeys, "layout/item_search_store_empty_0",
                R.layout.item_search_store_progress, "layout/item_search_store_progress_0");
        StaticHelpers.putPair(R.layout.item_search_store_result, sKeys, "layout/item_search_store_result_0",
                R.layout.item_service_empty, "layout/item_service_empty_0");
        StaticHelpers.putPair(R.layout.item_settings_and_privacy_menu, sKeys, "layout/item_settings_and_privacy_menu_0",
                R.layout.item_shop_category_header, "layout/item_shop_category_header_0");
        StaticHelpers.putPair(R.layout.item_shop_common_category, sKeys, "layout/item_shop_common_category_0",
                R.layout.item_shop_special_category, "layout/item_shop_special_category_0");
        StaticHelpers.putPair(R.layout.item_single_select_button_list, sKeys, "layout/item_single_select_button_list_0",
                R.layout.item_skeleton_component_carousel, "layout/item_skeleton_component_carousel_0");
        StaticHelpers.putPair(R.layout.item_skeleton_product_carousel, sKeys, "layout/item_skeleton_product_carousel_0",
                R.layout.item_sort_options, "layout/item_sort_options_0");
        StaticHelpers.putPair(R.layout.item_sort_switch_options, sKeys, "layout/item_sort_switch_options_0",
                R.layout.item_special_category, "layout/item_special_category_0");
        StaticHelpers.putPair(R.layout.item_spend_band_active_state, sKeys, "layout/item_spend_band_active_state_0",
                R.layout.item_spend_band_button, "layout/item_spend_band_button_0");
        StaticHelpers.putPair(R.layout.item_spend_band_congratulation_state, sKeys, "layout/item_spend_band_congratulation_state_0",
                R.layout.item_spend_band_empty_state, "layout/item_spend_band_empty_state_0");
        StaticHelpers.putPair(R.layout.item_static_component_skeleton, sKeys, "layout/item_static_component_skeleton_0",
                R.layout.item_store, "layout/item_store_0");
        StaticHelpers.putPair(R.layout.item_string_header, sKeys, "layout/item_string_header_0", R.layout.item_sub_freegift_product,
                "layout/item_sub_freegift_product_0");
        StaticHelpers.putPair(R.layout.item_subscription, sKeys, "layout/item_subscription_0", R.layout.item_teaser_carousel,
                "layout/item_teaser_carousel_0");
        StaticHelpers.putPair(R.layout.item_toggle_dropdown, sKeys, "layout/item_toggle_dropdown_0",
                R.layout.item_unauthorized_orders, "layout/item_unauthorized_orders_0");
        StaticHelpers.putPair(R.layout.item_unavailable_category_cart, sKeys, "layout/item_unavailable_category_cart_0",
                R.layout.item_unavailable_products_banner, "layout/item_unavailable_products_banner_0");
        StaticHelpers.putPair(R.layout.item_user_info, sKeys, "layout/item_user_info_0", R.layout.item_usp_message,
                "layout/item_usp_message_0");
        StaticHelpers.putPair(R.layout.layout_nutri_top_section_v2, sKeys, "layout/layout_nutri_top_section_v2_0",
                R.layout.manage_address_form, "layout/manage_address_form_0");
        StaticHelpers.putPair(R.layout.manage_baldr_address_form, sKeys, "layout/manage_baldr_address_form_0",
                R.layout.mov_order_info_section, "layout/mov_order_info_section_0");
        StaticHelpers.putPair(R.layout.my_savings_home_banner, sKeys, "layout/my_savings_home_banner_0",
                R.layout.order_summary_extras_layout, "layout/order_summary_extras_layout_0");
        StaticHelpers.putPair(R.layout.spend_band_home_banner, sKeys, "layout/spend_band_home_banner_0",
                R.layout.update_via_sms_layout, "layout/update_via_sms_layout_0");
        // The last layout, added on its own, brings the totals to 298 layouts and 299 keys. Adding
        // a layout here, or as a new pair above, should come with the two capacities at the top
        // raised to match.
        sKeys.put("layout/view_skeleton_product_details_0", R.layout.view_skeleton_product_details);
    }
}

}
