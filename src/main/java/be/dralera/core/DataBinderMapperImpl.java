package be.dralera.core;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import be.dralera.my.R;

// Maps each layout resource to a numeric index, filled in a static initializer.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The initial capacity of 298 equals the number of put calls below, so filling the table never
   * has to grow the backing arrays. The map still grows by itself if entries are added past that.
   * The final modifier fixes only the reference. Any code that can reach this public field can
   * still put or remove entries. The static block below runs once, during class initialization, so
   * the table is fully filled before any other class can read it through this field.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(298);

  static {
    // Numbering starts at 1, not 0. SparseIntArray.get(key) returns 0 for a key that was never
    // put. Because every stored value is at least 1, a result of 0 can only mean the layout id is
    // not in this table. For example, get(R.layout.activity_home) gives 20, while a layout id not
    // listed here gives 0.
    layoutIds.put(R.layout.account_details_checkbox_layout, 1);
    // The values run from 1 to 298 with no gaps, following the alphabetical order of the layout
    // names. Adding a layout in the middle of that order means shifting every later value by one
    // to keep the sequence contiguous and sorted. Appending at the end needs only the next number
    // and a larger capacity above.
    layoutIds.put(R.layout.activity_account_details, 2);
    // Each layout id must appear only once. A second put with the same key replaces the earlier
    // value instead of adding an entry. A repeated layout would leave the table with fewer than
    // 298 entries, and one number would map to nothing.
    layoutIds.put(R.layout.activity_add_payment_card, 3);
    layoutIds.put(R.layout.activity_additional_details, 4);
    // The keys are resource ids from the R class imported above, which lives in a different
    // package from this class. If a layout is removed from the resources, this file stops
    // compiling at its put line, so that entry has to be removed and the numbers after it closed
    // up.
    layoutIds.put(R.layout.activity_address, 5);
    layoutIds.put(R.layout.activity_address_container, 6);
    layoutIds.put(R.layout.activity_allergens, 7);
    layoutIds.put(R.layout.activity_alternative_products, 8);
    layoutIds.put(R.layout.activity_cart, 9);
    layoutIds.put(R.layout.activity_change_email, 10);
    layoutIds.put(R.layout.activity_consent_cookie, 11);
    layoutIds.put(R.layout.activity_create_account, 12);
    layoutIds.put(R.layout.activity_email_comm_prefs, 13);
    layoutIds.put(R.layout.activity_email_verification, 14);
    layoutIds.put(R.layout.activity_fast_delivery_info, 15);
    layoutIds.put(R.layout.activity_find_alternatives, 16);
    layoutIds.put(R.layout.activity_force_password_change, 17);
    layoutIds.put(R.layout.activity_forgot_password, 18);
    layoutIds.put(R.layout.activity_freegift_choice, 19);
    layoutIds.put(R.layout.activity_home, 20);
    layoutIds.put(R.layout.activity_login, 21);
    layoutIds.put(R.layout.activity_my_loyalty, 22);
    layoutIds.put(R.layout.activity_other_info, 23);
    layoutIds.put(R.layout.activity_product_details, 24);
    layoutIds.put(R.layout.activity_product_nutrition, 25);
    layoutIds.put(R.layout.activity_related_products, 26);
    layoutIds.put(R.layout.activity_scanner, 27);
    layoutIds.put(R.layout.activity_sort_and_filter, 28);
    layoutIds.put(R.layout.activity_splash_screen, 29);
    layoutIds.put(R.layout.activity_usp_screen, 30);
    layoutIds.put(R.layout.activity_utilisation_advice, 31);
    layoutIds.put(R.layout.activity_zoom, 32);
    layoutIds.put(R.layout.address_form_add_or_edit_flow, 33);
    layoutIds.put(R.layout.address_form_request_loyalty_card, 34);
    layoutIds.put(R.layout.address_form_tsrj, 35);
    layoutIds.put(R.layout.areas_additional_info, 36);
    layoutIds.put(R.layout.baldr_address_form_add_or_edit_flow, 37);
    layoutIds.put(R.layout.complete_my_profile_banner, 38);
    layoutIds.put(R.layout.country_dropdown, 39);
    layoutIds.put(R.layout.dialog_free_gift_popup, 40);
    layoutIds.put(R.layout.fragment_account_details, 41);
    layoutIds.put(R.layout.fragment_add_address, 42);
    layoutIds.put(R.layout.fragment_add_baldr_address, 43);
    layoutIds.put(R.layout.fragment_add_payment_card, 44);
    layoutIds.put(R.layout.fragment_additional_details, 45);
    layoutIds.put(R.layout.fragment_address, 46);
    layoutIds.put(R.layout.fragment_allergens, 47);
    layoutIds.put(R.layout.fragment_alternative_container_bottom_sheet, 48);
    layoutIds.put(R.layout.fragment_alternative_products, 49);
    layoutIds.put(R.layout.fragment_browse_categories, 50);
    layoutIds.put(R.layout.fragment_cart, 51);
    layoutIds.put(R.layout.fragment_category_list, 52);
    layoutIds.put(R.layout.fragment_change_email, 53);
    layoutIds.put(R.layout.fragment_change_password, 54);
    layoutIds.put(R.layout.fragment_comm_prefs, 55);
    layoutIds.put(R.layout.fragment_complete_profile_email_verification, 56);
    layoutIds.put(R.layout.fragment_consent_bottom_sheet, 57);
    layoutIds.put(R.layout.fragment_consent_cookie, 58);
    layoutIds.put(R.layout.fragment_create_account, 59);
    layoutIds.put(R.layout.fragment_edit_address, 60);
    layoutIds.put(R.layout.fragment_edit_baldr_address, 61);
    layoutIds.put(R.layout.fragment_email_adding, 62);
    layoutIds.put(R.layout.fragment_email_comm_prefs, 63);
    layoutIds.put(R.layout.fragment_email_verification, 64);
    layoutIds.put(R.layout.fragment_env_config, 65);
    layoutIds.put(R.layout.fragment_facet_filter, 66);
    layoutIds.put(R.layout.fragment_fast_delivery_info, 67);
    layoutIds.put(R.layout.fragment_fast_delivery_login, 68);
    layoutIds.put(R.layout.fragment_find_alternatives, 69);
    layoutIds.put(R.layout.fragment_forgot_password, 70);
    layoutIds.put(R.layout.fragment_guest_checkout_bottom_sheet, 71);
    layoutIds.put(R.layout.fragment_health, 72);
    layoutIds.put(R.layout.fragment_help_and_support, 73);
    layoutIds.put(R.layout.fragment_history_order_details, 74);
    layoutIds.put(R.layout.fragment_home, 75);
    layoutIds.put(R.layout.fragment_language, 76);
    layoutIds.put(R.layout.fragment_link_loyalty, 77);
    layoutIds.put(R.layout.fragment_login, 78);
    layoutIds.put(R.layout.fragment_loyalty_card_validation_page, 79);
    layoutIds.put(R.layout.fragment_missing_products, 80);
    layoutIds.put(R.layout.fragment_more, 81);
    layoutIds.put(R.layout.fragment_my_account, 82);
    layoutIds.put(R.layout.fragment_my_loyalty, 83);
    layoutIds.put(R.layout.fragment_my_nutriscore, 84);
    layoutIds.put(R.layout.fragment_my_payment_cards, 85);
    layoutIds.put(R.layout.fragment_nutriscore_alternatives, 86);
    layoutIds.put(R.layout.fragment_nutriscore_product, 87);
    layoutIds.put(R.layout.fragment_order_details, 88);
    layoutIds.put(R.layout.fragment_order_summary, 89);
    layoutIds.put(R.layout.fragment_orders, 90);
    layoutIds.put(R.layout.fragment_other_info, 91);
    layoutIds.put(R.layout.fragment_personal_offers_related_products, 92);
    layoutIds.put(R.layout.fragment_product_details, 93);
    layoutIds.put(R.layout.fragment_product_details_content, 94);
    layoutIds.put(R.layout.fragment_product_listing, 95);
    layoutIds.put(R.layout.fragment_product_nutrition, 96);
    layoutIds.put(R.layout.fragment_product_range_offer, 97);
    layoutIds.put(R.layout.fragment_products_search, 98);
    layoutIds.put(R.layout.fragment_related_products, 99);
    layoutIds.put(R.layout.fragment_request_loyalty_card, 100);
    layoutIds.put(R.layout.fragment_request_loyalty_digital_card, 101);
    layoutIds.put(R.layout.fragment_reset_password, 102);
    layoutIds.put(R.layout.fragment_scanner, 103);
    layoutIds.put(R.layout.fragment_search, 104);
    layoutIds.put(R.layout.fragment_search_store, 105);
    layoutIds.put(R.layout.fragment_select_address, 106);
    layoutIds.put(R.layout.fragment_select_address_time_slot_reservation, 107);
    layoutIds.put(R.layout.fragment_settings_and_privacy, 108);
    layoutIds.put(R.layout.fragment_shop, 109);
    layoutIds.put(R.layout.fragment_sort_and_filter, 110);
    layoutIds.put(R.layout.fragment_spend_band, 111);
    layoutIds.put(R.layout.fragment_splash_screen, 112);
    layoutIds.put(R.layout.fragment_start_loyalty, 113);
    layoutIds.put(R.layout.fragment_sub_freegift_choice, 114);
    layoutIds.put(R.layout.fragment_utilisation_advice, 115);
    layoutIds.put(R.layout.fragment_your_details, 116);
    layoutIds.put(R.layout.fragment_zoom_image, 117);
    layoutIds.put(R.layout.house_additional_details, 118);
    layoutIds.put(R.layout.house_details_baldr_layout, 119);
    layoutIds.put(R.layout.house_details_layout, 120);
    layoutIds.put(R.layout.include_account_details_company, 121);
    layoutIds.put(R.layout.include_account_details_info, 122);
    layoutIds.put(R.layout.include_account_details_name, 123);
    layoutIds.put(R.layout.include_history_order_toolbar, 124);
    layoutIds.put(R.layout.include_order_summary_content, 125);
    layoutIds.put(R.layout.item_add_address, 126);
    layoutIds.put(R.layout.item_add_payment_card_payment_type, 127);
    layoutIds.put(R.layout.item_address, 128);
    layoutIds.put(R.layout.item_allergens, 129);
    layoutIds.put(R.layout.item_alternative, 130);
    layoutIds.put(R.layout.item_alternative_placeholder_view, 131);
    layoutIds.put(R.layout.item_alternative_product_grid, 132);
    layoutIds.put(R.layout.item_alternative_product_list_placeholder_view, 133);
    layoutIds.put(R.layout.item_auto_suggest, 134);
    layoutIds.put(R.layout.item_banner_skeleton, 135);
    layoutIds.put(R.layout.item_bol_and_ipba_static_selection, 136);
    layoutIds.put(R.layout.item_boost_connect_banner, 137);
    layoutIds.put(R.layout.item_boost_connect_component, 138);
    layoutIds.put(R.layout.item_boost_connect_component_error, 139);
    layoutIds.put(R.layout.item_cart_banner, 140);
    layoutIds.put(R.layout.item_cart_empty, 141);
    layoutIds.put(R.layout.item_cart_expandable_section_content, 142);
    layoutIds.put(R.layout.item_cart_expandable_section_history_content, 143);
    layoutIds.put(R.layout.item_cart_expandable_section_title, 144);
    layoutIds.put(R.layout.item_cart_free_gift_banner, 145);
    layoutIds.put(R.layout.item_cart_liquid_banner, 146);
    layoutIds.put(R.layout.item_cart_purchase_details, 147);
    layoutIds.put(R.layout.item_cart_skeleton_easy_access_tsrj, 148);
    layoutIds.put(R.layout.item_cart_subtotal, 149);
    layoutIds.put(R.layout.item_city_dropdown, 150);
    layoutIds.put(R.layout.item_comm_pref_backoffice_error, 151);
    layoutIds.put(R.layout.item_comm_pref_dynamic_error, 152);
    layoutIds.put(R.layout.item_comm_pref_dynamic_opt, 153);
    layoutIds.put(R.layout.item_comm_pref_dynamic_title, 154);
    layoutIds.put(R.layout.item_common_category, 155);
    layoutIds.put(R.layout.item_completed_order, 156);
    layoutIds.put(R.layout.item_cross_sell_product_carousel, 157);
    layoutIds.put(R.layout.item_day, 158);
    layoutIds.put(R.layout.item_delivery_service, 159);
    layoutIds.put(R.layout.item_details_potential_promotion, 160);
    layoutIds.put(R.layout.item_empty_alternative_products, 161);
    layoutIds.put(R.layout.item_empty_orders, 162);
    layoutIds.put(R.layout.item_empty_status_orders, 163);
    layoutIds.put(R.layout.item_environment, 164);
    layoutIds.put(R.layout.item_facet_general, 165);
    layoutIds.put(R.layout.item_facet_value, 166);
    layoutIds.put(R.layout.item_fix_number_prefix_dropdown, 167);
    layoutIds.put(R.layout.item_flash_offer_banner, 168);
    layoutIds.put(R.layout.item_gift_banner, 169);
    layoutIds.put(R.layout.item_give_away_cart_product, 170);
    layoutIds.put(R.layout.item_give_away_payment_info, 171);
    layoutIds.put(R.layout.item_header_category_cart, 172);
    layoutIds.put(R.layout.item_help_and_support_menu, 173);
    layoutIds.put(R.layout.item_hero, 174);
    layoutIds.put(R.layout.item_history_order_change_controls, 175);
    layoutIds.put(R.layout.item_history_order_expandable_section_title, 176);
    layoutIds.put(R.layout.item_history_order_section_title, 177);
    layoutIds.put(R.layout.item_history_order_status_label, 178);
    layoutIds.put(R.layout.item_home_dashboard, 179);
    layoutIds.put(R.layout.item_home_dashboard_loading_or_error, 180);
    layoutIds.put(R.layout.item_home_dashboard_view_anonymous, 181);
    layoutIds.put(R.layout.item_home_dashboard_view_logged_in, 182);
    layoutIds.put(R.layout.item_home_dashboard_view_non_loyalty_user, 183);
    layoutIds.put(R.layout.item_home_dashboard_wrong_profile, 184);
    layoutIds.put(R.layout.item_home_image_banner, 185);
    layoutIds.put(R.layout.item_home_product_carousel, 186);
    layoutIds.put(R.layout.item_home_static_component, 187);
    layoutIds.put(R.layout.item_home_static_component_complete_profile, 188);
    layoutIds.put(R.layout.item_home_static_component_v2, 189);
    layoutIds.put(R.layout.item_ibiza_banner_skeleton, 190);
    layoutIds.put(R.layout.item_ibiza_hero, 191);
    layoutIds.put(R.layout.item_ibiza_hero_loading_or_error_view, 192);
    layoutIds.put(R.layout.item_ibiza_hero_view_anonymous, 193);
    layoutIds.put(R.layout.item_ibiza_hero_view_logged_in, 194);
    layoutIds.put(R.layout.item_ibiza_hero_view_profile, 195);
    layoutIds.put(R.layout.item_language_menu, 196);
    layoutIds.put(R.layout.item_lift_drop_down, 197);
    layoutIds.put(R.layout.item_list_section_title, 198);
    layoutIds.put(R.layout.item_loyalty_card, 199);
    layoutIds.put(R.layout.item_loyalty_carousel, 200);
    layoutIds.put(R.layout.item_loyalty_carousel_component, 201);
    layoutIds.put(R.layout.item_loyalty_carousel_component_error, 202);
    layoutIds.put(R.layout.item_loyalty_carousel_skeleton, 203);
    layoutIds.put(R.layout.item_loyalty_comm_pref_dynamic_opt, 204);
    layoutIds.put(R.layout.item_loyalty_header, 205);
    layoutIds.put(R.layout.item_loyalty_info, 206);
    layoutIds.put(R.layout.item_loyalty_info_skeleton, 207);
    layoutIds.put(R.layout.item_loyalty_personal_offer_error, 208);
    layoutIds.put(R.layout.item_loyalty_personal_offer_opt_in_item, 209);
    layoutIds.put(R.layout.item_loyalty_points, 210);
    layoutIds.put(R.layout.item_loyalty_points_skeleton, 211);
    layoutIds.put(R.layout.item_loyalty_start_shopping_button, 212);
    layoutIds.put(R.layout.item_more_debug_menu, 213);
    layoutIds.put(R.layout.item_more_menu, 214);
    layoutIds.put(R.layout.item_more_switch_debug_menu, 215);
    layoutIds.put(R.layout.item_my_account_menu, 216);
    layoutIds.put(R.layout.item_my_cart_product, 217);
    layoutIds.put(R.layout.item_my_list_static_component, 218);
    layoutIds.put(R.layout.item_nutri_plus_balance, 219);
    layoutIds.put(R.layout.item_nutrition, 220);
    layoutIds.put(R.layout.item_nutrition_row_header, 221);
    layoutIds.put(R.layout.item_open_order, 222);
    layoutIds.put(R.layout.item_order_add_all_products, 223);
    layoutIds.put(R.layout.item_order_date_and_number_section, 224);
    layoutIds.put(R.layout.item_order_details, 225);
    layoutIds.put(R.layout.item_order_details_map, 226);
    layoutIds.put(R.layout.item_order_details_purchase_details, 227);
    layoutIds.put(R.layout.item_order_summary_details_section, 228);
    layoutIds.put(R.layout.item_order_summary_details_title, 229);
    layoutIds.put(R.layout.item_order_summary_payment_notes, 230);
    layoutIds.put(R.layout.item_orders_status_title, 231);
    layoutIds.put(R.layout.item_other_info, 232);
    layoutIds.put(R.layout.item_payment_summary_fee, 233);
    layoutIds.put(R.layout.item_payment_summary_header, 234);
    layoutIds.put(R.layout.item_payment_summary_plus_card_points, 235);
    layoutIds.put(R.layout.item_payment_summary_points_calculation_info, 236);
    layoutIds.put(R.layout.item_payment_summary_promotion, 237);
    layoutIds.put(R.layout.item_payment_summary_subtotal, 238);
    layoutIds.put(R.layout.item_payment_summary_total, 239);
    layoutIds.put(R.layout.item_product_badge, 240);
    layoutIds.put(R.layout.item_product_details_disclaimer, 241);
    layoutIds.put(R.layout.item_product_details_header, 242);
    layoutIds.put(R.layout.item_product_details_header_activate_offer_layout, 243);
    layoutIds.put(R.layout.item_product_details_info, 244);
    layoutIds.put(R.layout.item_product_details_info_extended, 245);
    layoutIds.put(R.layout.item_product_empty, 246);
    layoutIds.put(R.layout.item_product_grid_placeholder_view, 247);
    layoutIds.put(R.layout.item_product_header, 248);
    layoutIds.put(R.layout.item_product_image, 249);
    layoutIds.put(R.layout.item_product_list_empty_state, 250);
    layoutIds.put(R.layout.item_product_list_placeholder_view, 251);
    layoutIds.put(R.layout.item_product_range_grid_placeholder_view, 252);
    layoutIds.put(R.layout.item_product_range_grid_v2, 253);
    layoutIds.put(R.layout.item_product_range_withoud_border_grid_placeholder_view, 254);
    layoutIds.put(R.layout.item_promo_code, 255);
    layoutIds.put(R.layout.item_recent_search, 256);
    layoutIds.put(R.layout.item_region_dropdown, 257);
    layoutIds.put(R.layout.item_resource_header, 258);
    layoutIds.put(R.layout.item_saved_card, 259);
    layoutIds.put(R.layout.item_search_store_empty, 260);
    layoutIds.put(R.layout.item_search_store_progress, 261);
    layoutIds.put(R.layout.item_search_store_result, 262);
    layoutIds.put(R.layout.item_service_empty, 263);
    layoutIds.put(R.layout.item_settings_and_privacy_menu, 264);
    layoutIds.put(R.layout.item_shop_category_header, 265);
    layoutIds.put(R.layout.item_shop_common_category, 266);
    layoutIds.put(R.layout.item_shop_special_category, 267);
    layoutIds.put(R.layout.item_single_select_button_list, 268);
    layoutIds.put(R.layout.item_skeleton_component_carousel, 269);
    layoutIds.put(R.layout.item_skeleton_product_carousel, 270);
    layoutIds.put(R.layout.item_sort_options, 271);
    layoutIds.put(R.layout.item_sort_switch_options, 272);
    layoutIds.put(R.layout.item_special_category, 273);
    layoutIds.put(R.layout.item_spend_band_active_state, 274);
    layoutIds.put(R.layout.item_spend_band_button, 275);
    layoutIds.put(R.layout.item_spend_band_congratulation_state, 276);
    layoutIds.put(R.layout.item_spend_band_empty_state, 277);
    layoutIds.put(R.layout.item_static_component_skeleton, 278);
    layoutIds.put(R.layout.item_store, 279);
    layoutIds.put(R.layout.item_string_header, 280);
    layoutIds.put(R.layout.item_sub_freegift_product, 281);
    layoutIds.put(R.layout.item_subscription, 282);
    layoutIds.put(R.layout.item_teaser_carousel, 283);
    layoutIds.put(R.layout.item_toggle_dropdown, 284);
    layoutIds.put(R.layout.item_unauthorized_orders, 285);
    layoutIds.put(R.layout.item_unavailable_category_cart, 286);
    layoutIds.put(R.layout.item_unavailable_products_banner, 287);
    layoutIds.put(R.layout.item_user_info, 288);
    layoutIds.put(R.layout.item_usp_message, 289);
    layoutIds.put(R.layout.layout_nutri_top_section_v2, 290);
    layoutIds.put(R.layout.manage_address_form, 291);
    layoutIds.put(R.layout.manage_baldr_address_form, 292);
    layoutIds.put(R.layout.mov_order_info_section, 293);
    layoutIds.put(R.layout.my_savings_home_banner, 294);
    layoutIds.put(R.layout.order_summary_extras_layout, 295);
    layoutIds.put(R.layout.spend_band_home_banner, 296);
    layoutIds.put(R.layout.update_via_sms_layout, 297);
    // This is the last entry. Its value, 298, equals both the entry count and the capacity passed
    // to the constructor. A new layout appended after it would take 299.
    layoutIds.put(R.layout.view_skeleton_product_details, 298);
  }

}
