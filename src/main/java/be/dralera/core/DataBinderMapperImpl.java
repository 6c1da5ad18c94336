package be.dralera.core;

import a9.StaticHelpers;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.BindingViews;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.adapter.MiscHelpers;
import app.binding2.ErrorScreenBinding;
import app.binding2.FlagBinding;
import app.binding2.TextPairBinding;
import app.ui.binding2.AccountDetailsBinding;
import app.ui.binding2.AccountDetailsContactBinding;
import app.ui.binding2.IncludeAccountDetailsInfoBinding;
import app.ui.binding2.ConsentFormBinding;
import app.ui.binding2.DropdownFormBinding;
import app.ui.binding2.AccountSettingsBindingImpl;
import app.ui.binding2.ItemSingleSelectButtonListBindingImpl;
import app.ui.binding2.ActionTextBinding;
import app.ui.binding2.ActivityAdditionalDetailsBinding;
import app.ui.binding2.ActivityCalnoRoBinding;
import databinding.ActivityForgotPasswordBinding;
import app.ui.binding2.ActivityProductNutritionBinding;
import app.ui.binding2.AdapterListBinding;
import app.ui.binding2.AddCardFormBinding;
import app.ui.binding2.AdditionalDetailsBinding;
import app.ui.binding2.AddressBindingImpl;
import app.ui.binding2.AddressCountryBinding;
import app.ui.binding2.ManageBaldrAddressFormBindingImpl;
import app.ui.binding2.AddressFormBinding;
import app.ui.binding2.AddressItemBindingImpl;
import app.ui.binding2.FragmentSelectAddressBindingImpl;
import app.ui.binding2.AddressListBinding;
import app.ui.binding2.AlternativeListBinding;
import app.ui.binding2.ActivityAlternativeProductsBindingImpl;
import app.ui.binding2.AlternativeProductBinding;
import app.ui.binding2.AlternativeProductsBinding;
import app.ui.binding2.AnonymousItemBinding;
import app.ui.binding2.AppBarAlternativeListBinding;
import app.ui.binding2.AppBarContentBinding;
import app.ui.binding2.AppBarToolbarBinding;
import app.ui.binding2.AppCompatTextBinding;
import app.ui.binding2.AreaSelectionBinding;
import app.ui.binding2.BadgeCountBinding;
import app.ui.binding2.BolCardBinding;
import app.ui.binding2.BoostCarouselBinding;
import app.ui.binding2.BoostConnectBannerBinding;
import app.ui.binding2.BoostConnectTextBinding;
import app.ui.binding2.BottomNavigationBinding;
import app.ui.binding2.ButtonItemBinding;
import app.ui.binding2.CampaignCardBinding;
import app.ui.binding2.CardViewBinding;
import app.ui.binding2.ItemCrossSellProductCarouselBindingImpl;
import app.ui.binding2.CartBannerBinding;
import app.ui.binding2.CartBubbleBinding;
import app.ui.binding2.FragmentCartBindingImpl;
import app.ui.binding2.CartFragmentBinding;
import app.ui.binding2.CartSearchFragmentBinding;
import app.ui.binding2.ItemShopSpecialCategoryBindingImpl;
import app.ui.binding2.CategoryHeaderBinding;
import app.ui.binding2.ItemCommonCategoryBindingImpl;
import app.ui.binding2.ItemShopCommonCategoryBindingImpl;
import app.ui.binding2.CategoryItemBinding;
import app.ui.binding2.CategoryListBinding;
import app.ui.binding2.ChangeEmailBinding;
import app.ui.binding2.FragmentChangePasswordBindingImpl;
import app.ui.binding2.ChangePasswordBinding;
import app.ui.binding2.ItemCommPrefDynamicOptBindingImpl;
import app.ui.binding2.CheckedListener;
import app.ui.binding2.CheckIconBinding;
import app.ui.binding2.CheckoutDeliveryBinding;
import app.ui.binding2.CityFieldBinding;
import app.ui.binding2.ClickableFrameBinding;
import app.ui.binding2.ClickableItemBinding;
import app.ui.binding2.ColoredTextBinding;
import appbinding.CompleteMyProfileBannerBinding;
import app.ui.binding2.CongratulationBinding;
import app.ui.binding2.ContactDetailsBinding;
import app.ui.binding2.ContactFormBinding;
import app.ui.binding2.CookieConsentBinding;
import app.ui.binding2.ActivityChangeEmailBindingImpl;
import app.ui.binding2.CreatePersonalAccountBinding;
import app.ui.binding2.CyvaViaBindingImpl;
import app.ui.binding2.DeliveryOptionsBinding;
import app.ui.binding2.DeliveryServiceSelectionBinding;
import app.ui.binding2.DescriptionTextBinding;
import app.ui.binding2.DetailsToolbarBinding;
import app.ui.binding2.DraneLioItemBinding;
import app.ui.binding2.EmailVerificationBinding;
import app.ui.binding2.EmptyCartBindingImpl;
import app.ui.binding2.EmptyContainerBinding;
import app.ui.binding2.EmptySearchStateBinding;
import app.ui.binding2.EmptyServiceBinding;
import app.ui.binding2.ItemProductListEmptyStateBindingImpl;
import app.ui.binding2.ItemSpendBandEmptyStateBindingImpl;
import app.ui.binding2.EmptyStateBinding;
import app.ui.binding2.EmptyStateBindingImpl;
import app.ui.binding2.EmptyStateButtonsBinding;
import app.ui.binding2.EmptyStatusOrdersBinding;
import app.ui.binding2.EnvironmentConfigItemBinding;
import app.ui.binding2.FacetGeneralBinding;
import app.ui.binding2.FacetListBinding;
import app.ui.binding2.FacetValueBinding;
import app.ui.binding2.FaqButtonBinding;
import app.ui.binding2.FloorPickerBinding;
import app.ui.binding2.ForgetPasswordBindingImpl;
import app.ui.binding2.FormFieldsBinding;
import be.dralera.my.databinding.FragmentAllergensBinding;
import app.ui.binding2.FragmentContainerBinding;
import app.ui.binding2.FragmentEditAddressBinding;
import app.ui.binding2.FragmentEmailAddingBinding;
import app.ui.binding2.FragmentHealthBinding;
import app.ui.binding2.FragmentHelpAndSupportBinding;
import app.ui.binding2.FragmentMyPaymentCardsBinding;
import app.ui.binding2.FragmentNutriscoreAlternativesBinding;
import app.ui.binding2.FragmentProductsSearchBinding;
import app.ui.binding2.ActivityCartBindingImpl;
import app.ui.binding2.ActivityProductDetailsBindingImpl;
import app.ui.binding2.ActivityZoomBindingImpl;
import app.ui.binding2.FrameContainerBinding;
import app.ui.binding2.FrameLayoutBinding;
import app.ui.binding2.FramedTextBinding;
import app.ui.binding2.ItemCartFreeGiftBannerBindingImpl;
import app.ui.binding2.FreeGiftChoiceBinding;
import app.ui.binding2.FreeGiftPopupBinding;
import app.ui.binding2.GiftBannerBinding;
import app.ui.binding2.GroupBinding;
import app.ui.binding2.ItemDayBindingImpl;
import app.ui.binding2.GuestCheckoutBindingImpl;
import app.ui.binding2.GuidelineItemBinding;
import app.ui.binding2.HeaderCategoryCardBinding;
import app.ui.binding2.HealthBinding;
import app.ui.binding2.HelpAndSupportMenuBinding;
import app.ui.binding2.HeroCarouselSkeletonBinding;
import app.ui.binding2.ItemIbizaHeroBindingImpl;
import app.ui.binding2.ItemHeroBindingImpl;
import app.ui.binding2.HistoricOrdersBinding;
import app.ui.binding2.HomeBinding;
import app.ui.binding2.HomeDashboardBinding;
import app.ui.binding2.HomeDashboardItemBinding;
import app.ui.binding2.HomeDashboardLoadingBinding;
import app.ui.binding2.HomeProductCarouselBinding;
import app.ui.binding2.HomeWrongProfileBinding;
import app.ui.binding2.IbizaHeroLoadingOrErrorViewBinding;
import app.ui.binding2.IbizaLoggedInItemBinding;
import app.ui.binding2.IbizaViewProfileBinding;
import app.ui.binding2.ImageBannerBinding;
import app.ui.binding2.ImageSkeletonBinding;
import app.ui.binding2.FormErrorMaintenanceBinding;
import app.ui.binding2.ImageUrlBinding;
import app.ui.binding2.InputFieldBinding;
import app.ui.binding2.ItemCartLiquidBannerBinding;
import app.ui.binding2.ItemLabelBinding;
import app.ui.binding2.ItemListBinding;
import app.ui.binding2.ItemTextBinding;
import app.ui.binding2.ItemsSkeletonBinding;
import app.ui.binding2.JalreNoBindingImpl;
import app.ui.binding2.JalreNoDynamicErrorBinding;
import app.ui.binding2.JalreNoWarningBinding;
import app.ui.binding2.LanguageItemBinding;
import app.ui.binding2.FragmentLoginBindingImpl;
import app.ui.binding2.LoginTextBindingImpl;
import app.ui.binding2.LoyaltyBindingImpl;
import app.ui.binding2.LoyaltyCardBarcodeBinding;
import app.ui.binding2.LoyaltyCardFormBinding;
import app.ui.binding2.LoyaltyCardItemBinding;
import app.ui.binding2.LoyaltyCardRequestBindingImpl;
import app.ui.binding2.ItemLoyaltyCarouselComponentBindingImpl;
import app.ui.binding2.LoyaltyErrorBinding;
import app.ui.binding2.LoyaltyHeaderBinding;
import app.ui.binding2.ItemLoyaltyInfoBindingImpl;
import app.ui.binding2.LoyaltyLinkCardBindingImpl;
import app.ui.binding2.ItemLoyaltyPointsBindingImpl;
import app.ui.binding2.ItemOrderDetailsBindingImpl;
import app.ui.binding2.LoyaltyPointsSkeletonBinding;
import app.ui.binding2.FragmentAddAddressBinding;
import app.ui.binding2.FragmentAddBaldrAddressBinding;
import app.ui.binding2.ManageAddressBinding;
import app.ui.binding2.MbWayFormBinding;
import app.ui.binding2.MenuItemArrowBinding;
import app.ui.binding2.MissingProductBinding;
import app.ui.binding2.MovOrderBinding;
import app.ui.binding2.NonLoyaltyCardBinding;
import app.ui.binding2.ItemNutritionBinding;
import app.ui.binding2.ItemNutritionRowHeaderBinding;
import app.ui.binding2.NutriPlusBalanceBinding;
import app.ui.binding2.NutriScoreProfileBinding;
import app.ui.binding2.NutritionBindingImpl;
import app.ui.binding2.OfferCardBinding;
import app.ui.binding2.OfferListBinding;
import app.ui.binding2.OrderActionsBinding;
import app.ui.binding2.ItemOrderDateAndNumberSectionBindingImpl;
import app.ui.binding2.ItemOrderDetailsPurchaseDetailsBinding;
import app.ui.binding2.OrderDetailsBinding;
import app.ui.binding2.OrderSummaryBinding;
import app.ui.binding2.OrdersBindingImpl;
import app.ui.binding2.PaymentMethodBinding;
import app.ui.binding2.ItemPaymentSummaryPlusCardPointsBindingImpl;
import app.ui.binding2.ItemPaymentSummaryPromotionBindingImpl;
import app.ui.binding2.ItemPaymentSummarySubtotalBinding;
import app.ui.binding2.ItemPaymentSummaryTotalBindingImpl;
import app.ui.binding2.PaymentSummaryBinding;
import app.ui.binding2.PaymentSummaryRowBinding;
import app.ui.binding2.PlaceholderBinding;
import app.ui.binding2.PointsRangeOfferBinding;
import app.ui.binding2.PostcodeBinding;
import app.ui.binding2.PriceBinding;
import app.ui.binding2.PriceLabelBinding;
import app.ui.binding2.PriroTroCardBinding;
import app.ui.binding2.ProductBrandBinding;
import app.ui.binding2.ProductCarouselBinding;
import app.ui.binding2.ItemProductRangeGridV2BindingImpl;
import app.ui.binding2.ItemAlternativeProductGridBinding;
import app.ui.binding2.ItemProductDetailsInfoExtendedBindingImpl;
import app.ui.binding2.FragmentProductDetailsBinding;
import app.ui.binding2.ProductDetailsHeaderBindingImpl;
import app.ui.binding2.ProductImageBinding;
import app.ui.binding2.ProductListBinding;
import app.ui.binding2.ItemProductListPlaceholderViewBindingImpl;
import app.ui.binding2.ItemGiveAwayCartProductBinding;
import app.ui.binding2.ItemAlternativePlaceholderViewBindingImpl;
import app.ui.binding2.ProductListItemBinding;
import app.ui.binding2.ProductListItemSkeletonBinding;
import app.ui.binding2.ProductListToggleBinding;
import app.ui.binding2.ProductOfferBinding;
import app.ui.binding2.ProductPriceBinding;
import app.ui.binding2.ProductScanBindingImpl;
import app.ui.binding2.ProductSummaryBinding;
import app.ui.binding2.ProductTitleBindingImpl;
import app.ui.binding2.ProfileFormBinding;
import app.ui.binding2.ProgressBinding;
import app.ui.binding2.ProgressButtonBinding;
import app.ui.binding2.ProgressListBinding;
import app.ui.binding2.ItemStoreBindingImpl;
import app.ui.binding2.PromoDetailsBinding;
import app.ui.binding2.PurchaseDetailsBinding;
import app.ui.binding2.QuavoLixBannerBinding;
import app.ui.binding2.QuavoLixBinding;
import app.ui.binding2.RecyclerAdapterBinding;
import app.ui.binding2.RecyclerAppBarBinding;
import app.ui.binding2.RecyclerItemBinding;
import app.ui.binding2.RecyclerToolbarBindingImpl;
import app.ui.binding2.RelatedProductsBinding;
import app.ui.binding2.SavedCardItemBinding;
import app.ui.binding2.MySavingsHomeBannerBindingImpl;
import app.ui.binding2.ScannerToolbarBinding;
import app.ui.binding2.SearchBarBinding;
import app.ui.binding2.ItemRecentSearchBinding;
import app.ui.binding2.SentMailNotificationBinding;
import app.ui.binding2.ViewSkeletonProductDetailsBinding;
import app.ui.binding2.ItemLoyaltyCarouselSkeletonBinding;
import app.ui.binding2.ShimmerFrameBinding;
import app.ui.binding2.ShimmerLoyaltyBinding;
import app.ui.binding2.ShimmerProductItemBinding;
import app.ui.binding2.ShimmerRowBinding;
import app.ui.binding2.ShopBindingImpl;
import app.ui.binding2.ShopListingBinding;
import app.ui.binding2.ShimmerBinding;
import app.ui.binding2.SimpleFrameBinding;
import app.ui.binding2.SimpleFrameBindingImpl;
import app.ui.binding2.SimpleTextBinding;
import app.ui.binding2.ItemAddAddressBindingImpl;
import app.ui.binding2.ItemLoyaltyStartShoppingButtonBindingImpl;
import app.ui.binding2.ItemShopCategoryHeaderBindingImpl;
import app.ui.binding2.SkeletonCarouselBindingImpl;
import app.ui.binding2.SkeletonProductBinding;
import app.ui.binding2.SortAndFilterBinding;
import app.ui.binding2.ActivitySplashScreenBinding;
import app.ui.binding2.StartLoyaltyBinding;
import app.ui.binding2.ItemHomeStaticComponentBindingImpl;
import app.ui.binding2.StaticComponentBinding;
import app.ui.binding2.StatusLabelBinding;
import app.ui.binding2.StoreSearchPanelBinding;
import app.ui.binding2.SubTotalTitleBinding;
import app.ui.binding2.SubscriptionItemBinding.CheckedChangeListener;
import app.ui.binding2.SubscriptionItemBinding;
import app.ui.binding2.SuggestedSearchBinding;
import app.ui.binding2.ItemMoreSwitchDebugMenuBindingImpl;
import app.ui.binding2.SwitchFormBinding;
import app.ui.binding2.TabsBinding;
import app.ui.binding2.ItemTeaserCarouselBinding;
import app.ui.binding2.ItemFixNumberPrefixDropdownBinding;
import app.ui.binding2.HouseDetailsBaldrLayoutBinding;
import app.ui.binding2.HouseDetailsLayoutBinding;
import app.ui.binding2.ItemStringHeaderBinding;
import app.ui.binding2.TextItemBinding;
import app.ui.binding2.ItemLoyaltyHeaderBinding;
import app.ui.binding2.TextOnlyBinding;
import app.ui.binding2.TextStyleBinding;
import app.ui.binding2.TickMessageBinding;
import app.ui.binding2.ItemCartExpandableSectionTitleBindingImpl;
import app.ui.binding2.ItemLiftDropDownBindingImpl;
import app.ui.binding2.TitleTextBinding;
import app.ui.binding2.ToggleItemBinding;
import app.ui.binding2.ToolbarAddressBinding;
import app.ui.binding2.ActivityOtherInfoBinding;
import app.ui.binding2.ToolbarContainerBinding;
import app.ui.binding2.ToolbarCoordinatorBinding;
import app.ui.binding2.ToolbarFrameBinding;
import app.ui.binding2.ToolbarLoginBinding;
import app.ui.binding2.TrackTraceMapBinding;
import app.ui.binding2.VatDetailsBinding;
import app.ui.binding2.FragmentEmailCommPrefsBinding;
import app.ui.binding2.FragmentFastDeliveryInfoBinding;
import app.ui.binding2.ZenreTorBannerBindingImpl;
import be.dralera.core.view.ProductDetailsParentRecyclerView;
import be.dralera.core.view.cart.CartView;
import be.dralera.feature.orders.details.adapter.delegates.TrackTraceMapView;
import be.dralera.my.R;
import be.dralera.my.R;

import bindings.JalreNoDynamicOptBinding;
import bindings.LoyaltyCarouselErrorBinding;
import bindings.MyListStaticBinding;
import bindings.OtherInfoBinding;
import bindings.PlaceholderGridBinding;
import bindings.ProductDetailsContentBinding;
import bindings.ProductDetailsDisclaimerBinding;
import bindings.ProductDetailsTitleBinding;
import bindings.QuavoLixActiveStateBinding;
import bindings.SearchStoreProgressBinding;
import bindings.UnauthorizedOrdersBinding;
import app.ui.binding2.UserInfoBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import io.supercharge.shimmerlayout.ShimmerLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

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


  // Binder mappers of the library and feature modules that this app depends on.
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 61 equals the number of mappers added below, so the list never has to grow.
    // Keep it in step when a module is added or removed; a mismatch only costs a resize or spare
    // slots, not correctness.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(61);
    // The shared base adapters mapper of the data binding library comes first, ahead of every app
    // module.
    mappers.add(new  androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new  be.dralera.akamai.DataBinderMapperImpl());
    mappers.add(new  be.dralera.core.module.DataBinderMapperImpl());
    mappers.add(new  be.dralera.data.checkout.DataBinderMapperImpl());
    mappers.add(new  be.dralera.data.comm.pref.DataBinderMapperImpl());
    mappers.add(new  be.dralera.data.digital.receipts.DataBinderMapperImpl());
    mappers.add(new  be.dralera.data.home.repository.DataBinderMapperImpl());
    mappers.add(new  be.dralera.data.personal.offers.DataBinderMapperImpl());
    mappers.add(new  be.dralera.data.savings.DataBinderMapperImpl());
    mappers.add(new  be.dralera.domain.products.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.campaign.details.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.card.fullscreen.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.cart.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.checkout.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.checkout.melnolio.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.clear.userdata.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.coupon.book.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.criteo.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.digital.receipts.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.digital.wallet.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.discounts.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.earn.extra.points.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.employee.discount.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.gambit.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.comm.pref.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.empties.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.forgotpassword.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.health.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.login.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.fenvorix.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.offers_overview.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.personal.info.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.profile.menu.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.registration.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.savings.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.terms.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.viewhousehold.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.webview.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.welcome.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.tallerio.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.legal.page.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.link.old.loyalty.card.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.lists.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.loyalty.onboarding.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.map.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.synomex.shopping.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.membership.details.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.telvivia.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.payment.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.selvivik.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.places.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.points.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.points.history.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.braveria.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.sms.verification.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.timeslot.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature_logout.DataBinderMapperImpl());
    mappers.add(new  be.dralera.synomex.recipes.DataBinderMapperImpl());
    mappers.add(new  be.dralera.products.DataBinderMapperImpl());
    mappers.add(new  be.dralera.tools.binding.DataBinderMapperImpl());
    mappers.add(new  com.example.feature.ibiza.shortcuts.DataBinderMapperImpl());
    // Each call builds a new list with new mapper instances, so a caller may keep or change the
    // list without affecting later calls.
    return mappers;
  }

/**
 * Maps a layout resource id and its inflated root view to the generated binding for that layout.
 * It also maps a layout tag back to its resource id. Each handled layout has one local index from
 * 1 to 298, and single-root dispatch works on those indices in groups of fifty.
 */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The sparse array returns 0 for any id it does not hold, and no case uses 0. So 0 means
        // this mapper does not handle the layout.
        int localizedLayoutId = layoutIds.get(layoutId);
        ViewDataBinding binding = null;
        // Only positive indices are dispatched. Any other value skips to the null return at the
        // end.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The root tag names the layout the view was inflated from. Without it there is
            // nothing to check the expected layout against, so a missing tag is a hard failure
            // rather than a null return.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are dispatched in groups of 50
            int group = (localizedLayoutId - 1) / 50;
            // Worked example of the group formula: index 1 gives 0/50 = 0, index 50 gives 49/50 =
            // 0, index 51 gives 50/50 = 1, and index 251 gives 250/50 = 5. Subtracting 1 first
            // keeps each multiple of 50 in the group below it. So every group spans exactly fifty
            // indices and matches the range in its helper's name.
            if (group == 0) {
                return createLayoutBinding(component, view, localizedLayoutId, tag);
            }
            if (group == 1) {
                return bindingForLayout(component, view, localizedLayoutId, tag);
            }
            if (group == 2) {
                return createBindingForLayout(component, view, localizedLayoutId, tag);
            }
            if (group == 3) {
                return getDataBinder(component, view, localizedLayoutId, tag);
            }
            if (group == 4) {
                return createLayoutBinding2(component, view, localizedLayoutId, tag);
            }
            // Group 5 is handled inline and covers indices 251 to 300, but cases exist only up to
            // 298, so 299 and 300 reach the default branch. A group above 5 matches no branch and
            // falls through to the final null return.
            if (group == 5) {
                switch (localizedLayoutId) {
                    case 251:
                        {
                            // Only this layout's own tag string is accepted. A view inflated from
                            // any other layout, or carrying a non-String tag, throws instead of
                            // being bound to views of the wrong shape. The same check opens every
                            // case below.
                            if (!"layout/item_product_list_placeholder_view_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_product_list_placeholder_view is invalid. Received: ",
                                        tag);
                                // IllegalArgumentException marks a tag that names the wrong
                                // layout. A missing tag throws a plain RuntimeException above
                                // instead.
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ItemProductListPlaceholderViewBindingImpl.sViewsWithIds;
                            // The count passed to mapBindings sizes the returned array and must
                            // match the number of bound views in this layout: 9 here, indices 0 to
                            // 8, with the root at 0. Views listed in viewsWithIds are found by id
                            // rather than by tag. Each cast below throws ClassCastException if the
                            // layout puts a different view type at that index.
                            Object[] bindings = BindingViews.mapBindings(component, view, 9, null, ItemProductListPlaceholderViewBindingImpl.sViewsWithIds);
                            View separator = (View) bindings[2];
                            ImageView productImage = (ImageView) bindings[8];
                            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                            ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[0];
                            TextView nameText = (TextView) bindings[4];
                            TextView brandText = (TextView) bindings[3];
                            TextView priceText = (TextView) bindings[7];
                            TextView quantityText = (TextView) bindings[5];
                            TextView unitPriceText = (TextView) bindings[6];
                            // Only the shimmer root goes to the constructor. The other casts still
                            // check each view's type at its index.
                            ItemProductListPlaceholderViewBindingImpl placeholderBinding = new ItemProductListPlaceholderViewBindingImpl(component, view, shimmerLayout);
                            binding = placeholderBinding;
                            // Setting every bit of the dirty flags marks all bound expressions as
                            // changed. The first pending-bindings pass then evaluates every one of
                            // them, not just those touched since construction.
                            placeholderBinding.mDirtyFlags = -1L;
                            // A bound child's tag was only needed so mapBindings could locate it.
                            // It is cleared once the view is mapped, which frees the view's plain
                            // tag for other use. This must come after mapBindings, which reads
                            // those tags.
                            placeholderBinding.shimmerLayout.setTag(null);
                            // Storing the binding under the data binding id on the root lets it be
                            // fetched from the view later. This keyed tag is separate from the
                            // plain tag checked at the top of the method, so it does not disturb
                            // that check.
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            // Schedules the first rebind. It comes last so the dirty flags,
                            // cleared tags and root registration are all in place before any
                            // rebind runs.
                            placeholderBinding.invalidateAll();
                            break;
                        }
                    case 252:
                        if (!"layout/item_product_range_grid_placeholder_view_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_product_range_grid_placeholder_view is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        // In this case and the other one-line cases, the binding constructor maps
                        // its own views from the root.
                        binding = new SkeletonProductBinding(view, component);
                        break;
                    case 253:
                        if (!"layout/item_product_range_grid_v2_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_product_range_grid_v2 is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ItemProductRangeGridV2BindingImpl(view, component);
                        break;
                    case 254:
                        if (!"layout/item_product_range_withoud_border_grid_placeholder_view_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_product_range_withoud_border_grid_placeholder_view is invalid. Received: ",
                                    tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ProductListItemSkeletonBinding(view, component);
                        break;
                    case 255:
                        if (!"layout/item_promo_code_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_promo_code is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ActionTextBinding(view, component);
                        break;
                    case 256:
                        {
                            if (!"layout/item_recent_search_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_recent_search is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            // With a count of 1 and no id table, the array holds only the root, so
                            // index 0 is the root view itself.
                            TextView searchText = (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
                            ItemRecentSearchBinding searchBinding = new ItemRecentSearchBinding(component, view, searchText);
                            binding = searchBinding;
                            searchBinding.dirtyFlags = -1L;
                            searchText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            searchBinding.invalidateAll();
                            break;
                        }
                    case 257:
                        if (!"layout/item_region_dropdown_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_region_dropdown is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new FramedTextBinding(view, component);
                        break;
                    case 258:
                        {
                            if (!"layout/item_resource_header_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_resource_header is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            TextView headerText = (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
                            TextStyleBinding headerBinding = new TextStyleBinding(component, view, headerText);
                            binding = headerBinding;
                            headerBinding.mDirtyFlags = -1L;
                            headerText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            headerBinding.invalidateAll();
                            break;
                        }
                    case 259:
                        {
                            if (!"layout/item_saved_card_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_saved_card is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = SavedCardItemBinding.idIndexes;
                            Object[] bindings = BindingViews.mapBindings(component, view, 5, null, SavedCardItemBinding.idIndexes);
                            TextView subtitleText = (TextView) bindings[3];
                            TextView titleText = (TextView) bindings[2];
                            ImageView trailingIcon = (ImageView) bindings[4];
                            ImageView leadingIcon = (ImageView) bindings[1];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            // The constructor's argument order differs from the array order.
                            // Arguments are passed by the local names here, so reordering the
                            // array reads would not change them.
                            SavedCardItemBinding cardBinding = new SavedCardItemBinding(view, trailingIcon, leadingIcon, subtitleText, titleText, rootLayout, component);
                            binding = cardBinding;
                            cardBinding.dirtyFlags = -1L;
                            trailingIcon.setTag(null);
                            leadingIcon.setTag(null);
                            titleText.setTag(null);
                            rootLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            cardBinding.invalidateAll();
                            break;
                        }
                    case 260:
                        {
                            if (!"layout/item_search_store_empty_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_search_store_empty is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = EmptyStateBinding.sViewsWithIds;
                            Object[] bindings = BindingViews.mapBindings(component, view, 4, null, EmptyStateBinding.sViewsWithIds);
                            ImageView emptyImage = (ImageView) bindings[1];
                            TextView messageText = (TextView) bindings[3];
                            TextView titleText = (TextView) bindings[2];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            EmptyStateBinding emptyBinding = new EmptyStateBinding(view, rootLayout, component);
                            binding = emptyBinding;
                            emptyBinding.mDirtyFlags = -1L;
                            rootLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            emptyBinding.invalidateAll();
                            break;
                        }
                    case 261:
                        if (!"layout/item_search_store_progress_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_search_store_progress is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new SearchStoreProgressBinding(view, component);
                        break;
                    case 262:
                        {
                            if (!"layout/item_search_store_result_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_search_store_result is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            // No id table is passed, so all seven views, indices 0 to 6, are
                            // located by their binding tags. Each of them has its tag cleared
                            // below.
                            Object[] bindings = BindingViews.mapBindings(component, view, 7, null, null);
                            ImageView phoneIcon = (ImageView) bindings[5];
                            ImageView directionsIcon = (ImageView) bindings[6];
                            ImageView infoIcon = (ImageView) bindings[4];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            TextView addressText = (TextView) bindings[2];
                            ImageView storeTypeIcon = (ImageView) bindings[3];
                            TextView storeNameText = (TextView) bindings[1];
                            StatusLabelBinding resultBinding = new StatusLabelBinding(component, view, phoneIcon, directionsIcon, infoIcon, rootLayout, addressText, storeTypeIcon, storeNameText);
                            resultBinding.dirtyFlags = -1L;
                            phoneIcon.setTag(null);
                            directionsIcon.setTag(null);
                            infoIcon.setTag(null);
                            rootLayout.setTag(null);
                            addressText.setTag(null);
                            storeTypeIcon.setTag(null);
                            storeNameText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, resultBinding);
                            resultBinding.invalidateAll();
                            binding = resultBinding;
                            break;
                        }
                    case 263:
                        if (!"layout/item_service_empty_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_service_empty is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new EmptyServiceBinding(view, component);
                        break;
                    case 264:
                        if (!"layout/item_settings_and_privacy_menu_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_settings_and_privacy_menu is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ProductPriceBinding(view, component);
                        break;
                    case 265:
                        {
                            if (!"layout/item_shop_category_header_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_shop_category_header is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            TextView headerText = (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
                            ItemShopCategoryHeaderBindingImpl headerBinding = new ItemShopCategoryHeaderBindingImpl(component, view, headerText);
                            binding = headerBinding;
                            headerBinding.dirtyFlags = -1L;
                            headerText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            headerBinding.invalidateAll();
                            break;
                        }
                    case 266:
                        {
                            if (!"layout/item_shop_common_category_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_shop_common_category is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object[] bindings = BindingViews.mapBindings(component, view, 4, null, null);
                            ImageView arrowIcon = (ImageView) bindings[3];
                            ImageView categoryIcon = (ImageView) bindings[1];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            TextView categoryName = (TextView) bindings[2];
                            ItemShopCommonCategoryBindingImpl categoryBinding = new ItemShopCommonCategoryBindingImpl(view, arrowIcon, categoryIcon, rootLayout, categoryName, component);
                            binding = categoryBinding;
                            categoryBinding.dirtyFlags = -1L;
                            arrowIcon.setTag(null);
                            categoryIcon.setTag(null);
                            rootLayout.setTag(null);
                            categoryName.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            categoryBinding.invalidateAll();
                            break;
                        }
                    case 267:
                        {
                            if (!"layout/item_shop_special_category_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_shop_special_category is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object[] bindings = BindingViews.mapBindings(component, view, 4, null, null);
                            ImageView arrowIcon = (ImageView) bindings[3];
                            ImageView categoryIcon = (ImageView) bindings[1];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            TextView categoryName = (TextView) bindings[2];
                            ItemShopSpecialCategoryBindingImpl categoryBinding = new ItemShopSpecialCategoryBindingImpl(view, arrowIcon, categoryIcon, rootLayout, categoryName, component);
                            binding = categoryBinding;
                            categoryBinding.mDirtyFlags = -1L;
                            arrowIcon.setTag(null);
                            categoryIcon.setTag(null);
                            rootLayout.setTag(null);
                            categoryBinding.categoryName.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            categoryBinding.invalidateAll();
                            break;
                        }
                    case 268:
                        if (!"layout/item_single_select_button_list_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_single_select_button_list is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ItemSingleSelectButtonListBindingImpl(view, component);
                        break;
                    case 269:
                        {
                            if (!"layout/item_skeleton_component_carousel_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_skeleton_component_carousel is invalid. Received: ",
                                        tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = SkeletonCarouselBindingImpl.sViewsWithIds;
                            Object[] bindings = BindingViews.mapBindings(component, view, 5, null, SkeletonCarouselBindingImpl.sViewsWithIds);
                            View subtitlePlaceholder = (View) bindings[3];
                            ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[0];
                            RecyclerView carouselList = (RecyclerView) bindings[4];
                            ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
                            View titlePlaceholder = (View) bindings[2];
                            // The shimmer root at index 0 and the list at index 4 are both kept.
                            // The header and placeholder views are cast only, which checks their
                            // types.
                            SkeletonCarouselBindingImpl carouselBinding = new SkeletonCarouselBindingImpl(component, view, shimmerLayout, carouselList);
                            binding = carouselBinding;
                            carouselBinding.mDirtyFlags = -1L;
                            carouselBinding.shimmerLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            carouselBinding.invalidateAll();
                            break;
                        }
                    case 270:
                        {
                            if (!"layout/item_skeleton_product_carousel_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_skeleton_product_carousel is invalid. Received: ",
                                        tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ProductListItemBinding.sViewsWithIds;
                            Object[] bindings = BindingViews.mapBindings(component, view, 9, null, ProductListItemBinding.sViewsWithIds);
                            View titlePlaceholder = (View) bindings[2];
                            ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
                            ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[0];
                            View lastCardPlaceholder = (View) bindings[8];
                            View subtitlePlaceholder = (View) bindings[3];
                            View firstCardPlaceholder = (View) bindings[4];
                            View fourthCardPlaceholder = (View) bindings[7];
                            View thirdCardPlaceholder = (View) bindings[6];
                            View secondCardPlaceholder = (View) bindings[5];
                            // Nine views are mapped: the shimmer root, a header and seven
                            // placeholders. Only the root is kept by the binding.
                            ProductListItemBinding carouselBinding = new ProductListItemBinding(component, view, shimmerLayout);
                            binding = carouselBinding;
                            carouselBinding.mDirtyFlags = -1L;
                            shimmerLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            carouselBinding.invalidateAll();
                            break;
                        }
                    case 271:
                        {
                            if (!"layout/item_sort_options_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_sort_options is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            // The root of this layout is the RecyclerView itself, so index 0 is
                            // both the root and the list.
                            RecyclerView sortOptionsList = (RecyclerView) BindingViews.mapBindings(component, view, 1, null, null)[0];
                            RecyclerAdapterBinding sortBinding = new RecyclerAdapterBinding(component, view, sortOptionsList);
                            binding = sortBinding;
                            sortBinding.mDirtyFlags = -1L;
                            sortOptionsList.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            sortBinding.invalidateAll();
                            break;
                        }
                    case 272:
                        if (!"layout/item_sort_switch_options_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_sort_switch_options is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ToggleItemBinding(component, view);
                        break;
                    case 273:
                        {
                            if (!"layout/item_special_category_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_special_category is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object[] bindings = BindingViews.mapBindings(component, view, 3, null, null);
                            ImageView categoryIcon = (ImageView) bindings[1];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            TextView categoryName = (TextView) bindings[2];
                            CategoryItemBinding categoryBinding = new CategoryItemBinding(component, view, categoryIcon, rootLayout, categoryName);
                            categoryBinding.mDirtyFlags = -1L;
                            categoryIcon.setTag(null);
                            rootLayout.setTag(null);
                            categoryName.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, categoryBinding);
                            categoryBinding.invalidateAll();
                            binding = categoryBinding;
                            break;
                        }
                    case 274:
                        {
                            if (!"layout/item_spend_band_active_state_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_spend_band_active_state is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = QuavoLixActiveStateBinding.viewsWithIds;
                            // Nineteen views are mapped, indices 0 to 18, with the root at 0.
                            // Fourteen of them go to the constructor, and ten have their tags
                            // cleared below.
                            Object[] bindings = BindingViews.mapBindings(component, view, 19, null, QuavoLixActiveStateBinding.viewsWithIds);
                            View middleDot = (View) bindings[15];
                            View startLine = (View) bindings[12];
                            View progressMarker = (View) bindings[17];
                            TextView progressLabel = (TextView) bindings[9];
                            View middleLine = (View) bindings[14];
                            TextView targetText = (TextView) bindings[7];
                            LinearLayout amountLayout = (LinearLayout) bindings[10];
                            ProgressBar progressBar = (ProgressBar) bindings[18];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            TextView subtitleText = (TextView) bindings[2];
                            TextView descriptionText = (TextView) bindings[3];
                            LinearLayout rewardLayout = (LinearLayout) bindings[4];
                            ImageView rewardIcon = (ImageView) bindings[5];
                            TextView rewardText = (TextView) bindings[6];
                            TextView amountText = (TextView) bindings[11];
                            TextView titleText = (TextView) bindings[1];
                            View endLine = (View) bindings[16];
                            TextView remainingText = (TextView) bindings[8];
                            View startDot = (View) bindings[13];
                            QuavoLixActiveStateBinding activeBinding = new QuavoLixActiveStateBinding(component, view, progressMarker, progressLabel, targetText, progressBar, rootLayout, subtitleText, descriptionText, rewardLayout,
                                    rewardIcon, rewardText, titleText, remainingText);
                            activeBinding.dirtyFlags = -1L;
                            activeBinding.progressLabel.setTag(null);
                            activeBinding.targetText.setTag(null);
                            activeBinding.rootLayout.setTag(null);
                            activeBinding.subtitleText.setTag(null);
                            activeBinding.descriptionText.setTag(null);
                            activeBinding.rewardLayout.setTag(null);
                            activeBinding.rewardIcon.setTag(null);
                            activeBinding.rewardText.setTag(null);
                            activeBinding.titleText.setTag(null);
                            activeBinding.remainingText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, activeBinding);
                            activeBinding.invalidateAll();
                            binding = activeBinding;
                            break;
                        }
                    case 275:
                        if (!"layout/item_spend_band_button_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_spend_band_button is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new QuavoLixBinding(view, component);
                        break;
                    case 276:
                        {
                            if (!"layout/item_spend_band_congratulation_state_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_spend_band_congratulation_state is invalid. Received: ",
                                        tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = CongratulationBinding.viewIdIndex;
                            Object[] bindings = BindingViews.mapBindings(component, view, 5, null, CongratulationBinding.viewIdIndex);
                            Button actionButton = (Button) bindings[4];
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            ImageView celebrationImage = (ImageView) bindings[2];
                            TextView titleText = (TextView) bindings[1];
                            TextView messageText = (TextView) bindings[3];
                            CongratulationBinding congratulationBinding = new CongratulationBinding(view, actionButton, titleText, rootLayout, component);
                            binding = congratulationBinding;
                            congratulationBinding.dirtyFlags = -1L;
                            titleText.setTag(null);
                            rootLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            congratulationBinding.invalidateAll();
                            break;
                        }
                    case 277:
                        {
                            if (!"layout/item_spend_band_empty_state_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_spend_band_empty_state is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ItemSpendBandEmptyStateBindingImpl.viewIdMap;
                            Object[] bindings = BindingViews.mapBindings(component, view, 4, null, ItemSpendBandEmptyStateBindingImpl.viewIdMap);
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            ImageView emptyImage = (ImageView) bindings[1];
                            TextView titleText = (TextView) bindings[2];
                            TextView messageText = (TextView) bindings[3];
                            ItemSpendBandEmptyStateBindingImpl emptyBinding = new ItemSpendBandEmptyStateBindingImpl(view, rootLayout, component);
                            binding = emptyBinding;
                            emptyBinding.dirtyFlags = -1L;
                            rootLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            emptyBinding.invalidateAll();
                            break;
                        }
                    case 278:
                        {
                            if (!"layout/item_static_component_skeleton_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_static_component_skeleton is invalid. Received: ",
                                        tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ShimmerRowBinding.sViewsWithIds;
                            // Six views are mapped, indices 0 to 5, with the shimmer root at 0.
                            Object[] bindings = BindingViews.mapBindings(component, view, 6, null, ShimmerRowBinding.sViewsWithIds);
                            ImageView placeholderImage = (ImageView) bindings[5];
                            View subtitlePlaceholder = (View) bindings[2];
                            ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[0];
                            View titlePlaceholder = (View) bindings[1];
                            View buttonPlaceholder = (View) bindings[4];
                            View bodyPlaceholder = (View) bindings[3];
                            ShimmerRowBinding skeletonBinding = new ShimmerRowBinding(component, view, shimmerLayout);
                            binding = skeletonBinding;
                            skeletonBinding.dirtyFlags = -1L;
                            skeletonBinding.shimmerLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            skeletonBinding.invalidateAll();
                            break;
                        }
                    case 279:
                        {
                            if (!"layout/item_store_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_store is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object[] bindings = BindingViews.mapBindings(component, view, 4, null, null);
                            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                            TextView addressText = (TextView) bindings[2];
                            ImageView storeIcon = (ImageView) bindings[3];
                            TextView storeNameText = (TextView) bindings[1];
                            ItemStoreBindingImpl storeBinding = new ItemStoreBindingImpl(view, storeIcon, addressText, storeNameText, rootLayout, component);
                            binding = storeBinding;
                            storeBinding.dirtyFlags = -1L;
                            storeIcon.setTag(null);
                            addressText.setTag(null);
                            storeNameText.setTag(null);
                            rootLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            storeBinding.invalidateAll();
                            break;
                        }
                    case 280:
                        {
                            if (!"layout/item_string_header_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_string_header is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            TextView headerText = (TextView) BindingViews.mapBindings(component, view, 1, null, null)[0];
                            ItemStringHeaderBinding headerBinding = new ItemStringHeaderBinding(component, view, headerText);
                            binding = headerBinding;
                            headerBinding.textDirty = -1L;
                            headerText.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            headerBinding.invalidateAll();
                            break;
                        }
                    case 281:
                        if (!"layout/item_sub_freegift_product_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_sub_freegift_product is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new DraneLioItemBinding(view, component);
                        break;
                    case 282:
                        {
                            if (!"layout/item_subscription_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for item_subscription is invalid. Received: ", tag);
                                throw new IllegalArgumentException(message);
                            }
                            // There is one bound view, and the root is itself the CheckBox.
                            CheckBox checkBox = (CheckBox) BindingViews.mapBindings(component, view, 1, null, null)[0];
                            SubscriptionItemBinding subscriptionBinding = new SubscriptionItemBinding(component, view, checkBox);
                            binding = subscriptionBinding;
                            // The listener is created before invalidateAll, so it exists by the
                            // time the first rebind runs.
                            subscriptionBinding.checkedListener = new CheckedChangeListener(subscriptionBinding);
                            subscriptionBinding.dirtyFlags = -1L;
                            checkBox.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            subscriptionBinding.invalidateAll();
                            break;
                        }
                    case 283:
                        if (!"layout/item_teaser_carousel_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_teaser_carousel is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ItemTeaserCarouselBinding(view, component);
                        break;
                    case 284:
                        if (!"layout/item_toggle_dropdown_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_toggle_dropdown is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new SimpleTextBinding(view, component);
                        break;
                    case 285:
                        if (!"layout/item_unauthorized_orders_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_unauthorized_orders is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new UnauthorizedOrdersBinding(view, component);
                        break;
                    case 286:
                        if (!"layout/item_unavailable_category_cart_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_unavailable_category_cart is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new HeaderCategoryCardBinding(component, view);
                        break;
                    case 287:
                        if (!"layout/item_unavailable_products_banner_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_unavailable_products_banner is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new CartBubbleBinding(view, component);
                        break;
                    case 288:
                        if (!"layout/item_user_info_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_user_info is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new UserInfoBinding(view, component);
                        break;
                    case 289:
                        if (!"layout/item_usp_message_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for item_usp_message is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new TickMessageBinding(view, component);
                        break;
                    case 290:
                        if (!"layout/layout_nutri_top_section_v2_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for layout_nutri_top_section_v2 is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new HealthBinding(view, component);
                        break;
                    case 291:
                        if (!"layout/manage_address_form_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for manage_address_form is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new AddressFormBinding(view, component);
                        break;
                    case 292:
                        if (!"layout/manage_baldr_address_form_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for manage_baldr_address_form is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ManageBaldrAddressFormBindingImpl(view, component);
                        break;
                    case 293:
                        if (!"layout/mov_order_info_section_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for mov_order_info_section is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new MovOrderBinding(view, component);
                        break;
                    case 294:
                        if (!"layout/my_savings_home_banner_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for my_savings_home_banner is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new MySavingsHomeBannerBindingImpl(view, component);
                        break;
                    case 295:
                        if (!"layout/order_summary_extras_layout_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for order_summary_extras_layout is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new ProgressBinding(view, component);
                        break;
                    case 296:
                        if (!"layout/spend_band_home_banner_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for spend_band_home_banner is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new QuavoLixBannerBinding(view, component);
                        break;
                    case 297:
                        if (!"layout/update_via_sms_layout_0".equals(tag)) {
                            String message = MiscHelpers.concat("The tag for update_via_sms_layout is invalid. Received: ", tag);
                            throw new IllegalArgumentException(message);
                        }
                        binding = new MbWayFormBinding(view, component);
                        break;
                    case 298:
                        {
                            if (!"layout/view_skeleton_product_details_0".equals(tag)) {
                                String message = MiscHelpers.concat("The tag for view_skeleton_product_details is invalid. Received: ",
                                        tag);
                                throw new IllegalArgumentException(message);
                            }
                            Object viewIds = ViewSkeletonProductDetailsBinding.viewIdIndexes;
                            Object[] bindings = BindingViews.mapBindings(component, view, 5, null, ViewSkeletonProductDetailsBinding.viewIdIndexes);
                            ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
                            View imagePlaceholder = (View) bindings[2];
                            View titlePlaceholder = (View) bindings[3];
                            View pricePlaceholder = (View) bindings[4];
                            ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[0];
                            ViewSkeletonProductDetailsBinding skeletonBinding = new ViewSkeletonProductDetailsBinding(component, view, shimmerLayout);
                            binding = skeletonBinding;
                            skeletonBinding.setDirtyFlags(-1L);
                            skeletonBinding.shimmerLayout.setTag(null);
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            skeletonBinding.invalidateAll();
                            break;
                        }
                    // An index in this group with no case, 299 or 300, leaves binding null, and
                    // null is what gets returned.
                    default:
                        break;
                }
                return binding;
            }
        }
        // Null tells the caller this mapper does not know the layout. A merged androidx mapper
        // then asks the next mapper in turn.
        return null;
    }

    /**
     * Used for layouts whose binding spans several root views. Only indices 1, 118 and 124 are
     * handled here. Any other known index falls out of the switch and returns null, with no
     * grouping by fifty.
     */
    @Override
    public final ViewDataBinding getDataBinder(
            DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, which would otherwise throw.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked. The remaining roots are passed to the binding
            // without a tag check.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag check mirrors the single-root method: the exact tag for this layout
                    // builds the binding, and anything else throws.
                    if ("layout/account_details_checkbox_layout_0".equals(tag)) {
                        return new SwitchFormBinding(component, views);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for account_details_checkbox_layout is invalid. Received: ", tag));
                }
                case  118: {
                    if ("layout/house_additional_details_0".equals(tag)) {
                        return new FloorPickerBinding(component, views);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for house_additional_details is invalid. Received: ", tag));
                }
                case  124: {
                    if ("layout/include_history_order_toolbar_0".equals(tag)) {
                        return new FaqButtonBinding(component, views);
                    }
                    throw new IllegalArgumentException(MiscHelpers.concat("The tag for include_history_order_toolbar is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a layout tag string to its resource id. It returns 0 for a null or
     * unknown tag, the same not-found value the sparse array lookups use.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal =
            LayoutIdLookup.sKeys.get(tag);
        // Guards the unboxing. A missing key yields null, which would throw NullPointerException
        // if unboxed directly to int.
        return tmpVal == null ? 0 : tmpVal;
    }

/**
 * Maps a layout id to the binding for that layout. Each case first checks that the root view's tag
 * names the expected layout, then builds the binding from the views found under that root. Ids run
 * from 1 to 50, and any other id yields null.
 */
  /**
   * The tag must equal "layout/<name>_0" exactly. A null or mismatched tag throws
   * IllegalArgumentException, with the received tag in the message, before any view is cast. This
   * keeps a view inflated from another layout away from the casts below, where it would fail with
   * ClassCastException or pick up the wrong views.
   */
  public static ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Case ids follow the alphabetical order of the layout names, from
    // account_details_checkbox_layout at 1 to fragment_browse_categories at 50. Each case's id,
    // tag string and binding class must stay in step.
    switch(layoutId) {
    case 1:
      {
        // Calling equals on the literal means a null tag fails the check instead of throwing
        // NullPointerException.
        if (!"layout/account_details_checkbox_layout_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for account_details_checkbox_layout is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // This binding takes an array of root views. Here the array only ever holds the one view
        // passed in.
        View[] views = {view};
        return new SwitchFormBinding(bindingComponent, views);
      }
    case 2:
      {
        if (!"layout/activity_account_details_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_account_details is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DetailsToolbarBinding.sViewIdMap;
        // The count is the number of tracked views, root included: 5 here gives slots 0 to 4, with
        // the root always at slot 0. There are no included layouts, so the includes argument is
        // null.
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 5, null, DetailsToolbarBinding.sViewIdMap);
        // Each slot index is fixed by the layout, so every cast must match the view type at its
        // index or it throws ClassCastException. Slots are not read in index order here: the
        // toolbar is at 1 and the title at 2.
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[4];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ImageButton imageButton = (ImageButton) boundViews[3];
        TextView titleView = (TextView) boundViews[2];
        DetailsToolbarBinding binding = new DetailsToolbarBinding(bindingComponent, view, rootLayout, toolbar, imageButton, titleView);
        // -1L sets all 64 bits, so every flag starts dirty and the first rebind evaluates every
        // expression.
        binding.mDirtyFlags = -1L;
        // Clears the plain tag on the root, which held the "layout/..._0" marker checked above.
        // The keyed tag set next lives in a separate slot, so clearing this one leaves it intact.
        rootLayout.setTag(null);
        // Storing the binding under the library's dataBinding key lets it be fetched back from the
        // root view later. It is stored only after the binding is fully built.
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        // Runs last, once fields, flags and tags are in place, so the scheduled rebind sees a
        // complete binding.
        binding.invalidateAll();
        return binding;
      }
    case 3:
      {
        if (!"layout/activity_add_payment_card_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_add_payment_card is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ToolbarFrameBinding.idIndexes;
        // Three slots: root at 0, toolbar at 1, container at 2. The same layout of slots recurs in
        // the other toolbar cases below.
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 3, null, ToolbarFrameBinding.idIndexes);
        FrameLayout rootLayout = (FrameLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ToolbarFrameBinding binding = new ToolbarFrameBinding(bindingComponent, view, rootLayout, toolbar);
        binding.dirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 4:
      {
        if (!"layout/activity_additional_details_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_additional_details is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityAdditionalDetailsBinding.sViewsWithIds;
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 3, null, ActivityAdditionalDetailsBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ActivityAdditionalDetailsBinding binding = new ActivityAdditionalDetailsBinding(bindingComponent, view, rootLayout, toolbar);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 5:
      {
        if (!"layout/activity_address_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_address is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ToolbarAddressBinding.sIdsMap;
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 3, null, ToolbarAddressBinding.sIdsMap);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ToolbarAddressBinding binding = new ToolbarAddressBinding(bindingComponent, view, rootLayout, toolbar);
        binding.dirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 6:
      {
        if (!"layout/activity_address_container_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_address_container is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ToolbarContainerBinding.viewIdIndex;
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 5, null, ToolbarContainerBinding.viewIdIndex);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[4];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ImageButton imageButton = (ImageButton) boundViews[3];
        TextView titleView = (TextView) boundViews[2];
        ToolbarContainerBinding binding = new ToolbarContainerBinding(bindingComponent, view, rootLayout, toolbar, imageButton, titleView);
        binding.dirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 7:
      {
        if (!"layout/activity_allergens_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_allergens is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ToolbarCoordinatorBinding.VIEW_IDS;
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 3, null, ToolbarCoordinatorBinding.VIEW_IDS);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ToolbarCoordinatorBinding binding = new ToolbarCoordinatorBinding(bindingComponent, view, rootLayout, toolbar);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 8:
      if (!"layout/activity_alternative_products_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for activity_alternative_products is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      // Only the tag is checked here. Everything else is left to this binding's constructor, which
      // takes the view first and the component second, the reverse of the component-first
      // constructors in the other cases.
      return new ActivityAlternativeProductsBindingImpl(view, bindingComponent);
    case 9:
      {
        if (!"layout/activity_cart_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_cart is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        // A count of 1, with no include table and no id table, tracks only the root, so the result
        // has a single slot at index 0.
        FrameLayout rootLayout = (FrameLayout) BindingViews.mapBindings(bindingComponent, view, 1, null, null)[0];
        ActivityCartBindingImpl binding = new ActivityCartBindingImpl(bindingComponent, view, rootLayout);
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 10:
      {
        if (!"layout/activity_change_email_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_change_email is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityChangeEmailBindingImpl.sViewsWithIds;
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 3, null, ActivityChangeEmailBindingImpl.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        // Unlike the other toolbar bindings, this constructor also receives the container from
        // slot 2.
        ActivityChangeEmailBindingImpl binding = new ActivityChangeEmailBindingImpl(bindingComponent, view, rootLayout, container, toolbar);
        binding.dirtyFlags = -1L;
        ((CoordinatorLayout) binding.rootLayout).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 11:
      {
        if (!"layout/activity_consent_cookie_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_consent_cookie is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        FrameLayout rootLayout = (FrameLayout) BindingViews.mapBindings(bindingComponent, view, 1, null, null)[0];
        ShimmerFrameBinding binding = new ShimmerFrameBinding(bindingComponent, view, rootLayout);
        binding.dirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 12:
      {
        if (!"layout/activity_create_account_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_create_account is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = TabsBinding.sViewsWithIds;
        // Four slots: root at 0, tab layout at 1, view pager at 2, toolbar at 3. The constructor
        // takes them as root, tabs, toolbar, pager, which is not index order.
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 4, null, TabsBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        TabLayout tabLayout = (TabLayout) boundViews[1];
        Toolbar toolbar = (Toolbar) boundViews[3];
        ViewPager viewPager = (ViewPager) boundViews[2];
        TabsBinding binding = new TabsBinding(bindingComponent, view, rootLayout, tabLayout, toolbar, viewPager);
        binding._dirtyFlags = -1L;
        binding.loyaltyRoot.setTag(null);
        // The tab layout and view pager have their plain tags cleared too, not just the root.
        binding.tabs.setTag(null);
        binding.pagerPurchase.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 13:
      {
        if (!"layout/activity_email_comm_prefs_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_email_comm_prefs is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = CyvaViaBindingImpl.sViewsWithIds;
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 4, null, CyvaViaBindingImpl.sViewsWithIds);
        AppBarLayout appBarLayout = (AppBarLayout) boundViews[1];
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[3];
        Toolbar toolbar = (Toolbar) boundViews[2];
        // The arguments go in the order view, toolbar, root, component, unlike the component-first
        // constructors elsewhere.
        CyvaViaBindingImpl binding = new CyvaViaBindingImpl(view, toolbar, rootLayout, bindingComponent);
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 14:
      {
        if (!"layout/activity_email_verification_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_email_verification is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        FrameLayout rootLayout = (FrameLayout) BindingViews.mapBindings(bindingComponent, view, 1, null, null)[0];
        FrameContainerBinding binding = new FrameContainerBinding(bindingComponent, view, rootLayout);
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 15:
      {
        if (!"layout/activity_fast_delivery_info_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_fast_delivery_info is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = AppBarToolbarBinding.sViewIdMap;
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 4, null, AppBarToolbarBinding.sViewIdMap);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        AppBarLayout appBarLayout = (AppBarLayout) boundViews[1];
        FrameLayout container = (FrameLayout) boundViews[3];
        Toolbar toolbar = (Toolbar) boundViews[2];
        // Same argument order as the email preferences binding: view, toolbar, root, component.
        AppBarToolbarBinding binding = new AppBarToolbarBinding(view, toolbar, rootLayout, bindingComponent);
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 16:
      {
        if (!"layout/activity_find_alternatives_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_find_alternatives is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        FrameLayout rootLayout = (FrameLayout) BindingViews.mapBindings(bindingComponent, view, 1, null, null)[0];
        SimpleFrameBinding binding = new SimpleFrameBinding(bindingComponent, view, rootLayout);
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 17:
      {
        if (!"layout/activity_force_password_change_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_force_password_change is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentContainerBinding.sViewsWithIds;
        // Two slots: root at 0, container at 1. Only the root reaches the constructor.
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 2, null, FragmentContainerBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[1];
        FragmentContainerBinding binding = new FragmentContainerBinding(bindingComponent, view, rootLayout);
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 18:
      {
        if (!"layout/activity_forgot_password_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_forgot_password is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityForgotPasswordBinding.sViewsWithIds;
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 2, null, ActivityForgotPasswordBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[1];
        ActivityForgotPasswordBinding binding = new ActivityForgotPasswordBinding(bindingComponent, view, rootLayout);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 19:
      {
        if (!"layout/activity_freegift_choice_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_freegift_choice is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = AppBarContentBinding.sViewsWithIds;
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 4, null, AppBarContentBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        AppBarLayout appBarLayout = (AppBarLayout) boundViews[1];
        FrameLayout container = (FrameLayout) boundViews[3];
        Toolbar toolbar = (Toolbar) boundViews[2];
        AppBarContentBinding binding = new AppBarContentBinding(view, toolbar, rootLayout, bindingComponent);
        binding.dirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 20:
      {
        if (!"layout/activity_home_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_home is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = BottomNavigationBinding.VIEW_ID_INDEX;
        // Three slots: a LinearLayout root at 0, the bottom navigation at 1 and a
        // CoordinatorLayout at 2. Tags are cleared only on the root and the bottom navigation.
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 3, null, BottomNavigationBinding.VIEW_ID_INDEX);
        LinearLayout rootLayout = (LinearLayout) boundViews[0];
        BottomNavigationView bottomNavigation = (BottomNavigationView) boundViews[1];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) boundViews[2];
        BottomNavigationBinding binding = new BottomNavigationBinding(bindingComponent, view, rootLayout, bottomNavigation, coordinatorLayout);
        binding.mDirtyFlags = -1L;
        binding.container.setTag(null);
        binding.bottomNav.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 21:
      {
        if (!"layout/activity_login_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_login is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ToolbarLoginBinding.viewIdMap;
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 3, null, ToolbarLoginBinding.viewIdMap);
        FrameLayout rootLayout = (FrameLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ToolbarLoginBinding binding = new ToolbarLoginBinding(bindingComponent, view, rootLayout, toolbar);
        binding.dirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 22:
      {
        if (!"layout/activity_my_loyalty_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_my_loyalty is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        FrameLayout rootLayout = (FrameLayout) BindingViews.mapBindings(bindingComponent, view, 1, null, null)[0];
        GroupBinding binding = new GroupBinding(bindingComponent, view, rootLayout);
        binding.dirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 23:
      {
        if (!"layout/activity_other_info_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_other_info is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityOtherInfoBinding.viewIndexes;
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 3, null, ActivityOtherInfoBinding.viewIndexes);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ActivityOtherInfoBinding binding = new ActivityOtherInfoBinding(bindingComponent, view, rootLayout, toolbar);
        binding.dirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 24:
      {
        if (!"layout/activity_product_details_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_product_details is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        FrameLayout rootLayout = (FrameLayout) BindingViews.mapBindings(bindingComponent, view, 1, null, null)[0];
        ActivityProductDetailsBindingImpl binding = new ActivityProductDetailsBindingImpl(bindingComponent, view, rootLayout);
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 25:
      {
        if (!"layout/activity_product_nutrition_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_product_nutrition is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityProductNutritionBinding.sViewsWithIds;
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 3, null, ActivityProductNutritionBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ActivityProductNutritionBinding binding = new ActivityProductNutritionBinding(bindingComponent, view, rootLayout, toolbar);
        binding.dirtyFlags = -1L;
        binding.container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 26:
      {
        if (!"layout/activity_related_products_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_related_products is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        FrameLayout rootLayout = (FrameLayout) BindingViews.mapBindings(bindingComponent, view, 1, null, null)[0];
        SimpleFrameBindingImpl binding = new SimpleFrameBindingImpl(bindingComponent, view, rootLayout);
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 27:
      {
        if (!"layout/activity_scanner_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_scanner is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ScannerToolbarBinding.sViewsWithIds;
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 3, null, ScannerToolbarBinding.sViewsWithIds);
        LinearLayout rootLayout = (LinearLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ScannerToolbarBinding binding = new ScannerToolbarBinding(bindingComponent, view, rootLayout, toolbar);
        binding.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 28:
      if (!"layout/activity_sort_and_filter_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for activity_sort_and_filter is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      // Like the activity_alternative_products case, only the tag is checked before the
      // constructor runs, with the view first and the component second.
      return new SortAndFilterBinding(view, bindingComponent);
    case 29:
      if (!"layout/activity_splash_screen_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for activity_splash_screen is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new ActivitySplashScreenBinding(bindingComponent, view);
    case 30:
      {
        if (!"layout/activity_usp_screen_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_usp_screen is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = DeliveryOptionsBinding.sViewsWithIds;
        // 21 slots, indices 0 to 20: root at 0, app bar at 1, toolbar at 2. Three groups then
        // repeat the pattern card, image, title, barrier, list, end image, starting at 3, 9 and
        // 15. For example, the second card is at 9 and its list at 13.
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 21, null, DeliveryOptionsBinding.sViewsWithIds);
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        AppBarLayout appBarLayout = (AppBarLayout) boundViews[1];
        Barrier thirdBarrier = (Barrier) boundViews[18];
        Barrier secondBarrier = (Barrier) boundViews[12];
        Barrier firstBarrier = (Barrier) boundViews[6];
        MaterialCardView thirdCard = (MaterialCardView) boundViews[15];
        ImageView thirdImage = (ImageView) boundViews[16];
        RecyclerView thirdList = (RecyclerView) boundViews[19];
        ImageView thirdEndImage = (ImageView) boundViews[20];
        TextView thirdTitle = (TextView) boundViews[17];
        ImageView firstImage = (ImageView) boundViews[4];
        TextView firstTitle = (TextView) boundViews[5];
        MaterialCardView firstCard = (MaterialCardView) boundViews[3];
        RecyclerView firstList = (RecyclerView) boundViews[7];
        MaterialCardView secondCard = (MaterialCardView) boundViews[9];
        ImageView secondImage = (ImageView) boundViews[10];
        RecyclerView secondList = (RecyclerView) boundViews[13];
        ImageView secondEndImage = (ImageView) boundViews[14];
        TextView secondTitle = (TextView) boundViews[11];
        ImageView firstEndImage = (ImageView) boundViews[8];
        Toolbar toolbar = (Toolbar) boundViews[2];
        // Only the root, the three cards, their lists and the toolbar reach the binding. The order
        // is third, first, then second group.
        DeliveryOptionsBinding binding = new DeliveryOptionsBinding(bindingComponent, view, rootLayout, thirdCard, thirdList, firstCard, firstList, secondCard, secondList, toolbar);
        binding.mDirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 31:
      {
        if (!"layout/activity_utilisation_advice_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_utilisation_advice is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = ActivityCalnoRoBinding.sViewsWithIds;
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 3, null, ActivityCalnoRoBinding.sViewsWithIds);
        CoordinatorLayout rootLayout = (CoordinatorLayout) boundViews[0];
        FrameLayout container = (FrameLayout) boundViews[2];
        Toolbar toolbar = (Toolbar) boundViews[1];
        ActivityCalnoRoBinding binding = new ActivityCalnoRoBinding(bindingComponent, view, rootLayout, toolbar);
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 32:
      {
        if (!"layout/activity_zoom_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for activity_zoom is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        FrameLayout rootLayout = (FrameLayout) BindingViews.mapBindings(bindingComponent, view, 1, null, null)[0];
        ActivityZoomBindingImpl binding = new ActivityZoomBindingImpl(bindingComponent, view, rootLayout);
        binding.dirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 33:
      if (!"layout/address_form_add_or_edit_flow_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for address_form_add_or_edit_flow is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      // From here the address form cases only check the tag, and each binding's constructor does
      // the rest, again with the view first and the component second.
      return new PostcodeBinding(view, bindingComponent);
    case 34:
      if (!"layout/address_form_request_loyalty_card_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for address_form_request_loyalty_card is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new CityFieldBinding(view, bindingComponent);
    case 35:
      if (!"layout/address_form_tsrj_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for address_form_tsrj is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new InputFieldBinding(view, bindingComponent);
    case 36:
      {
        if (!"layout/areas_additional_info_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for areas_additional_info is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        FrameLayout rootLayout = (FrameLayout) BindingViews.mapBindings(bindingComponent, view, 1, null, null)[0];
        EmptyContainerBinding binding = new EmptyContainerBinding(bindingComponent, view, rootLayout);
        binding.dirtyFlags = -1L;
        rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 37:
      if (!"layout/baldr_address_form_add_or_edit_flow_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for baldr_address_form_add_or_edit_flow is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new AreaSelectionBinding(view, bindingComponent);
    case 38:
      if (!"layout/complete_my_profile_banner_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for complete_my_profile_banner is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new CompleteMyProfileBannerBinding(view, bindingComponent);
    case 39:
      if (!"layout/country_dropdown_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for country_dropdown is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new AddressCountryBinding(view, bindingComponent);
    case 40:
      {
        if (!"layout/dialog_free_gift_popup_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for dialog_free_gift_popup is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FreeGiftPopupBinding.sViewsWithIds;
        // Seven slots, 0 to 6: title at 1, message at 2, card at 3, button at 4, content at 5,
        // image at 6. The title and message have their tags cleared along with the root.
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 7, null, FreeGiftPopupBinding.sViewsWithIds);
        ConstraintLayout contentLayout = (ConstraintLayout) boundViews[5];
        AppCompatImageView imageView = (AppCompatImageView) boundViews[6];
        Button button = (Button) boundViews[4];
        CardView cardView = (CardView) boundViews[3];
        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
        TextView messageText = (TextView) boundViews[2];
        TextView titleText = (TextView) boundViews[1];
        FreeGiftPopupBinding binding = new FreeGiftPopupBinding(bindingComponent, view, contentLayout, button, rootLayout, messageText, titleText);
        binding.dirtyFlags = -1L;
        rootLayout.setTag(null);
        messageText.setTag(null);
        titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 41:
      {
        if (!"layout/fragment_account_details_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for fragment_account_details is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object includes = AccountDetailsBinding.includedLayouts;
        // Ten slots, 0 to 9, with a non-null include table. Slots 3 to 6 hold the bindings of
        // included layouts rather than views, and slot 0 is a NestedScrollView rather than a frame
        // or coordinator.
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 10, AccountDetailsBinding.includedLayouts, AccountDetailsBinding.viewIndexes);
        ConsentFormBinding checkboxSection = (ConsentFormBinding) boundViews[6];
        IncludeAccountDetailsInfoBinding contactSection = (IncludeAccountDetailsInfoBinding) boundViews[4];
        DropdownFormBinding profileSection = (DropdownFormBinding) boundViews[3];
        TextView infoText = (TextView) boundViews[9];
        TextView headerText = (TextView) boundViews[2];
        ConstraintLayout contentLayout = (ConstraintLayout) boundViews[1];
        TextView labelText = (TextView) boundViews[8];
        AccountDetailsContactBinding addressSection = (AccountDetailsContactBinding) boundViews[5];
        TextView noteText = (TextView) boundViews[7];
        NestedScrollView scrollView = (NestedScrollView) boundViews[0];
        AccountDetailsBinding binding = new AccountDetailsBinding(bindingComponent, view, checkboxSection, contactSection, profileSection, headerText, contentLayout, addressSection, scrollView);
        binding.dirtyFlags = -1L;
        // Included layouts point back to the binding that contains them
        ViewDataBinding checkboxBinding = binding.header;
        // An included binding may be null, so each one is checked before it is linked. The same
        // check repeats for the contact, profile and address sections.
        if (checkboxBinding != null) {
          BindingViews.setContainedBinding(binding, checkboxBinding);
        }
        ViewDataBinding contactBinding = binding.tabs;
        if (contactBinding != null) {
          BindingViews.setContainedBinding(binding, contactBinding);
        }
        ViewDataBinding profileBinding = binding.pager;
        if (profileBinding != null) {
          BindingViews.setContainedBinding(binding, profileBinding);
        }
        // Tags are cleared on the header, the content layout and the scroll view. Included
        // sections are handled by linking instead.
        headerText.setTag(null);
        contentLayout.setTag(null);
        ViewDataBinding addressBinding = binding.bottomBar;
        if (addressBinding != null) {
          BindingViews.setContainedBinding(binding, addressBinding);
        }
        binding.scrollView.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 42:
      if (!"layout/fragment_add_address_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for fragment_add_address is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new FragmentAddAddressBinding(view, bindingComponent);
    case 43:
      if (!"layout/fragment_add_baldr_address_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for fragment_add_baldr_address is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new FragmentAddBaldrAddressBinding(view, bindingComponent);
    case 44:
      if (!"layout/fragment_add_payment_card_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for fragment_add_payment_card is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new AddCardFormBinding(view, bindingComponent);
    case 45:
      if (!"layout/fragment_additional_details_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for fragment_additional_details is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new AdditionalDetailsBinding(view, bindingComponent);
    case 46:
      if (!"layout/fragment_address_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for fragment_address is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new AddressListBinding(view, bindingComponent);
    case 47:
      {
        if (!"layout/fragment_allergens_0".equals(tag)) {
          String message = MiscHelpers.concat("The tag for fragment_allergens is invalid. Received: ", tag);
          throw new IllegalArgumentException(message);
        }
        Object viewsWithIds = FragmentAllergensBinding.sViewsWithIds;
        // Two slots: root at 0, RecyclerView at 1. The constructor takes them as view, root, list,
        // component.
        Object[] boundViews = BindingViews.mapBindings(bindingComponent, view, 2, null, FragmentAllergensBinding.sViewsWithIds);
        RecyclerView recyclerView = (RecyclerView) boundViews[1];
        FrameLayout rootLayout = (FrameLayout) boundViews[0];
        FragmentAllergensBinding binding = new FragmentAllergensBinding(view, rootLayout, recyclerView, bindingComponent);
        binding.dirtyFlags = -1L;
        // This binding exposes its root as boundView rather than rootLayout, so boundView is the
        // tag cleared here.
        binding.frameLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
      }
    case 48:
      if (!"layout/fragment_alternative_container_bottom_sheet_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for fragment_alternative_container_bottom_sheet is invalid. Received: ",
            tag);
        throw new IllegalArgumentException(message);
      }
      return new AlternativeProductBinding(view, bindingComponent);
    case 49:
      if (!"layout/fragment_alternative_products_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for fragment_alternative_products is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new AlternativeProductsBinding(view, bindingComponent);
    case 50:
      if (!"layout/fragment_browse_categories_0".equals(tag)) {
        String message = MiscHelpers.concat("The tag for fragment_browse_categories is invalid. Received: ", tag);
        throw new IllegalArgumentException(message);
      }
      return new CartSearchFragmentBinding(view, bindingComponent);
    }
    // Any id outside 1 to 50 falls through to null rather than throwing, so callers must handle a
    // null binding.
    return null;
  }

/**
 * All lookups go through the static bindingForLayout, so no instance state is involved in choosing
 * a binding.
 */
    // Maps a layout id and the tag of its root view to the matching binding for a run of fragment
    // layouts. Included layouts get their "p" field pointed at the binding that contains them.
    public static ViewDataBinding bindingForLayout(DataBindingComponent component, View view,
            int layoutId, Object tag) {
        // Only layout ids 51 to 100 are handled. An id outside that range reaches the final return
        // null. An id inside it with a wrong tag throws instead, so null and an exception mean
        // different failures.
        switch (layoutId) {
            case 51 :{
                // The tag is compared as the receiver's equals argument, so a null tag is simply
                // unequal and ends in the exception below, not a NullPointerException. The _0
                // suffix must match exactly; any other suffix for the same layout is rejected.
                if ("layout/fragment_cart_0".equals(tag)) {
                    // This branch only constructs the binding and returns it. Nothing else is set
                    // up here, unlike the branches that map views inline.
                    return new FragmentCartBindingImpl(view, component);
                }
                // Any tag that does not match for a known id is an error, never a silent fallback
                // to another binding class.
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_cart is invalid. Received: ", tag));
            }
            case 52 :{
                if ("layout/fragment_category_list_0".equals(tag)) {
                    Object includes = ProgressListBinding.sIncludes;
                    // The third argument is the slot count, so views has length 3 and only indices
                    // 0 to 2 are valid. Each index must match the position the layout gives that
                    // view, or the casts below throw ClassCastException. This branch passes
                    // includes but no id table.
                    Object[] views = BindingViews.mapBindings(component, view, 3, ProgressListBinding.sIncludes, null);
                    RecyclerView recyclerView = (RecyclerView) views[1];
                    FrameLayout container = (FrameLayout) views[0];
                    FlagBinding include = (FlagBinding) views[2];
                    ProgressListBinding binding = new ProgressListBinding(component, view, recyclerView, container, include);
                    // -1L has all 64 bits set, so every flag starts out set on a new binding. Keep
                    // this before t() is called; clearing bits here would leave them unset for
                    // that call.
                    binding.dirtyFlags = -1L;
                    // mapBindings finds the bound views by their tags. Once the views are held in
                    // fields, those tags are cleared. Only views the binding keeps as fields are
                    // cleared here.
                    binding.recyclerView.setTag(null);
                    binding.container.setTag(null);
                    ViewDataBinding included = binding.toolbarBinding;
                    // Only a non-null include is linked to its parent; a null include is skipped
                    // rather than failing. The field is read back from the binding, so what gets
                    // linked is what the constructor stored.
                    if (included != null) {
                        BindingViews.setContainedBinding(binding, included);
                    }
                    // Stores the binding on its root view under the library's dataBinding id,
                    // which is where the library looks a view's binding up again. This must happen
                    // before t() and before returning.
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    // t() runs only after the binding is fully wired: fields assigned, tags
                    // cleared, includes linked and the binding stored on the root view. Keep it
                    // last in every branch that builds a binding inline.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_category_list is invalid. Received: ", tag));
            }
            case 53 :{
                if ("layout/fragment_change_email_0".equals(tag)) {
                    return new ChangeEmailBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_change_email is invalid. Received: ", tag));
            }
            case 54 :{
                if ("layout/fragment_change_password_0".equals(tag)) {
                    return new FragmentChangePasswordBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_change_password is invalid. Received: ", tag));
            }
            case 55 :{
                if ("layout/fragment_comm_prefs_0".equals(tag)) {
                    return new JalreNoBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_comm_prefs is invalid. Received: ", tag));
            }
            case 56 :{
                if ("layout/fragment_complete_profile_email_verification_0".equals(tag)) {
                    return new SentMailNotificationBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_complete_profile_email_verification is invalid. Received: ", tag));
            }
            case 57 :{
                if ("layout/fragment_consent_bottom_sheet_0".equals(tag)) {
                    return new CookieConsentBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_consent_bottom_sheet is invalid. Received: ", tag));
            }
            case 58 :{
                if ("layout/fragment_consent_cookie_0".equals(tag)) {
                    Object viewsWithIds = AccountSettingsBindingImpl.sViewsWithIds;
                    // Eleven slots are mapped (indices 0 to 10) using the id table of
                    // AccountSettingsBindingImpl. The index each view is read from must match the
                    // layout; reordering the casts without the layout breaks them.
                    Object[] views = BindingViews.mapBindings(component, view, 11, null, AccountSettingsBindingImpl.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) views[2];
                    CheckBox checkBox = (CheckBox) views[1];
                    TextView firstLabel = (TextView) views[8];
                    TextView secondLabel = (TextView) views[7];
                    ConstraintLayout innerLayout = (ConstraintLayout) views[5];
                    View divider = (View) views[9];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    Button button = (Button) views[10];
                    NestedScrollView scrollView = (NestedScrollView) views[4];
                    TextView thirdLabel = (TextView) views[6];
                    Toolbar toolbar = (Toolbar) views[3];
                    // Constructor arguments here put component and view first. Several other
                    // bindings in this method take view first and component last, so check each
                    // constructor's order when editing a branch.
                    AccountSettingsBindingImpl binding = new AccountSettingsBindingImpl(component, view, checkBox, rootLayout, button, toolbar);
                    // The listener is built from the finished binding, so it can only be created
                    // after the constructor returns. It is set before t() so that it is in place
                    // for that call.
                    binding.checkedListener = new CheckedListener(binding);
                    binding.dirtyFlags = -1L;
                    checkBox.setTag(null);
                    rootLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_consent_cookie is invalid. Received: ", tag));
            }
            case 59 :{
                if ("layout/fragment_create_account_0".equals(tag)) {
                    return new CreatePersonalAccountBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_create_account is invalid. Received: ", tag));
            }
            case 60 :{
                if ("layout/fragment_edit_address_0".equals(tag)) {
                    return new FragmentEditAddressBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_edit_address is invalid. Received: ", tag));
            }
            case 61 :{
                if ("layout/fragment_edit_baldr_address_0".equals(tag)) {
                    return new ManageAddressBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_edit_baldr_address is invalid. Received: ", tag));
            }
            case 62 :{
                if ("layout/fragment_email_adding_0".equals(tag)) {
                    return new FragmentEmailAddingBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_email_adding is invalid. Received: ", tag));
            }
            case 63 :{
                if ("layout/fragment_email_comm_prefs_0".equals(tag)) {
                    // A single slot is mapped and no include or id table is passed, so index 0 is
                    // the only entry and must be the WebView.
                    WebView webView = (WebView) BindingViews.mapBindings(component, view, 1, null, null)[0];
                    FragmentEmailCommPrefsBinding binding = new FragmentEmailCommPrefsBinding(component, view, webView);
                    binding.setDirtyFlags(-1L);
                    binding.webView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_email_comm_prefs is invalid. Received: ", tag));
            }
            case 64 :{
                if ("layout/fragment_email_verification_0".equals(tag)) {
                    Object viewsWithIds = EmailVerificationBinding.SPARSE_VIEWS;
                    // Nine slots are mapped, indices 0 to 8. The root NestedScrollView sits at
                    // index 0 here, not a layout container.
                    Object[] views = BindingViews.mapBindings(component, view, 9, null, EmailVerificationBinding.SPARSE_VIEWS);
                    AppBarLayout appBarLayout = (AppBarLayout) views[5];
                    AppCompatTextView titleView = (AppCompatTextView) views[4];
                    Button button = (Button) views[3];
                    NestedScrollView scrollView = (NestedScrollView) views[0];
                    TextView messageView = (TextView) views[2];
                    TextView footerView = (TextView) views[8];
                    Toolbar toolbar = (Toolbar) views[6];
                    ImageButton imageButton = (ImageButton) views[1];
                    TextView hintView = (TextView) views[7];
                    // Five of the mapped views are handed to the binding; only those five get
                    // their tags cleared below.
                    EmailVerificationBinding binding = new EmailVerificationBinding(component, view, titleView, button, scrollView, messageView, imageButton);
                    binding.dirtyFlags = -1L;
                    titleView.setTag(null);
                    button.setTag(null);
                    scrollView.setTag(null);
                    messageView.setTag(null);
                    binding.imageButton.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_email_verification is invalid. Received: ", tag));
            }
            case 65 :{
                if ("layout/fragment_env_config_0".equals(tag)) {
                    return new ContactFormBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_env_config is invalid. Received: ", tag));
            }
            case 66 :{
                if ("layout/fragment_facet_filter_0".equals(tag)) {
                    Object viewsWithIds = FacetListBinding.FACET_IDS;
                    // Two slots, indices 0 and 1: the container at 0 and the list at 1. Only the
                    // container's tag is cleared in this branch.
                    Object[] views = BindingViews.mapBindings(component, view, 2, null, FacetListBinding.FACET_IDS);
                    FrameLayout container = (FrameLayout) views[0];
                    RecyclerView recyclerView = (RecyclerView) views[1];
                    // The argument order is view, container, recyclerView, then component last,
                    // unlike the component-first constructors in other branches.
                    FacetListBinding binding = new FacetListBinding(view, container, recyclerView, component);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_facet_filter is invalid. Received: ", tag));
            }
            case 67 :{
                if ("layout/fragment_fast_delivery_info_0".equals(tag)) {
                    return new FragmentFastDeliveryInfoBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_fast_delivery_info is invalid. Received: ", tag));
            }
            case 68 :{
                if ("layout/fragment_fast_delivery_login_0".equals(tag)) {
                    return new LoginTextBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_fast_delivery_login is invalid. Received: ", tag));
            }
            case 69 :{
                if ("layout/fragment_find_alternatives_0".equals(tag)) {
                    Object viewsWithIds = AppBarAlternativeListBinding.sViewsWithIds;
                    // Four slots. The CoordinatorLayout is the root at index 0, and the list sits
                    // at index 3.
                    Object[] views = BindingViews.mapBindings(component, view, 4, null, AppBarAlternativeListBinding.sViewsWithIds);
                    RecyclerView recyclerView = (RecyclerView) views[3];
                    AppBarLayout appBarLayout = (AppBarLayout) views[1];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
                    Toolbar toolbar = (Toolbar) views[2];
                    AppBarAlternativeListBinding binding = new AppBarAlternativeListBinding(view, toolbar, coordinatorLayout, recyclerView, component);
                    binding.mDirtyFlags = -1L;
                    coordinatorLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_find_alternatives is invalid. Received: ", tag));
            }
            case 70 :{
                if ("layout/fragment_forgot_password_0".equals(tag)) {
                    return new ForgetPasswordBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_forgot_password is invalid. Received: ", tag));
            }
            case 71 :{
                if ("layout/fragment_guest_checkout_bottom_sheet_0".equals(tag)) {
                    return new GuestCheckoutBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_guest_checkout_bottom_sheet is invalid. Received: ", tag));
            }
            case 72 :{
                if ("layout/fragment_health_0".equals(tag)) {
                    return new FragmentHealthBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_health is invalid. Received: ", tag));
            }
            case 73 :{
                if ("layout/fragment_help_and_support_0".equals(tag)) {
                    Object viewsWithIds = FragmentHelpAndSupportBinding.sViewsWithIds;
                    // Five slots, indices 0 to 4, read with FragmentHelpAndSupportBinding's id
                    // table.
                    Object[] views = BindingViews.mapBindings(component, view, 5, null, FragmentHelpAndSupportBinding.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) views[2];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
                    FrameLayout frameLayout = (FrameLayout) views[4];
                    RecyclerView recyclerView = (RecyclerView) views[1];
                    Toolbar toolbar = (Toolbar) views[3];
                    FragmentHelpAndSupportBinding binding = new FragmentHelpAndSupportBinding(component, view, coordinatorLayout, recyclerView, toolbar);
                    binding.mDirtyFlags = -1L;
                    binding.rootLayout.setTag(null);
                    binding.recyclerView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_help_and_support is invalid. Received: ", tag));
            }
            case 74 :{
                if ("layout/fragment_history_order_details_0".equals(tag)) {
                    return new HistoricOrdersBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_history_order_details is invalid. Received: ", tag));
            }
            case 75 :{
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_home is invalid. Received: ", tag));
            }
            case 76 :{
                if ("layout/fragment_language_0".equals(tag)) {
                    Object viewsWithIds = RecyclerAppBarBinding.sViewsWithIds;
                    // Four slots. In this branch the toolbar's tag is cleared as well as the
                    // coordinator's.
                    Object[] views = BindingViews.mapBindings(component, view, 4, null, RecyclerAppBarBinding.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) views[2];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
                    RecyclerView recyclerView = (RecyclerView) views[1];
                    Toolbar toolbar = (Toolbar) views[3];
                    RecyclerAppBarBinding binding = new RecyclerAppBarBinding(view, toolbar, coordinatorLayout, recyclerView, component);
                    binding.dirtyFlags = -1L;
                    binding.toolbar.setTag(null);
                    binding.coordinatorLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_language is invalid. Received: ", tag));
            }
            case 77 :{
                if ("layout/fragment_link_loyalty_0".equals(tag)) {
                    return new LoyaltyLinkCardBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_link_loyalty is invalid. Received: ", tag));
            }
            case 78 :{
                if ("layout/fragment_login_0".equals(tag)) {
                    return new FragmentLoginBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_login is invalid. Received: ", tag));
            }
            case 79 :{
                if ("layout/fragment_loyalty_card_validation_page_0".equals(tag)) {
                    return new LoyaltyCardFormBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_loyalty_card_validation_page is invalid. Received: ", tag));
            }
            case 80 :{
                if ("layout/fragment_missing_products_0".equals(tag)) {
                    Object includes = MissingProductBinding.sIncludes;
                    // Both the include table and the id table are passed, so slots can hold nested
                    // bindings as well as plain views. Index 2 holds a TextPairBinding
                    // rather than a View.
                    Object[] views = BindingViews.mapBindings(component, view, 6, MissingProductBinding.sIncludes, MissingProductBinding.VIEW_IDS);
                    AppBarLayout appBarLayout = (AppBarLayout) views[3];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[1];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    RecyclerView recyclerView = (RecyclerView) views[5];
                    TextPairBinding screenInclude = (TextPairBinding) views[2];
                    Toolbar toolbar = (Toolbar) views[4];
                    MissingProductBinding binding = new MissingProductBinding(component, view, coordinatorLayout, rootLayout, recyclerView, screenInclude, toolbar);
                    binding.dirtyFlags = -1L;
                    binding.coordinatorLayout.setTag(null);
                    rootLayout.setTag(null);
                    // The include at index 2 is linked to this binding only after the root and
                    // coordinator tags are cleared. Linking sits before registration and t() in
                    // every branch that has includes.
                    ViewDataBinding included = binding.listState;
                    if (included != null) {
                        BindingViews.setContainedBinding(binding, included);
                    }
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_missing_products is invalid. Received: ", tag));
            }
            case 81 :{
                if ("layout/fragment_more_0".equals(tag)) {
                    Object viewsWithIds = RecyclerToolbarBindingImpl.VIEWS_WITH_IDS;
                    // Four slots. This constructor also takes the AppBarLayout, which the similar
                    // four-slot branches above do not.
                    Object[] views = BindingViews.mapBindings(component, view, 4, null, RecyclerToolbarBindingImpl.VIEWS_WITH_IDS);
                    AppBarLayout appBarLayout = (AppBarLayout) views[2];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
                    RecyclerView recyclerView = (RecyclerView) views[1];
                    Toolbar toolbar = (Toolbar) views[3];
                    RecyclerToolbarBindingImpl binding = new RecyclerToolbarBindingImpl(view, toolbar, coordinatorLayout, recyclerView, appBarLayout, component);
                    binding.dirtyFlags = -1L;
                    coordinatorLayout.setTag(null);
                    recyclerView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_more is invalid. Received: ", tag));
            }
            case 82 :{
                if ("layout/fragment_my_account_0".equals(tag)) {
                    Object viewsWithIds = AlternativeListBinding.sViewsWithIds;
                    // Six slots, indices 0 to 5. Both text views are kept and have their tags
                    // cleared.
                    Object[] views = BindingViews.mapBindings(component, view, 6, null, AlternativeListBinding.sViewsWithIds);
                    AppBarLayout appBarLayout = (AppBarLayout) views[4];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
                    RecyclerView recyclerView = (RecyclerView) views[3];
                    Toolbar toolbar = (Toolbar) views[5];
                    TextView secondaryText = (TextView) views[2];
                    TextView primaryText = (TextView) views[1];
                    AlternativeListBinding binding = new AlternativeListBinding(component, view, coordinatorLayout, recyclerView, toolbar, secondaryText, primaryText);
                    binding.mDirtyFlags = -1L;
                    coordinatorLayout.setTag(null);
                    recyclerView.setTag(null);
                    secondaryText.setTag(null);
                    primaryText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_my_account is invalid. Received: ", tag));
            }
            case 83 :{
                if ("layout/fragment_my_loyalty_0".equals(tag)) {
                    return new LoyaltyBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_my_loyalty is invalid. Received: ", tag));
            }
            case 84 :{
                if ("layout/fragment_my_nutriscore_0".equals(tag)) {
                    return new NutriScoreProfileBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_my_nutriscore is invalid. Received: ", tag));
            }
            case 85 :{
                if ("layout/fragment_my_payment_cards_0".equals(tag)) {
                    return new FragmentMyPaymentCardsBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_my_payment_cards is invalid. Received: ", tag));
            }
            case 86 :{
                if ("layout/fragment_nutriscore_alternatives_0".equals(tag)) {
                    return new FragmentNutriscoreAlternativesBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_nutriscore_alternatives is invalid. Received: ", tag));
            }
            case 87 :{
                if ("layout/fragment_nutriscore_product_0".equals(tag)) {
                    return new ProductListBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_nutriscore_product is invalid. Received: ", tag));
            }
            case 88 :{
                if ("layout/fragment_order_details_0".equals(tag)) {
                    return new CheckoutDeliveryBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_order_details is invalid. Received: ", tag));
            }
            case 89 :{
                if ("layout/fragment_order_summary_0".equals(tag)) {
                    return new CartFragmentBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_order_summary is invalid. Received: ", tag));
            }
            case 90 :{
                if ("layout/fragment_orders_0".equals(tag)) {
                    return new OrdersBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_orders is invalid. Received: ", tag));
            }
            case 91 :{
                if ("layout/fragment_other_info_0".equals(tag)) {
                    // One slot with no tables; index 0 must be the RecyclerView.
                    RecyclerView recyclerView = (RecyclerView) BindingViews.mapBindings(component, view, 1, null, null)[0];
                    ItemListBinding binding = new ItemListBinding(component, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    recyclerView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_other_info is invalid. Received: ", tag));
            }
            case 92 :{
                if ("layout/fragment_personal_offers_related_products_0".equals(tag)) {
                    Object includes = ProductOfferBinding.INCLUDES;
                    // Nine slots with both tables. Index 3 is an ErrorScreenBinding, and
                    // index 1 is a CartView, which the cast requires to be that exact type or a
                    // subclass.
                    Object[] views = BindingViews.mapBindings(component, view, 9, ProductOfferBinding.INCLUDES, ProductOfferBinding.VIEW_ID_MAP);
                    AppBarLayout appBarLayout = (AppBarLayout) views[4];
                    CartView cartView = (CartView) views[1];
                    ConstraintLayout contentLayout = (ConstraintLayout) views[2];
                    ErrorScreenBinding panelInclude = (ErrorScreenBinding) views[3];
                    RecyclerView recyclerView = (RecyclerView) views[7];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
                    TextView textView = (TextView) views[8];
                    NestedScrollView scrollView = (NestedScrollView) views[6];
                    Toolbar toolbar = (Toolbar) views[5];
                    ProductOfferBinding binding = new ProductOfferBinding(component, view, cartView, contentLayout, panelInclude, recyclerView, coordinatorLayout, textView, toolbar);
                    binding.dirtyFlags = -1L;
                    binding.cartView.setTag(null);
                    contentLayout.setTag(null);
                    // The panel include is linked between the tag clearing of the content layout
                    // and of the coordinator. Any order works as long as all of it comes before
                    // registration and t().
                    ViewDataBinding included = binding.summaryLayout;
                    if (included != null) {
                        BindingViews.setContainedBinding(binding, included);
                    }
                    coordinatorLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_personal_offers_related_products is invalid. Received: ", tag));
            }
            case 93 :{
                if ("layout/fragment_product_details_0".equals(tag)) {
                    Object includes = FragmentProductDetailsBinding.INCLUDES;
                    // Eight slots with both tables. Indices 3, 4 and 5 are nested include
                    // bindings, and three separate links to this parent follow.
                    Object[] views = BindingViews.mapBindings(component, view, 8, FragmentProductDetailsBinding.INCLUDES, FragmentProductDetailsBinding.VIEW_IDS);
                    TextPairBinding screenInclude = (TextPairBinding) views[5];
                    AppBarLayout appBarLayout = (AppBarLayout) views[1];
                    CartView cartView = (CartView) views[2];
                    ErrorScreenBinding panelInclude = (ErrorScreenBinding) views[4];
                    ConstraintLayout rootLayout = (ConstraintLayout) views[0];
                    // The list at index 7 must be a ProductDetailsParentRecyclerView, not just any
                    // RecyclerView, or this cast throws.
                    ProductDetailsParentRecyclerView recyclerView = (ProductDetailsParentRecyclerView) views[7];
                    ShimmerBinding detailsInclude = (ShimmerBinding) views[3];
                    Toolbar toolbar = (Toolbar) views[6];
                    FragmentProductDetailsBinding binding = new FragmentProductDetailsBinding(component, view, screenInclude, appBarLayout, cartView, panelInclude, rootLayout, recyclerView, detailsInclude, toolbar);
                    binding.dirtyFlags = -1L;
                    // Each of the three includes is checked and linked on its own, so a missing
                    // one does not stop the others from being linked.
                    ViewDataBinding included = binding.header;
                    if (included != null) {
                        BindingViews.setContainedBinding(binding, included);
                    }
                    appBarLayout.setTag(null);
                    binding.cartView.setTag(null);
                    ViewDataBinding included1 = binding.cartState;
                    if (included1 != null) {
                        BindingViews.setContainedBinding(binding, included1);
                    }
                    rootLayout.setTag(null);
                    // The last include is linked before registration, so all three point at this
                    // binding by the time t() runs.
                    ViewDataBinding included2 = binding.footer;
                    if (included2 != null) {
                        BindingViews.setContainedBinding(binding, included2);
                    }
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_product_details is invalid. Received: ", tag));
            }
            case 94 :{
                if ("layout/fragment_product_details_content_0".equals(tag)) {
                    // One slot with no tables; index 0 must be the RecyclerView.
                    RecyclerView recyclerView = (RecyclerView) BindingViews.mapBindings(component, view, 1, null, null)[0];
                    ProductDetailsContentBinding binding = new ProductDetailsContentBinding(component, view, recyclerView);
                    binding.mDirtyFlags = -1L;
                    binding.list.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_product_details_content is invalid. Received: ", tag));
            }
            case 95 :{
                if ("layout/fragment_product_listing_0".equals(tag)) {
                    return new ShopListingBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_product_listing is invalid. Received: ", tag));
            }
            case 96 :{
                if ("layout/fragment_product_nutrition_0".equals(tag)) {
                    Object viewsWithIds = NutritionBindingImpl.sViewsWithIds;
                    // Five slots with NutritionBindingImpl's id table. Both lists at indices 1 and
                    // 2 get their tags cleared, along with the root and the text view.
                    Object[] views = BindingViews.mapBindings(component, view, 5, null, NutritionBindingImpl.sViewsWithIds);
                    LinearLayout rootLayout = (LinearLayout) views[0];
                    RecyclerView firstList = (RecyclerView) views[1];
                    RecyclerView secondList = (RecyclerView) views[2];
                    TextView textView = (TextView) views[3];
                    NestedScrollView scrollView = (NestedScrollView) views[4];
                    NutritionBindingImpl binding = new NutritionBindingImpl(component, view, rootLayout, firstList, secondList, textView, scrollView);
                    binding.dirtyFlags = -1L;
                    rootLayout.setTag(null);
                    firstList.setTag(null);
                    secondList.setTag(null);
                    textView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_product_nutrition is invalid. Received: ", tag));
            }
            case 97 :{
                if ("layout/fragment_product_range_offer_0".equals(tag)) {
                    return new PointsRangeOfferBinding(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_product_range_offer is invalid. Received: ", tag));
            }
            case 98 :{
                if ("layout/fragment_products_search_0".equals(tag)) {
                    // Two slots with neither an include table nor an id table. Container at 0,
                    // list at 1.
                    Object[] views = BindingViews.mapBindings(component, view, 2, null, null);
                    FrameLayout container = (FrameLayout) views[0];
                    RecyclerView recyclerView = (RecyclerView) views[1];
                    FragmentProductsSearchBinding binding = new FragmentProductsSearchBinding(view, container, recyclerView, component);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.recyclerView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_products_search is invalid. Received: ", tag));
            }
            case 99 :{
                if ("layout/fragment_related_products_0".equals(tag)) {
                    Object includes = RelatedProductsBinding.INCLUDES;
                    // Five slots with both tables. The panel include is at index 1 and the list at
                    // index 4.
                    Object[] views = BindingViews.mapBindings(component, view, 5, RelatedProductsBinding.INCLUDES, RelatedProductsBinding.VIEW_IDS);
                    AppBarLayout appBarLayout = (AppBarLayout) views[2];
                    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) views[0];
                    ErrorScreenBinding panelInclude = (ErrorScreenBinding) views[1];
                    RecyclerView recyclerView = (RecyclerView) views[4];
                    Toolbar toolbar = (Toolbar) views[3];
                    RelatedProductsBinding binding = new RelatedProductsBinding(component, view, coordinatorLayout, panelInclude, recyclerView, toolbar);
                    binding.dirtyFlags = -1L;
                    coordinatorLayout.setTag(null);
                    // Only this include is linked; the coordinator's tag was cleared just before.
                    ViewDataBinding included = binding.header;
                    if (included != null) {
                        BindingViews.setContainedBinding(binding, included);
                    }
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_related_products is invalid. Received: ", tag));
            }
            case 100 :{
                if ("layout/fragment_request_loyalty_card_0".equals(tag)) {
                    return new LoyaltyCardRequestBindingImpl(view, component);
                }
                throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_request_loyalty_card is invalid. Received: ", tag));
            }
    }
    // Reached only for ids with no case above; no binding is created and no exception is raised.
    return null;
  }

/**
 * Maps layout ids 101 to 150 to their binding classes. Every case keeps the same rule: the id
 * picks the binding class, and the root view's layout tag must name the matching layout, otherwise
 * the call fails.
 */
  /**
   * Creates the binding for the given layout id after checking that the view's layout tag matches it.
   * Returns null for layout ids not handled here.
   */
  public static ViewDataBinding createBindingForLayout(final DataBindingComponent bindingComponent, View root, final int tag, final Object XmlVersionName) {
    // Ids outside 101 to 150 fall through the switch and get null rather than an exception, so a
    // caller must handle null for layouts this mapper does not cover.
    switch(tag) {
      // Each case number is paired with exactly one tag string; changing one without the other
      // sends a valid layout into the exception branch.
      case 101: {
        // The literal is on the left of equals, so a null tag is just a mismatch and reaches the
        // IllegalArgumentException, not a NullPointerException. The match is exact: another layout
        // name or a suffix other than "_0" is rejected.
        if ("layout/fragment_request_loyalty_digital_card_0".equals(XmlVersionName)) {
          // Most layouts are wired entirely inside their binding's constructor. The cases below
          // that build the binding inline repeat those steps by hand, in the same order.
          return new PriroTroCardBinding(root, bindingComponent);
        }
        // The received tag is put into the message so that a view inflated under the wrong id can
        // be told apart from one with no tag at all.
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_request_loyalty_digital_card is invalid. Received: ", XmlVersionName));
      }
      case 102: {
        if ("layout/fragment_reset_password_0".equals(XmlVersionName)) {
          return new ChangePasswordBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_reset_password is invalid. Received: ", XmlVersionName));
      }
      case 103: {
        if ("layout/fragment_scanner_0".equals(XmlVersionName)) {
          return new ProductScanBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_scanner is invalid. Received: ", XmlVersionName));
      }
      case 104: {
        if ("layout/fragment_search_0".equals(XmlVersionName)) {
          return new SearchBarBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_search is invalid. Received: ", XmlVersionName));
      }
      case 105: {
        if ("layout/fragment_search_store_0".equals(XmlVersionName)) {
          return new StoreSearchPanelBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_search_store is invalid. Received: ", XmlVersionName));
      }
      case 106: {
        if ("layout/fragment_select_address_0".equals(XmlVersionName)) {
          return new FragmentSelectAddressBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_select_address is invalid. Received: ", XmlVersionName));
      }
      case 107: {
        if ("layout/fragment_select_address_time_slot_reservation_0".equals(XmlVersionName)) {
          return new AddressBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_select_address_time_slot_reservation is invalid. Received: ", XmlVersionName));
      }
      case 108: {
        if ("layout/fragment_settings_and_privacy_0".equals(XmlVersionName)) {
          return new AdapterListBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_settings_and_privacy is invalid. Received: ", XmlVersionName));
      }
      case 109: {
        if ("layout/fragment_shop_0".equals(XmlVersionName)) {
          return new ShopBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_shop is invalid. Received: ", XmlVersionName));
      }
      case 110: {
        if ("layout/fragment_sort_and_filter_0".equals(XmlVersionName)) {
          // The third argument is the number of binding slots, one more than the highest index
          // read afterwards. Here it is 1, so only bindings[0] exists. A null id map means every
          // slot is found through its binding tag alone.
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 1, null, null);
          // bindings[0] is cast to RecyclerView. If the first bound view in the layout changes
          // type, inflation fails here with a ClassCastException.
          final OfferListBinding _boundView = new OfferListBinding(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[0]);
          // -1L has all 64 bits set, so every flag bit the binding tests reads as set until its
          // first rebind.
          _boundView.mDirtyFlags = -1L;
          // Clears the tag that mapBindings matched on, so the view's plain tag no longer carries
          // the binding marker.
          _boundView.recycler.setTag(null);
          // Stored under the dataBinding key rather than the plain tag, so it does not collide
          // with the view's own tag and the binding can be looked up from the root later. This is
          // done before invalidateAll, so the root already points at a fully wired binding.
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          // Called last, once fields, flags and tags are all in place.
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_sort_and_filter is invalid. Received: ", XmlVersionName));
      }
      case 111: {
        if ("layout/fragment_spend_band_0".equals(XmlVersionName)) {
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 1, null, null);
          final RecyclerItemBinding _boundView = new RecyclerItemBinding(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[0]);
          _boundView.dirtyFlags = -1L;
          _boundView.recyclerView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_spend_band is invalid. Received: ", XmlVersionName));
      }
      case 112: {
        if ("layout/fragment_splash_screen_0".equals(XmlVersionName)) {
          return new FormErrorMaintenanceBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_splash_screen is invalid. Received: ", XmlVersionName));
      }
      case 113: {
        if ("layout/fragment_start_loyalty_0".equals(XmlVersionName)) {
          return new StartLoyaltyBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_start_loyalty is invalid. Received: ", XmlVersionName));
      }
      case 114: {
        if ("layout/fragment_sub_freegift_choice_0".equals(XmlVersionName)) {
          // With an id map, slots that carry no binding tag are located by view id. Four slots
          // means indices 0 to 3, and every index read below must stay under that count.
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 4, null, FreeGiftChoiceBinding.VIEW_ID_MAP);
          // The remaining views are cast only to check their types.
          TextView productsCount = (TextView) bindings[2];
          CardView card = (CardView) bindings[1];
          // The arguments follow the constructor, not the slot order: slot 0 first, then slot 3.
          // Slots 1 and 2 only have their types checked above.
          final FreeGiftChoiceBinding _boundView = new FreeGiftChoiceBinding(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
          _boundView.dirtyFlags = -1L;
          _boundView.rootLayout.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_sub_freegift_choice is invalid. Received: ", XmlVersionName));
      }
      case 115: {
        if ("layout/fragment_utilisation_advice_0".equals(XmlVersionName)) {
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 2, null, null);
          // This constructor takes the root first and the component last, unlike the RecyclerView
          // cases above. Argument order differs from one binding class to the next, so each call
          // must match its own constructor.
          final ItemLabelBinding _boundView = new ItemLabelBinding(root, (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1], bindingComponent);
          _boundView.mDirtyFlags = -1L;
          _boundView.frameLayout.setTag(null);
          _boundView.textView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_utilisation_advice is invalid. Received: ", XmlVersionName));
      }
      case 116: {
        if ("layout/fragment_your_details_0".equals(XmlVersionName)) {
          return new ProfileFormBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_your_details is invalid. Received: ", XmlVersionName));
      }
      case 117: {
        if ("layout/fragment_zoom_image_0".equals(XmlVersionName)) {
          // Five slots, indices 0 to 4. Slot 3 is passed first and slot 4 last, so a change to the
          // layout has to be checked against slot numbers rather than argument positions.
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 5, null, CategoryListBinding.sViewsWithIds);
          final CategoryListBinding _boundView = new CategoryListBinding(bindingComponent, root, (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]);
          _boundView.mDirtyFlags = -1L;
          _boundView.thumbnailList.setTag(null);
          _boundView.contentLayout.setTag(null);
          _boundView.photoView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for fragment_zoom_image is invalid. Received: ", XmlVersionName));
      }
      case 118: {
        if ("layout/house_additional_details_0".equals(XmlVersionName)) {
          // This binding takes an array of root views. The single inflated root is wrapped in a
          // one-element array.
          return new FloorPickerBinding(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for house_additional_details is invalid. Received: ", XmlVersionName));
      }
      case 119: {
        if ("layout/house_details_baldr_layout_0".equals(XmlVersionName)) {
          return new HouseDetailsBaldrLayoutBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for house_details_baldr_layout is invalid. Received: ", XmlVersionName));
      }
      case 120: {
        if ("layout/house_details_layout_0".equals(XmlVersionName)) {
          return new HouseDetailsLayoutBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for house_details_layout is invalid. Received: ", XmlVersionName));
      }
      case 121: {
        if ("layout/include_account_details_company_0".equals(XmlVersionName)) {
          return new VatDetailsBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for include_account_details_company is invalid. Received: ", XmlVersionName));
      }
      case 122: {
        if ("layout/include_account_details_info_0".equals(XmlVersionName)) {
          return new ContactDetailsBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for include_account_details_info is invalid. Received: ", XmlVersionName));
      }
      case 123: {
        if ("layout/include_account_details_name_0".equals(XmlVersionName)) {
          return new FormFieldsBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for include_account_details_name is invalid. Received: ", XmlVersionName));
      }
      case 124: {
        if ("layout/include_history_order_toolbar_0".equals(XmlVersionName)) {
          // Same one-element root array as house_additional_details.
          return new FaqButtonBinding(bindingComponent, new View[]{root});
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for include_history_order_toolbar is invalid. Received: ", XmlVersionName));
      }
      case 125: {
        if ("layout/include_order_summary_content_0".equals(XmlVersionName)) {
          return new PaymentSummaryBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for include_order_summary_content is invalid. Received: ", XmlVersionName));
      }
      case 126: {
        if ("layout/item_add_address_0".equals(XmlVersionName)) {
          return new ItemAddAddressBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_add_address is invalid. Received: ", XmlVersionName));
      }
      case 127: {
        if ("layout/item_add_payment_card_payment_type_0".equals(XmlVersionName)) {
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 2, null, null);
          // Slot 1 comes before slot 0 here. Swapping them would fail both casts, because slot 1
          // must be an ImageView and slot 0 a FrameLayout.
          final PaymentMethodBinding _boundView = new PaymentMethodBinding(bindingComponent, root, (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]);
          _boundView.mDirtyFlags = -1L;
          _boundView.imageView.setTag(null);
          _boundView.frameLayout.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_add_payment_card_payment_type is invalid. Received: ", XmlVersionName));
      }
      case 128: {
        if ("layout/item_address_0".equals(XmlVersionName)) {
          return new AddressItemBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_address is invalid. Received: ", XmlVersionName));
      }
      case 129: {
        if ("layout/item_allergens_0".equals(XmlVersionName)) {
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 4, null, null);
          final ItemTextBinding _boundView = new ItemTextBinding(bindingComponent, root, (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]);
          _boundView.mDirtyFlags = -1L;
          _boundView.iconView.setTag(null);
          _boundView.titleView.setTag(null);
          _boundView.rootLayout.setTag(null);
          _boundView.subtitleView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_allergens is invalid. Received: ", XmlVersionName));
      }
      case 130: {
        if ("layout/item_alternative_0".equals(XmlVersionName)) {
          return new ProductBrandBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_alternative is invalid. Received: ", XmlVersionName));
      }
      case 131: {
        if ("layout/item_alternative_placeholder_view_0".equals(XmlVersionName)) {
          // Five slots, but only slot 0 reaches the binding. Slots 1 to 4 are located through the
          // id map and only type-checked.
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 5, null, ItemAlternativePlaceholderViewBindingImpl.sViewsWithIds);
          // The remaining views are cast only to check their types.
          ImageView image2 = (ImageView) bindings[2];
          ConstraintLayout content1 = (ConstraintLayout) bindings[1];
          TextView text4 = (TextView) bindings[4];
          TextView text3 = (TextView) bindings[3];
          final ItemAlternativePlaceholderViewBindingImpl _boundView = new ItemAlternativePlaceholderViewBindingImpl(bindingComponent, root, (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
            );
          // pendingBindings is this binding's flag field. It gets the same all-bits value that
          // dirtyFlags gets in the other cases.
          _boundView.pendingBindings = -1L;
          _boundView.shimmer.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_alternative_placeholder_view is invalid. Received: ", XmlVersionName));
      }
      case 132: {
        if ("layout/item_alternative_product_grid_0".equals(XmlVersionName)) {
          return new ItemAlternativeProductGridBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_alternative_product_grid is invalid. Received: ", XmlVersionName));
      }
      case 133: {
        if ("layout/item_alternative_product_list_placeholder_view_0".equals(XmlVersionName)) {
          // Nine slots, indices 0 to 8. Again only slot 0, the ShimmerLayout, is kept by the
          // binding; the other eight are only type-checked.
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 9, null, ShimmerProductItemBinding.sViewsWithIds);
          // The remaining views are cast only to check their types.
          ImageView image8 = (ImageView) bindings[8];
          ConstraintLayout content1 = (ConstraintLayout) bindings[1];
          TextView text4 = (TextView) bindings[4];
          ImageView image2 = (ImageView) bindings[2];
          TextView text3 = (TextView) bindings[3];
          TextView text7 = (TextView) bindings[7];
          TextView text5 = (TextView) bindings[5];
          TextView text6 = (TextView) bindings[6];
          final ShimmerProductItemBinding _boundView = new ShimmerProductItemBinding(bindingComponent, root, (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
            );
          _boundView.mDirtyFlags = -1L;
          _boundView.shimmerLayout.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_alternative_product_list_placeholder_view is invalid. Received: ", XmlVersionName));
      }
      case 134: {
        if ("layout/item_auto_suggest_0".equals(XmlVersionName)) {
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 3, null, null);
          final SuggestedSearchBinding _boundView = new SuggestedSearchBinding(bindingComponent, root, (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]);
          _boundView.mDirtyFlags = -1L;
          _boundView.imageView.setTag(null);
          _boundView.linearLayout.setTag(null);
          _boundView.textView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_auto_suggest is invalid. Received: ", XmlVersionName));
      }
      case 135: {
        if ("layout/item_banner_skeleton_0".equals(XmlVersionName)) {
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 2, null, ImageSkeletonBinding.sViewsWithIds);
          // Casting to android.view.View accepts any view type in slot 1. Only slot 0 has to be a
          // ShimmerLayout.
          final ImageSkeletonBinding _boundView = new ImageSkeletonBinding(root, (android.view.View) bindings[1]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0], bindingComponent);
          _boundView.mDirtyFlags = -1L;
          _boundView.skeletonPlaceholder.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_banner_skeleton is invalid. Received: ", XmlVersionName));
      }
      case 136: {
        if ("layout/item_bol_and_ipba_static_selection_0".equals(XmlVersionName)) {
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 6, null, BolCardBinding.viewIdMap);
          // The remaining views are cast only to check their types.
          ImageView image2 = (ImageView) bindings[2];
          ImageView image4 = (ImageView) bindings[4];
          TextView text3 = (TextView) bindings[3];
          TextView text5 = (TextView) bindings[5];
          final BolCardBinding _boundView = new BolCardBinding(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]);
          _boundView.mDirtyFlags = -1L;
          _boundView.layout.setTag(null);
          _boundView.button.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_bol_and_ipba_static_selection is invalid. Received: ", XmlVersionName));
      }
      case 137: {
        if ("layout/item_boost_connect_banner_0".equals(XmlVersionName)) {
          return new BoostConnectBannerBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_boost_connect_banner is invalid. Received: ", XmlVersionName));
      }
      case 138: {
        if ("layout/item_boost_connect_component_0".equals(XmlVersionName)) {
          return new BoostCarouselBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_boost_connect_component is invalid. Received: ", XmlVersionName));
      }
      case 139: {
        if ("layout/item_boost_connect_component_error_0".equals(XmlVersionName)) {
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 1, null, null);
          final CardViewBinding _boundView = new CardViewBinding(bindingComponent, root, (androidx.cardview.widget.CardView) bindings[0]
            );
          _boundView.dirtyFlags = -1L;
          _boundView.cardView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_boost_connect_component_error is invalid. Received: ", XmlVersionName));
      }
      case 140: {
        if ("layout/item_cart_banner_0".equals(XmlVersionName)) {
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 3, null, CartBannerBinding.sViewsWithIds);
          // Cast only to check its type.
          ImageView image1 = (ImageView) bindings[1];
          // Slot 2 goes first and slot 0 second in this constructor. Slot 1 is only type-checked
          // above.
          final CartBannerBinding _boundView = new CartBannerBinding(root, (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindingComponent);
          _boundView.mDirtyFlags = -1L;
          _boundView.textView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_banner is invalid. Received: ", XmlVersionName));
      }
      case 141: {
        if ("layout/item_cart_empty_0".equals(XmlVersionName)) {
          return new EmptyCartBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_empty is invalid. Received: ", XmlVersionName));
      }
      case 142: {
        if ("layout/item_cart_expandable_section_content_0".equals(XmlVersionName)) {
          return new OfferCardBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_expandable_section_content is invalid. Received: ", XmlVersionName));
      }
      case 143: {
        if ("layout/item_cart_expandable_section_history_content_0".equals(XmlVersionName)) {
          return new GuidelineItemBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_expandable_section_history_content is invalid. Received: ", XmlVersionName));
      }
      case 144: {
        if ("layout/item_cart_expandable_section_title_0".equals(XmlVersionName)) {
          return new ItemCartExpandableSectionTitleBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_expandable_section_title is invalid. Received: ", XmlVersionName));
      }
      case 145: {
        if ("layout/item_cart_free_gift_banner_0".equals(XmlVersionName)) {
          return new ItemCartFreeGiftBannerBindingImpl(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_free_gift_banner is invalid. Received: ", XmlVersionName));
      }
      case 146: {
        if ("layout/item_cart_liquid_banner_0".equals(XmlVersionName)) {
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 3, null, ItemCartLiquidBannerBinding.VIEW_ID_MAP);
          // Cast only to check its type.
          ImageView image1 = (ImageView) bindings[1];
          // Same slot layout and argument order as item_cart_banner: slot 2, then slot 0, then the
          // component.
          final ItemCartLiquidBannerBinding _boundView = new ItemCartLiquidBannerBinding(root, (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindingComponent);
          _boundView.dirtyFlags = -1L;
          _boundView.messageText.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_liquid_banner is invalid. Received: ", XmlVersionName));
      }
      case 147: {
        if ("layout/item_cart_purchase_details_0".equals(XmlVersionName)) {
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 5, null, PurchaseDetailsBinding.idTagMap);
          // The remaining views are cast only to check their types.
          TextView text3 = (TextView) bindings[3];
          TextView text4 = (TextView) bindings[4];
          // Slot 0, then slot 2, then slot 1. Slot 2 is cast to View, so any view type is accepted
          // there, while slot 1 must be a TextView.
          final PurchaseDetailsBinding _boundView = new PurchaseDetailsBinding(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]);
          _boundView.mDirtyFlags = -1L;
          _boundView.constraintLayout.setTag(null);
          _boundView.section.setTag(null);
          _boundView.subTotalValueView.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_purchase_details is invalid. Received: ", XmlVersionName));
      }
      case 148: {
        if ("layout/item_cart_skeleton_easy_access_tsrj_0".equals(XmlVersionName)) {
          // Eleven slots, indices 0 to 10. Slots 1 and 6 must be ShimmerLayouts and slot 0 a
          // LinearLayout. The eight slots cast to View accept any view type.
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 11, null, ItemsSkeletonBinding.viewIdToIndex);
          // The remaining views are cast only to check their types.
          View view5 = (View) bindings[5];
          View view10 = (View) bindings[10];
          View view3 = (View) bindings[3];
          View view8 = (View) bindings[8];
          View view2 = (View) bindings[2];
          View view7 = (View) bindings[7];
          View view4 = (View) bindings[4];
          View view9 = (View) bindings[9];
          final ItemsSkeletonBinding _boundView = new ItemsSkeletonBinding(bindingComponent, root, (io.supercharge.shimmerlayout.ShimmerLayout) bindings[1]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]);
          _boundView.dirtyFlags = -1L;
          // Only this field has its tag cleared in this case.
          _boundView.secondShimmer.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_skeleton_easy_access_tsrj is invalid. Received: ", XmlVersionName));
      }
      case 149: {
        if ("layout/item_cart_subtotal_0".equals(XmlVersionName)) {
          Object[] bindings = BindingViews.mapBindings(bindingComponent, root, 3, null, SubTotalTitleBinding.sViewIdMap);
          // The root comes first and the component last, and slot 1 is passed before slot 0.
          final SubTotalTitleBinding _boundView = new SubTotalTitleBinding(root, (android.widget.TextView) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindingComponent);
          _boundView.mDirtyFlags = -1L;
          _boundView.title.setTag(null);
          _boundView.layout.setTag(null);
          root.setTag(androidx.databinding.library.R.id.dataBinding, _boundView);
          _boundView.invalidateAll();
          return _boundView;
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cart_subtotal is invalid. Received: ", XmlVersionName));
      }
      case 150: {
        if ("layout/item_city_dropdown_0".equals(XmlVersionName)) {
          return new BoostConnectTextBinding(root, bindingComponent);
        }
        throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_city_dropdown is invalid. Received: ", XmlVersionName));
      }
    }
    // Reached for every id without a case, including zero and negative ids.
    return null;
  }

/**
 * Maps layout ids 151 to 200 to their binding classes. Each case first checks that the root view's
 * tag names the layout the id belongs to, then builds and initialises the binding for that view.
 */
  /**
   * Returns null for ids not handled here. Throws IllegalArgumentException when the tag doesn't
   * match the layout for the id. A null tag never equals the expected string, so it also throws. A
   * ClassCastException means a bound view in the layout no longer has the type cast here.
   */
  public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each id matches exactly one layout name, checked through its "layout/<name>_0" tag. Id 199
    // also accepts a second, qualified tag.
    switch(layoutId) {
      case 151:
        // This guards against pairing an id with a view inflated from a different layout. Casting
        // that view's children to this layout's types would fail further down.
        if (!"layout/item_comm_pref_backoffice_error_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_comm_pref_backoffice_error is invalid. Received: ", tag));
        }
        // Bindings built with the two-argument constructor have no setup in this method. Here the
        // tag check is the only thing done before construction.
        return new JalreNoWarningBinding(view, component);
      case 152:
        if (!"layout/item_comm_pref_dynamic_error_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_comm_pref_dynamic_error is invalid. Received: ", tag));
        }
        return new JalreNoDynamicErrorBinding(view, component);
      case 153:
        if (!"layout/item_comm_pref_dynamic_opt_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_comm_pref_dynamic_opt is invalid. Received: ", tag));
        }
        {
          // The count (2) is the length of the returned array, so it must exceed the highest index
          // read below. Index 0 is the root. The null table means no views are looked up by plain
          // id.
          Object[] views = BindingViews.mapBindings(component, view, 2, null, (SparseIntArray) null);
          // If the layout changes a bound view's type, these casts throw ClassCastException.
          CheckBox checkBox = (CheckBox) views[1];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          ItemCommPrefDynamicOptBindingImpl binding = new ItemCommPrefDynamicOptBindingImpl(component, view, checkBox, layout);
          // The listener is assigned before the flags are set and invalidateAll runs, so the first
          // binding pass already has it.
          binding.mListener = new app.ui.binding2.CheckedChangeListener(binding);
          // -1 sets every flag bit, so the first pass treats all bound values as changed.
          binding.mDirtyFlags = -1;
          // Clearing the marker tags used to find these views leaves each view's plain tag empty.
          binding.checkBox.setTag((Object) null);
          layout.setTag(null);
          // Registering under R.id.dataBinding lets code that holds only the root view get this
          // binding back. It happens before invalidateAll, so the view already knows its binding
          // when the first bind is requested.
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          // Requests the first full bind now that all views and flags are in place.
          binding.invalidateAll();
          return binding;
        }
      case 154:
        if (!"layout/item_comm_pref_dynamic_title_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_comm_pref_dynamic_title is invalid. Received: ", tag));
        }
        {
          // With a count of 1, the array holds only the root, so index 0 is the TextView itself.
          TextView titleView = (TextView) BindingViews.mapBindings(component, view, 1, null, (SparseIntArray) null)[0];
          ProductTitleBindingImpl binding = new ProductTitleBindingImpl(component, view, titleView);
          // -1L sets all 64 bits of the long flag field, marking every binding dirty.
          binding.dirtyFlags = -1L;
          titleView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 155:
        if (!"layout/item_common_category_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_common_category is invalid. Received: ", tag));
        }
        {
          // Count 3 covers indexes 0 to 2. The root LinearLayout is index 0; the icon and label
          // are 1 and 2.
          Object[] views = BindingViews.mapBindings(component, view, 3, null, (SparseIntArray) null);
          ImageView iconView = (ImageView) views[1];
          LinearLayout container = (LinearLayout) views[0];
          TextView labelView = (TextView) views[2];
          ItemCommonCategoryBindingImpl binding = new ItemCommonCategoryBindingImpl(component, view, iconView, container, labelView);
          // -1 still sets every bit if this field is wider than int, because the value widens with
          // sign extension.
          binding.mDirtyFlags = -1;
          iconView.setTag(null);
          container.setTag(null);
          labelView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 156:
        if (!"layout/item_completed_order_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_completed_order is invalid. Received: ", tag));
        }
        return new OrderDetailsBinding(view, component);
      case 157:
        if (!"layout/item_cross_sell_product_carousel_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_cross_sell_product_carousel is invalid. Received: ", tag));
        }
        {
          // Array indexes follow the layout's tagged order, not the constructor's argument order:
          // the title is index 1 and the RecyclerView index 2.
          Object[] views = BindingViews.mapBindings(component, view, 3, null, (SparseIntArray) null);
          ConstraintLayout container = (ConstraintLayout) views[0];
          RecyclerView recyclerView = (RecyclerView) views[2];
          TextView titleView = (TextView) views[1];
          ItemCrossSellProductCarouselBindingImpl binding = new ItemCrossSellProductCarouselBindingImpl(component, view, container, recyclerView, titleView);
          binding.pendingBindings = -1L;
          binding.container.setTag((Object) null);
          binding.recyclerView.setTag((Object) null);
          binding.titleView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 158:
        if (!"layout/item_day_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_day is invalid. Received: ", tag));
        }
        {
          // The root itself is the RecyclerView, so the single mapped entry is that root.
          RecyclerView container = (RecyclerView) BindingViews.mapBindings(component, view, 1, null, (SparseIntArray) null)[0];
          ItemDayBindingImpl binding = new ItemDayBindingImpl(component, view, container);
          binding.dirtyFlags = -1L;
          binding.container.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 159:
        if (!"layout/item_delivery_service_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_delivery_service is invalid. Received: ", tag));
        }
        return new DeliveryServiceSelectionBinding(view, component);
      case 160:
        if (!"layout/item_details_potential_promotion_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_details_potential_promotion is invalid. Received: ", tag));
        }
        {
          // Count 4 covers the root plus three TextViews. They are passed to the constructor in
          // reverse index order: 3, 2, 1.
          Object[] views = BindingViews.mapBindings(component, view, 4, null, (SparseIntArray) null);
          ConstraintLayout container = (ConstraintLayout) views[0];
          TextView thirdText = (TextView) views[3];
          TextView secondText = (TextView) views[2];
          TextView firstText = (TextView) views[1];
          PromoDetailsBinding binding = new PromoDetailsBinding(component, view, container, thirdText, secondText, firstText);
          binding.dirtyFlags = -1L;
          container.setTag(null);
          firstText.setTag((Object) null);
          secondText.setTag((Object) null);
          thirdText.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 161:
        if (!"layout/item_empty_alternative_products_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_empty_alternative_products is invalid. Received: ", tag));
        }
        {
          // The extra table maps plain view ids to array slots. Views without binding expressions
          // are still found and placed within the 3 slots.
          Object[] views = BindingViews.mapBindings(component, view, 3, null, EmptyStateBindingImpl.sViewsWithIds);
          // not kept by the binding, but the casts still check the view types
          ImageView imageView = (ImageView) views[1];
          TextView textView = (TextView) views[2];
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          // Of the three mapped views, only the root layout is passed to the binding. Its tag is
          // the only one cleared below.
          EmptyStateBindingImpl binding = new EmptyStateBindingImpl(view, rootLayout, component);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 162:
        if (!"layout/item_empty_orders_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_empty_orders is invalid. Received: ", tag));
        }
        // The tag check passes and construction is left entirely to this binding class.
        return new EmptyStateButtonsBinding(view, component);
      case 163:
        if (!"layout/item_empty_status_orders_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_empty_status_orders is invalid. Received: ", tag));
        }
        {
          TextView titleView = (TextView) BindingViews.mapBindings(component, view, 1, null, (SparseIntArray) null)[0];
          EmptyStatusOrdersBinding binding = new EmptyStatusOrdersBinding(component, view, titleView);
          binding.dirtyFlags = -1L;
          binding.titleView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 164:
        if (!"layout/item_environment_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_environment is invalid. Received: ", tag));
        }
        return new EnvironmentConfigItemBinding(component, view);
      case 165:
        if (!"layout/item_facet_general_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_facet_general is invalid. Received: ", tag));
        }
        return new FacetGeneralBinding(view, component);
      case 166:
        if (!"layout/item_facet_value_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_facet_value is invalid. Received: ", tag));
        }
        return new FacetValueBinding(view, component);
      case 167:
        if (!"layout/item_fix_number_prefix_dropdown_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_fix_number_prefix_dropdown is invalid. Received: ", tag));
        }
        return new ItemFixNumberPrefixDropdownBinding(view, component);
      case 168:
        if (!"layout/item_flash_offer_banner_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_flash_offer_banner is invalid. Received: ", tag));
        }
        return new ZenreTorBannerBindingImpl(view, component);
      case 169:
        if (!"layout/item_gift_banner_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_gift_banner is invalid. Received: ", tag));
        }
        return new GiftBannerBinding(view, component);
      case 170:
        if (!"layout/item_give_away_cart_product_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_give_away_cart_product is invalid. Received: ", tag));
        }
        return new ItemGiveAwayCartProductBinding(view, component);
      case 171:
        if (!"layout/item_give_away_payment_info_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_give_away_payment_info is invalid. Received: ", tag));
        }
        return new CheckIconBinding(view, component);
      case 172:
        if (!"layout/item_header_category_cart_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_header_category_cart is invalid. Received: ", tag));
        }
        return new CategoryHeaderBinding(view, component);
      case 173:
        if (!"layout/item_help_and_support_menu_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_help_and_support_menu is invalid. Received: ", tag));
        }
        {
          // Here the image is index 2 and the text index 1, the reverse of the order in the
          // item_common_category case.
          Object[] views = BindingViews.mapBindings(component, view, 3, null, (SparseIntArray) null);
          ImageView imageView = (ImageView) views[2];
          LinearLayout layout = (LinearLayout) views[0];
          TextView textView = (TextView) views[1];
          HelpAndSupportMenuBinding binding = new HelpAndSupportMenuBinding(component, view, imageView, layout, textView);
          binding.dirtyFlags = -1L;
          binding.container.setTag((Object) null);
          binding.icon.setTag((Object) null);
          binding.label.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 174:
        if (!"layout/item_hero_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_hero is invalid. Received: ", tag));
        }
        return new ItemHeroBindingImpl(view, component);
      case 175:
        if (!"layout/item_history_order_change_controls_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_history_order_change_controls is invalid. Received: ", tag));
        }
        return new OrderActionsBinding(view, component);
      case 176:
        if (!"layout/item_history_order_expandable_section_title_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_history_order_expandable_section_title is invalid. Received: ", tag));
        }
        return new ClickableFrameBinding(view, component);
      case 177:
        if (!"layout/item_history_order_section_title_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_history_order_section_title is invalid. Received: ", tag));
        }
        {
          TextView titleView = (TextView) BindingViews.mapBindings(component, view, 1, null, (SparseIntArray) null)[0];
          TextItemBinding binding = new TextItemBinding(component, view, titleView);
          binding.dirtyFlags = -1L;
          titleView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 178:
        if (!"layout/item_history_order_status_label_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_history_order_status_label is invalid. Received: ", tag));
        }
        {
          TextView labelView = (TextView) BindingViews.mapBindings(component, view, 1, null, (SparseIntArray) null)[0];
          ColoredTextBinding binding = new ColoredTextBinding(component, view, labelView);
          binding.dirtyFlags = -1L;
          labelView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 179:
        if (!"layout/item_home_dashboard_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_dashboard is invalid. Received: ", tag));
        }
        {
          // Count 4 with the id table. The ConstraintLayout at index 0 is passed last to the
          // constructor, while the title, icon and carousel come first.
          Object[] views = BindingViews.mapBindings(component, view, 4, null, HomeDashboardBinding.sViewsWithIds);
          TextView textView = (TextView) views[2];
          ImageView imageView = (ImageView) views[1];
          RecyclerView recyclerView = (RecyclerView) views[3];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          HomeDashboardBinding binding = new HomeDashboardBinding(component, view, textView, imageView, recyclerView, layout);
          binding.dirtyFlags = -1L;
          binding.titleView.setTag((Object) null);
          binding.iconView.setTag((Object) null);
          binding.carousel.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 180:
        if (!"layout/item_home_dashboard_loading_or_error_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_dashboard_loading_or_error is invalid. Received: ", tag));
        }
        {
          // In this layout the root is the CardView at index 0, and the ConstraintLayout sits at
          // index 3. The array is filled by layout position, not by view type.
          Object[] views = BindingViews.mapBindings(component, view, 4, null, HomeDashboardLoadingBinding.sViewsWithIds);
          CardView cardView = (CardView) views[0];
          ConstraintLayout layout = (ConstraintLayout) views[3];
          ImageView imageView = (ImageView) views[1];
          TextView textView = (TextView) views[2];
          HomeDashboardLoadingBinding binding = new HomeDashboardLoadingBinding(component, view, cardView, layout, imageView, textView);
          binding.dirtyFlags = -1L;
          binding.cardView.setTag((Object) null);
          layout.setTag((Object) null);
          imageView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 181:
        if (!"layout/item_home_dashboard_view_anonymous_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_dashboard_view_anonymous is invalid. Received: ", tag));
        }
        {
          // Count 6 covers indexes 0 to 5, including index 5, which is cast but not passed on.
          Object[] views = BindingViews.mapBindings(component, view, 6, null, AnonymousItemBinding.viewIdIndex);
          // The cast throws if the view at index 5 is not an ImageView.
          ImageView lastImage = (ImageView) views[5];
          TextView secondText = (TextView) views[3];
          ImageView firstImage = (ImageView) views[1];
          TextView firstText = (TextView) views[2];
          CardView cardView = (CardView) views[0];
          ConstraintLayout layout = (ConstraintLayout) views[4];
          // The constructor takes the view first and the component last, unlike most bindings in
          // this method, and the two text views come in index order 3 then 2.
          AnonymousItemBinding binding = new AnonymousItemBinding(view, firstImage, secondText, firstText, cardView, layout, component);
          binding.dirtyFlags = -1L;
          firstText.setTag((Object) null);
          binding.iconView.setTag((Object) null);
          binding.subtitleText.setTag((Object) null);
          binding.cardView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 182:
        if (!"layout/item_home_dashboard_view_logged_in_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_dashboard_view_logged_in is invalid. Received: ", tag));
        }
        {
          // Count 7 covers indexes 0 to 6. The ConstraintLayout is index 5, not the root; the root
          // is the CardView.
          Object[] views = BindingViews.mapBindings(component, view, 7, null, HomeDashboardItemBinding.VIEW_ID_INDEX);
          CardView cardView = (CardView) views[0];
          ConstraintLayout layout = (ConstraintLayout) views[5];
          // The cast throws if the view at index 6 is not an ImageView.
          ImageView lastImage = (ImageView) views[6];
          TextView thirdText = (TextView) views[4];
          ImageView firstImage = (ImageView) views[1];
          TextView secondText = (TextView) views[3];
          TextView firstText = (TextView) views[2];
          // The argument order (card, layout, then texts 4, 3, 2 around the image at 1) must match
          // the constructor, not the array order.
          HomeDashboardItemBinding binding = new HomeDashboardItemBinding(component, view, cardView, layout, thirdText, firstImage, secondText, firstText);
          binding.setMDirtyFlags(-1L);
          binding.card.setTag((Object) null);
          binding.contentLayout.setTag((Object) null);
          binding.titleView.setTag((Object) null);
          binding.subtitleView.setTag((Object) null);
          binding.iconView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 183:
        if (!"layout/item_home_dashboard_view_non_loyalty_user_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_dashboard_view_non_loyalty_user is invalid. Received: ", tag));
        }
        {
          // Same shape as the anonymous-user item: 6 slots, CardView root, ConstraintLayout at 4
          // and an image at 5 that is cast but not passed on.
          Object[] views = BindingViews.mapBindings(component, view, 6, null, NonLoyaltyCardBinding.sViewsWithIds);
          CardView cardView = (CardView) views[0];
          ConstraintLayout layout = (ConstraintLayout) views[4];
          ImageView lastImage = (ImageView) views[5];
          TextView secondText = (TextView) views[3];
          ImageView firstImage = (ImageView) views[1];
          TextView firstText = (TextView) views[2];
          NonLoyaltyCardBinding binding = new NonLoyaltyCardBinding(view, firstImage, secondText, firstText, cardView, layout, component);
          binding.dirtyFlags = -1L;
          firstText.setTag((Object) null);
          binding.subtitle.setTag((Object) null);
          firstImage.setTag((Object) null);
          cardView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 184:
        if (!"layout/item_home_dashboard_wrong_profile_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_dashboard_wrong_profile is invalid. Received: ", tag));
        }
        {
          // Six slots again, but this constructor takes the first text before the second (index 2
          // then 3), the opposite of the anonymous-user case.
          Object[] views = BindingViews.mapBindings(component, view, 6, null, HomeWrongProfileBinding.viewIndexes);
          CardView cardView = (CardView) views[0];
          ConstraintLayout layout = (ConstraintLayout) views[4];
          TextView firstText = (TextView) views[2];
          ImageView lastImage = (ImageView) views[5];
          TextView secondText = (TextView) views[3];
          ImageView firstImage = (ImageView) views[1];
          HomeWrongProfileBinding binding = new HomeWrongProfileBinding(view, firstImage, firstText, secondText, cardView, layout, component);
          binding.dirtyFlags = -1L;
          cardView.setTag(null);
          binding.titleView.setTag((Object) null);
          binding.subtitleView.setTag((Object) null);
          firstImage.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 185:
        if (!"layout/item_home_image_banner_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_image_banner is invalid. Received: ", tag));
        }
        return new ImageBannerBinding(view, component);
      case 186:
        if (!"layout/item_home_product_carousel_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_product_carousel is invalid. Received: ", tag));
        }
        {
          Object[] views = BindingViews.mapBindings(component, view, 3, null, (SparseIntArray) null);
          ConstraintLayout container = (ConstraintLayout) views[0];
          RecyclerView recyclerView = (RecyclerView) views[2];
          TextView titleView = (TextView) views[1];
          HomeProductCarouselBinding binding = new HomeProductCarouselBinding(component, view, container, recyclerView, titleView);
          binding.dirtyFlags = -1L;
          binding.container.setTag((Object) null);
          binding.titleText.setTag((Object) null);
          binding.recyclerList.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 187:
        if (!"layout/item_home_static_component_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_static_component is invalid. Received: ", tag));
        }
        return new ItemHomeStaticComponentBindingImpl(view, component);
      case 188:
        if (!"layout/item_home_static_component_complete_profile_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_static_component_complete_profile is invalid. Received: ", tag));
        }
        return new StaticComponentBinding(view, component);
      case 189:
        if (!"layout/item_home_static_component_v2_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_home_static_component_v2 is invalid. Received: ", tag));
        }
        return new CampaignCardBinding(view, component);
      case 190:
        if (!"layout/item_ibiza_banner_skeleton_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_ibiza_banner_skeleton is invalid. Received: ", tag));
        }
        {
          // Count 2 with the id table: the ShimmerLayout root at index 0 and the RecyclerView at
          // 1.
          Object[] views = BindingViews.mapBindings(component, view, 2, null, HeroCarouselSkeletonBinding.VIEW_IDS);
          RecyclerView recyclerView = (RecyclerView) views[1];
          ShimmerLayout shimmerLayout = (ShimmerLayout) views[0];
          HeroCarouselSkeletonBinding binding = new HeroCarouselSkeletonBinding(component, view, recyclerView, shimmerLayout);
          binding.dirtyFlags = -1L;
          recyclerView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 191:
        if (!"layout/item_ibiza_hero_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_ibiza_hero is invalid. Received: ", tag));
        }
        return new ItemIbizaHeroBindingImpl(view, component);
      case 192:
        if (!"layout/item_ibiza_hero_loading_or_error_view_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_ibiza_hero_loading_or_error_view is invalid. Received: ", tag));
        }
        {
          Object[] views = BindingViews.mapBindings(component, view, 3, null, (SparseIntArray) null);
          ImageButton imageButton = (ImageButton) views[1];
          TextView textView = (TextView) views[2];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          IbizaHeroLoadingOrErrorViewBinding binding = new IbizaHeroLoadingOrErrorViewBinding(component, view, imageButton, textView, layout);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag((Object) null);
          binding.errorButton.setTag((Object) null);
          binding.errorText.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 193:
        if (!"layout/item_ibiza_hero_view_anonymous_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_ibiza_hero_view_anonymous is invalid. Received: ", tag));
        }
        {
          // The root of this layout is the Button itself, so the single mapped entry is that root.
          Button button = (Button) BindingViews.mapBindings(component, view, 1, null, (SparseIntArray) null)[0];
          ButtonItemBinding binding = new ButtonItemBinding(component, view, button);
          binding.dirtyFlags = -1L;
          binding.button.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 194:
        if (!"layout/item_ibiza_hero_view_logged_in_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_ibiza_hero_view_logged_in is invalid. Received: ", tag));
        }
        {
          // Count 4: a ConstraintLayout root, an ImageButton at 1 and two TextViews at 2 and 3.
          // The texts are passed in the order 3 then 2.
          Object[] views = BindingViews.mapBindings(component, view, 4, null, (SparseIntArray) null);
          ImageButton imageButton = (ImageButton) views[1];
          TextView secondText = (TextView) views[3];
          TextView firstText = (TextView) views[2];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          IbizaLoggedInItemBinding binding = new IbizaLoggedInItemBinding(component, view, imageButton, secondText, firstText, layout);
          binding.dirtyFlags = -1L;
          binding.actionButton.setTag((Object) null);
          firstText.setTag((Object) null);
          binding.subtitleText.setTag((Object) null);
          layout.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 195:
        if (!"layout/item_ibiza_hero_view_profile_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_ibiza_hero_view_profile is invalid. Received: ", tag));
        }
        {
          // Count 3: ConstraintLayout root, ImageButton at 1, TextView at 2. The root is passed
          // last.
          Object[] views = BindingViews.mapBindings(component, view, 3, null, (SparseIntArray) null);
          ImageButton imageButton = (ImageButton) views[1];
          TextView textView = (TextView) views[2];
          ConstraintLayout layout = (ConstraintLayout) views[0];
          IbizaViewProfileBinding binding = new IbizaViewProfileBinding(component, view, imageButton, textView, layout);
          binding.dirtyFlags = -1L;
          binding.editButton.setTag((Object) null);
          textView.setTag((Object) null);
          binding.rootLayout.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 196:
        if (!"layout/item_language_menu_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_language_menu is invalid. Received: ", tag));
        }
        return new LanguageItemBinding(view, component);
      case 197:
        if (!"layout/item_lift_drop_down_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_lift_drop_down is invalid. Received: ", tag));
        }
        {
          // A single TextView root, the same shape as the other one-view title items.
          TextView titleView = (TextView) BindingViews.mapBindings(component, view, 1, null, (SparseIntArray) null)[0];
          ItemLiftDropDownBindingImpl binding = new ItemLiftDropDownBindingImpl(component, view, titleView);
          binding.dirtyFlags = -1L;
          binding.titleView.setTag((Object) null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 198:
        if (!"layout/item_list_section_title_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_list_section_title is invalid. Received: ", tag));
        }
        {
          TextView titleView = (TextView) BindingViews.mapBindings(component, view, 1, null, (SparseIntArray) null)[0];
          TitleTextBinding binding = new TitleTextBinding(component, view, titleView);
          binding.mDirtyFlags = -1L;
          titleView.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      case 199:
        // The same layout id comes from two resource folders. A tag from the layout-large variant
        // selects LoyaltyCardItemBinding and returns at once. Any other tag must then be the
        // default layout's, or the call throws.
        if ("layout-large/item_loyalty_card_0".equals(tag)) {
          return new LoyaltyCardItemBinding(view, component);
        }
        if (!"layout/item_loyalty_card_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_loyalty_card is invalid. Received: ", tag));
        }
        // Only the default item_loyalty_card layout reaches this point.
        return new LoyaltyCardBarcodeBinding(view, component);
      case 200:
        if (!"layout/item_loyalty_carousel_0".equals(tag)) {
          throw new IllegalArgumentException(MiscHelpers.concatObject("The tag for item_loyalty_carousel is invalid. Received: ", tag));
        }
        {
          // Count 2 with the id table. Only the root at index 0 is passed to the binding.
          Object[] views = BindingViews.mapBindings(component, view, 2, null, ProductCarouselBinding.productCarouselIds);
          ConstraintLayout rootLayout = (ConstraintLayout) views[0];
          // not kept by the binding, but the cast still checks the view type
          RecyclerView recyclerView = (RecyclerView) views[1];
          ProductCarouselBinding binding = new ProductCarouselBinding(component, view, rootLayout);
          binding.dirtyFlags = -1L;
          rootLayout.setTag(null);
          view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
      default:
        // Ids outside this switch yield null instead of an exception, so a layout with no binding
        // here produces no binding.
        return null;
    }
  }

/**
 * Maps a layout id plus the root view's tag to the binding object for that layout. Ids 201 to 250
 * are handled, one case per layout, with the layout's name in the comment beside each case.
 */
    //--------------------------------------------------------------
    public static ViewDataBinding createLayoutBinding2(DataBindingComponent dataBindingComponent, View view, int layoutId, Object tag) {

        // Each case sits in its own braces so the locals named bindings and binding can be
        // declared again in every case. Without the braces these would be duplicate declarations
        // in one switch scope. Every case either returns or throws, so no case falls into the
        // next.
        switch (layoutId) {
            //------------------------------------------------------------------------------------
            case 201: { // item_loyalty_carousel_component
                // The tag must equal this literal exactly, including the "layout/" prefix and the
                // "_0" suffix. Any other string, such as one with a qualified folder name, falls
                // to the throw. equals is called on the literal, so a null tag gives false rather
                // than a NullPointerException.
                if ("layout/item_loyalty_carousel_component_0".equals(tag)) {
                    // For cases like this one, the root view and component go straight to the
                    // binding's constructor. No slot array is read in this method for them.
                    return new ItemLoyaltyCarouselComponentBindingImpl(view, dataBindingComponent);
                }
                // A known id with a wrong tag is treated as an error, unlike an unknown id, which
                // falls through to return null. String concatenation prints a null tag as "null"
                // in the message.
                throw new IllegalArgumentException("The tag for item_loyalty_carousel_component is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 202: { // item_loyalty_carousel_component_error
                if ("layout/item_loyalty_carousel_component_error_0".equals(tag)) {
                    return new LoyaltyCarouselErrorBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_loyalty_carousel_component_error is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 203: { // item_loyalty_carousel_skeleton
                if ("layout/item_loyalty_carousel_skeleton_0".equals(tag)) {
                    return new ItemLoyaltyCarouselSkeletonBinding(dataBindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_loyalty_carousel_skeleton is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 204: { // item_loyalty_comm_pref_dynamic_opt
                if ("layout/item_loyalty_comm_pref_dynamic_opt_0".equals(tag)) {
                    return new JalreNoDynamicOptBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_loyalty_comm_pref_dynamic_opt is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 205: { // item_loyalty_header
                if ("layout/item_loyalty_header_0".equals(tag)) {
                    return new ItemLoyaltyHeaderBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_loyalty_header is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 206: { // item_loyalty_info
                if ("layout/item_loyalty_info_0".equals(tag)) {
                    // The count 1 covers the single slot, index 0, read below. When a layout gains
                    // or loses bound views, this count and the indices must change together. Each
                    // slot is cast to the view type the layout has there, so a mismatch fails with
                    // ClassCastException at the cast.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 1,
                            null, null);
                    TextView infoView = (TextView) bindings[0];
                    ItemLoyaltyInfoBindingImpl binding = new ItemLoyaltyInfoBindingImpl(dataBindingComponent, view, infoView);
                    // Setting dirtyFlags to -1L turns on all 64 bits, so every tracked field
                    // counts as changed and nothing is treated as already bound. Each hand-built
                    // case below sets this before the root tag and the call to invalidateAll.
                    binding.setDirtyFlags(-1L);
                    // The plain tag this view came with from inflation is cleared once the binding
                    // owns the view. The root's keyed tag below is a different slot and is not
                    // touched by this.
                    binding.pointsView.setTag(null);
                    // The binding is stored on the root under the library's dataBinding id, which
                    // is where DataBindingUtil.getBinding looks for it. This keyed tag is separate
                    // from the plain tag compared above, so the root still holds its layout tag
                    // afterwards.
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    // invalidateAll comes last, after the flags, the cleared child tags and the
                    // root tag. The refresh is requested only once the binding is fully set up and
                    // reachable from its root. Every hand-built case keeps this order.
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_loyalty_info is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 207: { // item_loyalty_info_skeleton
                if ("layout/item_loyalty_info_skeleton_0".equals(tag)) {
                    return new ShimmerLoyaltyBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_loyalty_info_skeleton is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 208: { // item_loyalty_personal_offer_error
                if ("layout/item_loyalty_personal_offer_error_0".equals(tag)) {
                    return new LoyaltyErrorBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_loyalty_personal_offer_error is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 209: { // item_loyalty_personal_offer_opt_in_item
                if ("layout/item_loyalty_personal_offer_opt_in_item_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 3,
                            null, LoyaltyHeaderBinding.viewIds);
                    TextView descriptionView = (TextView) bindings[1];
                    TextView titleView = (TextView) bindings[2];
                    LinearLayout container = (LinearLayout) bindings[0];
                    // Constructor signatures differ between binding classes. Here the root view
                    // comes first and the component last, while ItemLoyaltyInfoBindingImpl takes the
                    // component first. Follow each class's own parameter order rather than a
                    // neighbouring case.
                    LoyaltyHeaderBinding binding= new LoyaltyHeaderBinding(view,
                            container,
                            titleView,
                            dataBindingComponent);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_loyalty_personal_offer_opt_in_item is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 210: { // item_loyalty_points
                if ("layout/item_loyalty_points_0".equals(tag)) {
                    // The count 3 covers slots 0 to 2. The subtitle comes from slot 1 and the
                    // points view from slot 2, so keep these indices paired with the layout's
                    // order, not the order of the declarations.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 3,
                            null, ItemLoyaltyPointsBindingImpl.sViewsWithIds);
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView pointTextView = (TextView) bindings[2];
                    TextView subTitleTextView = (TextView) bindings[1];
                    ItemLoyaltyPointsBindingImpl binding = new ItemLoyaltyPointsBindingImpl(view,
                            container,
                            subTitleTextView,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.pointsText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_loyalty_points is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 211: { // item_loyalty_points_skeleton
                if ("layout/item_loyalty_points_skeleton_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3. Slot 0 is cast to ShimmerLayout and slot 1
                    // to LinearLayout, so the layout must keep those types at those positions.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 4,
                            null, LoyaltyPointsSkeletonBinding.SPARSE_IDS);
                    LinearLayout containerLayout = (LinearLayout) bindings[1];
                    View pointViewSkeleton = (View) bindings[2];
                    View titleViewSkeleton = (View) bindings[3];
                    ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[0];
                    LoyaltyPointsSkeletonBinding binding = new LoyaltyPointsSkeletonBinding(dataBindingComponent, view,
                            containerLayout,
                            shimmerLayout);
                    binding.dirtyFlags = -1L;
                    shimmerLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_loyalty_points_skeleton is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 212: { // item_loyalty_start_shopping_button
                if ("layout/item_loyalty_start_shopping_button_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 1,
                            null, null);
                    // The constructor receives only the button from slot 0. Its tag is then
                    // cleared through the binding's field named button.
                    Button startShoppingButton = (Button) bindings[0];
                    ItemLoyaltyStartShoppingButtonBindingImpl binding = new ItemLoyaltyStartShoppingButtonBindingImpl(dataBindingComponent, view, startShoppingButton);
                    binding.dirtyFlags = -1L;
                    startShoppingButton.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_loyalty_start_shopping_button is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 213: { // item_more_debug_menu
                if ("layout/item_more_debug_menu_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 1,
                            null, null);
                    TextView labelView = (TextView) bindings[0];
                    PriceLabelBinding binding = new PriceLabelBinding(dataBindingComponent, view, labelView);
                    binding.mDirtyFlags = -1L;
                    labelView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_more_debug_menu is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 214: { // item_more_menu
                if ("layout/item_more_menu_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3. The icon is slot 3 and the arrow slot 1, so
                    // swapping views in the layout without updating these indices would bind the
                    // wrong images.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 4,
                            null, MenuItemArrowBinding.sViewsWithIds);
                    ImageView iconView = (ImageView) bindings[3];
                    ImageView arrowView = (ImageView) bindings[1];
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView labelView = (TextView) bindings[2];
                    // Arguments here run arrow, container, label in that order, matching this
                    // constructor. The icon from slot 3 is not among them, yet the tag of the
                    // binding's iconView is cleared below.
                    MenuItemArrowBinding binding = new MenuItemArrowBinding(view,
                            arrowView,
                            container,
                            labelView,
                            dataBindingComponent);
                    binding.mDirtyFlags = -1L;
                    iconView.setTag(null);
                    container.setTag(null);
                    labelView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_more_menu is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 215: { // item_more_switch_debug_menu
                if ("layout/item_more_switch_debug_menu_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 1,
                            null, null);
                    // Slot 0 is cast to SwitchCompat, so the layout must use the AppCompat switch
                    // at that position.
                    SwitchCompat switchView = (SwitchCompat) bindings[0];
                    ItemMoreSwitchDebugMenuBindingImpl binding = new ItemMoreSwitchDebugMenuBindingImpl(dataBindingComponent, view, switchView);
                    binding.mDirtyFlags = -1L;
                    binding.switchView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_more_switch_debug_menu is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 216: { // item_my_account_menu
                if ("layout/item_my_account_menu_0".equals(tag)) {
                    // The binding class is chosen by id and tag alone, so its name need not echo
                    // the layout's. Here PriceBinding serves item_my_account_menu.
                    return new PriceBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_my_account_menu is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 217: { // item_my_cart_product
                if ("layout/item_my_cart_product_0".equals(tag)) {
                    // The count 14 covers slots 0 through 13, and each is read exactly once below.
                    // A new bound view in this layout needs a higher count, a new index and a new
                    // constructor argument.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 14,
                            null, null);
                    TextView badgeTextView = (TextView) bindings[11];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    TextView brand = (TextView) bindings[10];
                    TextView footerTextView = (TextView) bindings[3];
                    ImageView image = (ImageView) bindings[1];
                    TextView oldPriceTextView = (TextView) bindings[4];
                    TextView unit = (TextView) bindings[5];
                    TextView priceView = (TextView) bindings[8];
                    TextView quantity = (TextView) bindings[6];
                    TextView labelTextView = (TextView) bindings[13];
                    TextView discountTextView = (TextView) bindings[12];
                    ImageView removeButton = (ImageView) bindings[9];
                    ImageView addButton = (ImageView) bindings[7];
                    TextView titleView = (TextView) bindings[2];
                    // Arguments go in the order the constructor declares them, not in slot order.
                    // For example, the badge from slot 11 comes first and the container from slot
                    // 0 second.
                    ProductSummaryBinding binding = new ProductSummaryBinding(dataBindingComponent, view,
                            badgeTextView,
                            container,
                            brand,
                            footerTextView,
                            image,
                            oldPriceTextView,
                            unit,
                            priceView,
                            quantity,
                            labelTextView,
                            discountTextView,
                            removeButton,
                            addButton,
                            titleView);
                    // Fourteen views are cleared here, one for each view passed to the
                    // constructor. A view added to the constructor needs its own setTag(null) in
                    // this block as well.
                    binding.mDirtyFlags = -1L;
                    titleView.setTag(null);
                    container.setTag(null);
                    brand.setTag(null);
                    binding.priceText.setTag(null);
                    image.setTag(null);
                    binding.oldPriceText.setTag(null);
                    binding.discountText.setTag(null);
                    binding.quantityText.setTag(null);
                    binding.unitText.setTag(null);
                    binding.badgeText.setTag(null);
                    binding.footerText.setTag(null);
                    removeButton.setTag(null);
                    addButton.setTag(null);
                    labelTextView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_my_cart_product is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 218: { // item_my_list_static_component
                if ("layout/item_my_list_static_component_0".equals(tag)) {
                    return new MyListStaticBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_my_list_static_component is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 219: { // item_nutri_plus_balance
                if ("layout/item_nutri_plus_balance_0".equals(tag)) {
                    return new NutriPlusBalanceBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_nutri_plus_balance is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 220: { // item_nutrition
                if ("layout/item_nutrition_0".equals(tag)) {
                    // The count 2 covers the container in slot 0 and the label in slot 1. The row
                    // header case that follows uses the same shape with a different binding class.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 2,
                            null, null);
                    TextView labelView = (TextView) bindings[1];
                    FrameLayout container = (FrameLayout) bindings[0];
                    ItemNutritionBinding binding = new ItemNutritionBinding(view, container,
                            labelView, dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    container.setTag(null);
                    binding.labelText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_nutrition is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 221: { // item_nutrition_row_header
                if ("layout/item_nutrition_row_header_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 2,
                            null, null);
                    TextView label = (TextView) bindings[1];
                    FrameLayout container = (FrameLayout) bindings[0];
                    ItemNutritionRowHeaderBinding binding = new ItemNutritionRowHeaderBinding(view, container,
                            label, dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.labelView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_nutrition_row_header is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 222: { // item_open_order
                if ("layout/item_open_order_0".equals(tag)) {
                    return new OrderSummaryBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_open_order is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 223: { // item_order_add_all_products
                if ("layout/item_order_add_all_products_0".equals(tag)) {
                    return new ProgressButtonBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_order_add_all_products is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 224: { // item_order_date_and_number_section
                if ("layout/item_order_date_and_number_section_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3: container, icon, date and number. The
                    // constructor takes the icon first and the container fourth.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 4, null, null);
                    TextView dateTextView = (TextView) bindings[2];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    ImageView iconView = (ImageView) bindings[1];
                    TextView numberTextView = (TextView) bindings[3];
                    ItemOrderDateAndNumberSectionBindingImpl binding = new ItemOrderDateAndNumberSectionBindingImpl(view,
                            iconView,
                            dateTextView,
                            numberTextView,
                            container,
                            dataBindingComponent);
                    binding.mDirtyFlags = -1L;
                    container.setTag(null);
                    iconView.setTag(null);
                    dateTextView.setTag(null);
                    numberTextView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_order_date_and_number_section is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 225: { // item_order_details
                if ("layout/item_order_details_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 3, null, null);
                    LinearLayout container = (LinearLayout) bindings[0];
                    ImageView icon = (ImageView) bindings[1];
                    TextView titleTextView = (TextView) bindings[2];
                    ItemOrderDetailsBindingImpl binding = new ItemOrderDetailsBindingImpl(dataBindingComponent, view,
                            container,
                            icon,
                            titleTextView);
                    binding.dirtyFlags = -1L;
                    container.setTag(null);
                    icon.setTag(null);
                    titleTextView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_order_details is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 226: { // item_order_details_map
                if ("layout/item_order_details_map_0".equals(tag)) {
                    // Slot 1 is cast to TrackTraceMapView, so the layout must use that exact view
                    // class at that position. A plain view there fails the cast at run time.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 4, null, TrackTraceMapBinding.viewIds);
                    ImageView closeIcon = (ImageView) bindings[2];
                    TextView labelView = (TextView) bindings[3];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    TrackTraceMapView mapView = (TrackTraceMapView) bindings[1];
                    TrackTraceMapBinding binding = new TrackTraceMapBinding(dataBindingComponent, view,
                            closeIcon,
                            labelView,
                            container,
                            mapView);
                    binding.dirtyFlags = -1L;
                    container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_order_details_map is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 227: { // item_order_details_purchase_details
                if ("layout/item_order_details_purchase_details_0".equals(tag)) {
                    // The count 5 covers slots 0 to 4. The title passed to the constructor comes
                    // from slot 1, not slot 4.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 5, null, ItemOrderDetailsPurchaseDetailsBinding.orderDetailsIds);
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    View divider = (View) bindings[2];
                    TextView subtitleView = (TextView) bindings[3];
                    TextView titleView = (TextView) bindings[4];
                    TextView titleTextView = (TextView) bindings[1];
                    ItemOrderDetailsPurchaseDetailsBinding binding = new ItemOrderDetailsPurchaseDetailsBinding(dataBindingComponent, view,
                            container,
                            divider,
                            titleTextView);
                    binding.dirtyFlags = -1L;
                    container.setTag(null);
                    divider.setTag(null);
                    titleTextView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_order_details_purchase_details is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 228: { // item_order_summary_details_section
                if ("layout/item_order_summary_details_section_0".equals(tag)) {
                    return new ClickableItemBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_order_summary_details_section is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 229: { // item_order_summary_details_title
                if ("layout/item_order_summary_details_title_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 1,
                            null, null);
                    TextView titleView = (TextView) bindings[0];
                    DescriptionTextBinding binding = new DescriptionTextBinding(dataBindingComponent, view, titleView);
                    // This class names its flag field mDirtyFlags rather than dirtyFlags, as do
                    // BadgeCountBinding and AppCompatTextBinding. A case copied from a neighbour
                    // needs the field name adjusted to compile.
                    binding.mDirtyFlags = -1L;
                    titleView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_order_summary_details_title is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 230: { // item_order_summary_payment_notes
                if ("layout/item_order_summary_payment_notes_0".equals(tag)) {
                    return new TextOnlyBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_order_summary_payment_notes is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 231: { // item_orders_status_title
                if ("layout/item_orders_status_title_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 1,
                            null, null);
                    TextView countView = (TextView) bindings[0];
                    BadgeCountBinding binding = new BadgeCountBinding(dataBindingComponent, view, countView);
                    binding.mDirtyFlags = -1L;
                    countView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_orders_status_title is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 232: { // item_other_info
                if ("layout/item_other_info_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 3,
                            null, null);
                    TextView labelTextView = (TextView) bindings[1];
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView valueTextView = (TextView) bindings[2];
                    OtherInfoBinding binding = new OtherInfoBinding(view, container,
                            labelTextView,
                            valueTextView,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    binding.labelText.setTag(null);
                    binding.valueText.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_other_info is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 233: { // item_payment_summary_fee
                if ("layout/item_payment_summary_fee_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3. The icon sits in slot 2 and the title in
                    // slot 1, unlike the plus card points case, where the icon is slot 1.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 4,
                            null, null);
                    ImageView imageView2 = (ImageView) bindings[2];
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView titleTextView = (TextView) bindings[1];
                    TextView amountTextView = (TextView) bindings[3];
                    PaymentSummaryRowBinding binding = new PaymentSummaryRowBinding(view,
                            imageView2,
                            container,
                            titleTextView,
                            amountTextView,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    container.setTag(null);
                    imageView2.setTag(null);
                    binding.titleText.setTag(null);
                    amountTextView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_payment_summary_fee is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 234: { // item_payment_summary_header
                if ("layout/item_payment_summary_header_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 1,
                            null, null);
                    FrameLayout container = (FrameLayout) bindings[0];
                    FrameLayoutBinding binding = new FrameLayoutBinding(dataBindingComponent, view, container);
                    binding.dirtyFlags = -1L;
                    container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_payment_summary_header is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 235: { // item_payment_summary_plus_card_points
                if ("layout/item_payment_summary_plus_card_points_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3. The amount text comes from slot 2, and slot
                    // 3 holds a separate text view.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 4,
                            null, ItemPaymentSummaryPlusCardPointsBindingImpl.VIEW_IDS);
                    ImageView iconView = (ImageView) bindings[1];
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView plusDiscountTextView = (TextView) bindings[3];
                    TextView amountTextView = (TextView) bindings[2];
                    ItemPaymentSummaryPlusCardPointsBindingImpl binding = new ItemPaymentSummaryPlusCardPointsBindingImpl(view,
                            iconView,
                            container,
                            amountTextView,
                            dataBindingComponent);
                    binding.mDirtyFlags = -1L;
                    binding.container.setTag(null);
                    iconView.setTag(null);
                    amountTextView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_payment_summary_plus_card_points is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 236: { // item_payment_summary_points_calculation_info
                if ("layout/item_payment_summary_points_calculation_info_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 1,
                            null, null);
                    TextView labelTextView = (TextView) bindings[0];
                    PlaceholderBinding binding = new PlaceholderBinding(dataBindingComponent, view, labelTextView);
                    binding.dirtyFlags = -1L;
                    labelTextView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_payment_summary_points_calculation_info is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 237: { // item_payment_summary_promotion
                if ("layout/item_payment_summary_promotion_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 4,
                            null, null);
                    ImageView iconView = (ImageView) bindings[2];
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView titleView = (TextView) bindings[1];
                    TextView amountTextView = (TextView) bindings[3];
                    ItemPaymentSummaryPromotionBindingImpl binding = new ItemPaymentSummaryPromotionBindingImpl(view,
                            iconView,
                            container,
                            titleView,
                            amountTextView,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    iconView.setTag(null);
                    titleView.setTag(null);
                    amountTextView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_payment_summary_promotion is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 238: { // item_payment_summary_subtotal
                if ("layout/item_payment_summary_subtotal_0".equals(tag)) {
                    // The count 3 covers slots 0 to 2. The amount comes from slot 2 and the plus
                    // credit text from slot 1.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 3,
                            null, ItemPaymentSummarySubtotalBinding.viewIds);
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView amountTextView = (TextView) bindings[2];
                    TextView plusCreditTextView = (TextView) bindings[1];
                    ItemPaymentSummarySubtotalBinding binding = new ItemPaymentSummarySubtotalBinding(view, container,
                            amountTextView,
                            plusCreditTextView,
                            dataBindingComponent);
                    binding.mDirtyFlags = -1L;
                    container.setTag(null);
                    amountTextView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_payment_summary_subtotal is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 239: { // item_payment_summary_total
                if ("layout/item_payment_summary_total_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 3,
                            null, null);
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView labelTextView = (TextView) bindings[1];
                    TextView amountTextView = (TextView) bindings[2];
                    ItemPaymentSummaryTotalBindingImpl binding = new ItemPaymentSummaryTotalBindingImpl(view,
                            container,
                            labelTextView,
                            amountTextView,
                            dataBindingComponent);
                    binding.dirtyFlags = -1L;
                    binding.container.setTag(null);
                    labelTextView.setTag(null);
                    amountTextView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_payment_summary_total is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 240: { // item_product_badge
                if ("layout/item_product_badge_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 2,
                            null, null);
                    ImageView imageView = (ImageView) bindings[1];
                    FrameLayout container = (FrameLayout) bindings[0];
                    ProductImageBinding binding = new ProductImageBinding(dataBindingComponent, view, imageView,
                            container);
                    binding.dirtyFlags = -1L;
                    imageView.setTag(null);
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_product_badge is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 241: { // item_product_details_disclaimer
                if ("layout/item_product_details_disclaimer_0".equals(tag)) {
                    return new ProductDetailsDisclaimerBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_product_details_disclaimer is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 242: { // item_product_details_header
                if ("layout/item_product_details_header_0".equals(tag)) {
                    return new ProductDetailsTitleBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_product_details_header is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 243: { // item_product_details_header_activate_offer_layout
                if ("layout/item_product_details_header_activate_offer_layout_0".equals(tag)) {
                    return new ProductDetailsHeaderBindingImpl(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_product_details_header_activate_offer_layout is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 244: { // item_product_details_info
                if ("layout/item_product_details_info_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 1,
                            null, null);
                    // Slot 0 is cast to AppCompatTextView, so the layout must keep that class or a
                    // subclass there.
                    AppCompatTextView labelTextView = (AppCompatTextView) bindings[0];
                    AppCompatTextBinding binding = new AppCompatTextBinding(dataBindingComponent, view, labelTextView);
                    binding.mDirtyFlags = -1L;
                    labelTextView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_product_details_info is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 245: { // item_product_details_info_extended
                if ("layout/item_product_details_info_extended_0".equals(tag)) {
                    // The count 5 covers slots 0 to 4. The item id is slot 1 and the name slot 2,
                    // while the constructor takes alcohol and description before the container.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 5,
                            null, null);
                    TextView alcoholTextView = (TextView) bindings[3];
                    TextView descriptionTextView = (TextView) bindings[4];
                    LinearLayout container = (LinearLayout) bindings[0];
                    TextView nameTextView = (TextView) bindings[2];
                    TextView itemIdTextView = (TextView) bindings[1];
                    ItemProductDetailsInfoExtendedBindingImpl binding = new ItemProductDetailsInfoExtendedBindingImpl(dataBindingComponent, view,
                            alcoholTextView,
                            descriptionTextView,
                            container,
                            nameTextView,
                            itemIdTextView);
                    binding.dirtyFlags = -1L;
                    container.setTag(null);
                    nameTextView.setTag(null);
                    descriptionTextView.setTag(null);
                    itemIdTextView.setTag(null);
                    alcoholTextView.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_product_details_info_extended is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 246: { // item_product_empty
                if ("layout/item_product_empty_0".equals(tag)) {
                    // The count 4 covers slots 0 to 3. The empty text is slot 1 and the title slot
                    // 3, the same positions as the empty state case for product lists.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 4,
                            null, EmptySearchStateBinding.sViewsWithIds);
                    ImageView emptyImage = (ImageView) bindings[2];
                    TextView emptyTitle = (TextView) bindings[3];
                    TextView emptyText = (TextView) bindings[1];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    EmptySearchStateBinding binding = new EmptySearchStateBinding(view,
                            emptyText,
                            container,
                            dataBindingComponent);
                    binding.mDirtyFlags = -1L;
                    binding.titleText.setTag(null);
                    container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_product_empty is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 247: { // item_product_grid_placeholder_view
                if ("layout/item_product_grid_placeholder_view_0".equals(tag)) {
                    // The count 9 covers slots 0 to 8. The shimmer layout is slot 0 and the
                    // container slot 1, so the casts depend on that order in the layout.
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 9,
                            null, PlaceholderGridBinding.SPARSE_IDS);
                    View labelSkeleton = (View) bindings[2];
                    ConstraintLayout container = (ConstraintLayout) bindings[1];
                    ShimmerLayout shimmerLayout = (ShimmerLayout) bindings[0];
                    View smallQuantitySkeleton = (View) bindings[8];
                    View priceSkeleton = (View) bindings[3];
                    View nameSkeleton = (View) bindings[4];
                    View oldPriceSkeleton = (View) bindings[7];
                    View brandSkeleton = (View) bindings[6];
                    View imageSkeleton = (View) bindings[5];
                    PlaceholderGridBinding binding = new PlaceholderGridBinding(dataBindingComponent, view, shimmerLayout);
                    binding.dirtyFlags = -1L;
                    binding.shimmerLayout.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_product_grid_placeholder_view is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 248: { // item_product_header
                if ("layout/item_product_header_0".equals(tag)) {
                    return new ProductListToggleBinding(view, dataBindingComponent);
                }
                throw new IllegalArgumentException("The tag for item_product_header is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 249: { // item_product_image
                if ("layout/item_product_image_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 2,
                            null, null);
                    ImageView imageView = (ImageView) bindings[1];
                    FrameLayout container = (FrameLayout) bindings[0];
                    ImageUrlBinding binding = new ImageUrlBinding(dataBindingComponent, view, imageView,
                            container);
                    binding.dirtyFlags = -1L;
                    binding.imageView.setTag(null);
                    binding.container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_product_image is invalid. Received: " + tag);
            }
            //------------------------------------------------------------------------------------
            case 250: { // item_product_list_empty_state
                if ("layout/item_product_list_empty_state_0".equals(tag)) {
                    Object[] bindings = BindingViews.mapBindings(dataBindingComponent, view, 4,
                            null, ItemProductListEmptyStateBindingImpl.VIEW_IDS);
                    ImageView emptyImage = (ImageView) bindings[2];
                    TextView emptyTitle = (TextView) bindings[3];
                    TextView emptyText = (TextView) bindings[1];
                    ConstraintLayout container = (ConstraintLayout) bindings[0];
                    // This constructor takes the title from slot 3 as well as the text from slot
                    // 1, so its argument list is longer than the one for item_product_empty.
                    ItemProductListEmptyStateBindingImpl binding = new ItemProductListEmptyStateBindingImpl(view, emptyTitle,
                            emptyText,
                            container,
                            dataBindingComponent);
                    binding.mDirtyFlags = -1L;
                    binding.titleView.setTag(null);
                    container.setTag(null);
                    view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for item_product_list_empty_state is invalid. Received: " + tag);
            }
        }
        // Ids outside 201 to 250 reach here. The method returns null instead of throwing, so a
        // caller has to check for null before using the result.
        return null;
    }

/**
 * Maps data binding layout keys to layout ids. Both tables are sized by count: 298 layouts and 299
 * keys. Sizes are only capacity hints. A stale count costs a resize or spare memory, not wrong
 * lookups.
 */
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
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.account_details_checkbox_layout, sKeys, "layout/account_details_checkbox_layout_0",
                R.layout.activity_account_details, "layout/activity_account_details_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.activity_add_payment_card, sKeys, "layout/activity_add_payment_card_0",
                R.layout.activity_additional_details, "layout/activity_additional_details_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.activity_address, sKeys, "layout/activity_address_0", R.layout.activity_address_container,
                "layout/activity_address_container_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.activity_allergens, sKeys, "layout/activity_allergens_0",
                R.layout.activity_alternative_products, "layout/activity_alternative_products_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.activity_cart, sKeys, "layout/activity_cart_0", R.layout.activity_change_email,
                "layout/activity_change_email_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.activity_consent_cookie, sKeys, "layout/activity_consent_cookie_0",
                R.layout.activity_create_account, "layout/activity_create_account_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.activity_email_comm_prefs, sKeys, "layout/activity_email_comm_prefs_0",
                R.layout.activity_email_verification, "layout/activity_email_verification_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.activity_fast_delivery_info, sKeys, "layout/activity_fast_delivery_info_0",
                R.layout.activity_find_alternatives, "layout/activity_find_alternatives_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.activity_force_password_change, sKeys, "layout/activity_force_password_change_0",
                R.layout.activity_forgot_password, "layout/activity_forgot_password_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.activity_freegift_choice, sKeys, "layout/activity_freegift_choice_0", R.layout.activity_home,
                "layout/activity_home_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.activity_login, sKeys, "layout/activity_login_0", R.layout.activity_my_loyalty,
                "layout/activity_my_loyalty_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.activity_other_info, sKeys, "layout/activity_other_info_0", R.layout.activity_product_details,
                "layout/activity_product_details_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.activity_product_nutrition, sKeys, "layout/activity_product_nutrition_0",
                R.layout.activity_related_products, "layout/activity_related_products_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.activity_scanner, sKeys, "layout/activity_scanner_0", R.layout.activity_sort_and_filter,
                "layout/activity_sort_and_filter_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.activity_splash_screen, sKeys, "layout/activity_splash_screen_0",
                R.layout.activity_usp_screen, "layout/activity_usp_screen_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.activity_utilisation_advice, sKeys, "layout/activity_utilisation_advice_0",
                R.layout.activity_zoom, "layout/activity_zoom_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.address_form_add_or_edit_flow, sKeys, "layout/address_form_add_or_edit_flow_0",
                R.layout.address_form_request_loyalty_card, "layout/address_form_request_loyalty_card_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.address_form_tsrj, sKeys, "layout/address_form_tsrj_0", R.layout.areas_additional_info,
                "layout/areas_additional_info_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.baldr_address_form_add_or_edit_flow, sKeys, "layout/baldr_address_form_add_or_edit_flow_0",
                R.layout.complete_my_profile_banner, "layout/complete_my_profile_banner_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.country_dropdown, sKeys, "layout/country_dropdown_0", R.layout.dialog_free_gift_popup,
                "layout/dialog_free_gift_popup_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_account_details, sKeys, "layout/fragment_account_details_0",
                R.layout.fragment_add_address, "layout/fragment_add_address_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_add_baldr_address, sKeys, "layout/fragment_add_baldr_address_0",
                R.layout.fragment_add_payment_card, "layout/fragment_add_payment_card_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_additional_details, sKeys, "layout/fragment_additional_details_0",
                R.layout.fragment_address, "layout/fragment_address_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_allergens, sKeys, "layout/fragment_allergens_0",
                R.layout.fragment_alternative_container_bottom_sheet,
                "layout/fragment_alternative_container_bottom_sheet_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_alternative_products, sKeys, "layout/fragment_alternative_products_0",
                R.layout.fragment_browse_categories, "layout/fragment_browse_categories_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_cart, sKeys, "layout/fragment_cart_0", R.layout.fragment_category_list,
                "layout/fragment_category_list_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_change_email, sKeys, "layout/fragment_change_email_0",
                R.layout.fragment_change_password, "layout/fragment_change_password_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_comm_prefs, sKeys, "layout/fragment_comm_prefs_0",
                R.layout.fragment_complete_profile_email_verification,
                "layout/fragment_complete_profile_email_verification_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_consent_bottom_sheet, sKeys, "layout/fragment_consent_bottom_sheet_0",
                R.layout.fragment_consent_cookie, "layout/fragment_consent_cookie_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_create_account, sKeys, "layout/fragment_create_account_0",
                R.layout.fragment_edit_address, "layout/fragment_edit_address_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_edit_baldr_address, sKeys, "layout/fragment_edit_baldr_address_0",
                R.layout.fragment_email_adding, "layout/fragment_email_adding_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_email_comm_prefs, sKeys, "layout/fragment_email_comm_prefs_0",
                R.layout.fragment_email_verification, "layout/fragment_email_verification_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_env_config, sKeys, "layout/fragment_env_config_0", R.layout.fragment_facet_filter,
                "layout/fragment_facet_filter_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_fast_delivery_info, sKeys, "layout/fragment_fast_delivery_info_0",
                R.layout.fragment_fast_delivery_login, "layout/fragment_fast_delivery_login_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_find_alternatives, sKeys, "layout/fragment_find_alternatives_0",
                R.layout.fragment_forgot_password, "layout/fragment_forgot_password_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_guest_checkout_bottom_sheet, sKeys, "layout/fragment_guest_checkout_bottom_sheet_0",
                R.layout.fragment_health, "layout/fragment_health_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_help_and_support, sKeys, "layout/fragment_help_and_support_0",
                R.layout.fragment_history_order_details, "layout/fragment_history_order_details_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_home, sKeys, "layout/fragment_home_0", R.layout.fragment_language,
                "layout/fragment_language_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_link_loyalty, sKeys, "layout/fragment_link_loyalty_0", R.layout.fragment_login,
                "layout/fragment_login_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_loyalty_card_validation_page, sKeys,
                "layout/fragment_loyalty_card_validation_page_0", R.layout.fragment_missing_products,
                "layout/fragment_missing_products_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_more, sKeys, "layout/fragment_more_0", R.layout.fragment_my_account,
                "layout/fragment_my_account_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_my_loyalty, sKeys, "layout/fragment_my_loyalty_0", R.layout.fragment_my_nutriscore,
                "layout/fragment_my_nutriscore_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_my_payment_cards, sKeys, "layout/fragment_my_payment_cards_0",
                R.layout.fragment_nutriscore_alternatives, "layout/fragment_nutriscore_alternatives_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_nutriscore_product, sKeys, "layout/fragment_nutriscore_product_0",
                R.layout.fragment_order_details, "layout/fragment_order_details_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_order_summary, sKeys, "layout/fragment_order_summary_0", R.layout.fragment_orders,
                "layout/fragment_orders_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_other_info, sKeys, "layout/fragment_other_info_0",
                R.layout.fragment_personal_offers_related_products,
                "layout/fragment_personal_offers_related_products_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_product_details, sKeys, "layout/fragment_product_details_0",
                R.layout.fragment_product_details_content, "layout/fragment_product_details_content_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_product_listing, sKeys, "layout/fragment_product_listing_0",
                R.layout.fragment_product_nutrition, "layout/fragment_product_nutrition_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_product_range_offer, sKeys, "layout/fragment_product_range_offer_0",
                R.layout.fragment_products_search, "layout/fragment_products_search_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_related_products, sKeys, "layout/fragment_related_products_0",
                R.layout.fragment_request_loyalty_card, "layout/fragment_request_loyalty_card_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_request_loyalty_digital_card, sKeys,
                "layout/fragment_request_loyalty_digital_card_0", R.layout.fragment_reset_password,
                "layout/fragment_reset_password_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_scanner, sKeys, "layout/fragment_scanner_0", R.layout.fragment_search,
                "layout/fragment_search_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_search_store, sKeys, "layout/fragment_search_store_0",
                R.layout.fragment_select_address, "layout/fragment_select_address_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_select_address_time_slot_reservation, sKeys,
                "layout/fragment_select_address_time_slot_reservation_0", R.layout.fragment_settings_and_privacy,
                "layout/fragment_settings_and_privacy_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_shop, sKeys, "layout/fragment_shop_0", R.layout.fragment_sort_and_filter,
                "layout/fragment_sort_and_filter_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_spend_band, sKeys, "layout/fragment_spend_band_0", R.layout.fragment_splash_screen,
                "layout/fragment_splash_screen_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_start_loyalty, sKeys, "layout/fragment_start_loyalty_0",
                R.layout.fragment_sub_freegift_choice, "layout/fragment_sub_freegift_choice_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_utilisation_advice, sKeys, "layout/fragment_utilisation_advice_0",
                R.layout.fragment_your_details, "layout/fragment_your_details_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.fragment_zoom_image, sKeys, "layout/fragment_zoom_image_0", R.layout.house_additional_details,
                "layout/house_additional_details_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.house_details_baldr_layout, sKeys, "layout/house_details_baldr_layout_0",
                R.layout.house_details_layout, "layout/house_details_layout_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.include_account_details_company, sKeys, "layout/include_account_details_company_0",
                R.layout.include_account_details_info, "layout/include_account_details_info_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.include_account_details_name, sKeys, "layout/include_account_details_name_0",
                R.layout.include_history_order_toolbar, "layout/include_history_order_toolbar_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.include_order_summary_content, sKeys, "layout/include_order_summary_content_0",
                R.layout.item_add_address, "layout/item_add_address_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_add_payment_card_payment_type, sKeys, "layout/item_add_payment_card_payment_type_0",
                R.layout.item_address, "layout/item_address_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_allergens, sKeys, "layout/item_allergens_0", R.layout.item_alternative,
                "layout/item_alternative_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_alternative_placeholder_view, sKeys, "layout/item_alternative_placeholder_view_0",
                R.layout.item_alternative_product_grid, "layout/item_alternative_product_grid_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_alternative_product_list_placeholder_view, sKeys,
                "layout/item_alternative_product_list_placeholder_view_0", R.layout.item_auto_suggest,
                "layout/item_auto_suggest_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_banner_skeleton, sKeys, "layout/item_banner_skeleton_0",
                R.layout.item_bol_and_ipba_static_selection, "layout/item_bol_and_ipba_static_selection_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_boost_connect_banner, sKeys, "layout/item_boost_connect_banner_0",
                R.layout.item_boost_connect_component, "layout/item_boost_connect_component_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_boost_connect_component_error, sKeys, "layout/item_boost_connect_component_error_0",
                R.layout.item_cart_banner, "layout/item_cart_banner_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_cart_empty, sKeys, "layout/item_cart_empty_0",
                R.layout.item_cart_expandable_section_content, "layout/item_cart_expandable_section_content_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_cart_expandable_section_history_content, sKeys,
                "layout/item_cart_expandable_section_history_content_0",
                R.layout.item_cart_expandable_section_title, "layout/item_cart_expandable_section_title_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_cart_free_gift_banner, sKeys, "layout/item_cart_free_gift_banner_0",
                R.layout.item_cart_liquid_banner, "layout/item_cart_liquid_banner_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_cart_purchase_details, sKeys, "layout/item_cart_purchase_details_0",
                R.layout.item_cart_skeleton_easy_access_tsrj, "layout/item_cart_skeleton_easy_access_tsrj_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_cart_subtotal, sKeys, "layout/item_cart_subtotal_0", R.layout.item_city_dropdown,
                "layout/item_city_dropdown_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_comm_pref_backoffice_error, sKeys, "layout/item_comm_pref_backoffice_error_0",
                R.layout.item_comm_pref_dynamic_error, "layout/item_comm_pref_dynamic_error_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_comm_pref_dynamic_opt, sKeys, "layout/item_comm_pref_dynamic_opt_0",
                R.layout.item_comm_pref_dynamic_title, "layout/item_comm_pref_dynamic_title_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_common_category, sKeys, "layout/item_common_category_0", R.layout.item_completed_order,
                "layout/item_completed_order_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_cross_sell_product_carousel, sKeys, "layout/item_cross_sell_product_carousel_0",
                R.layout.item_day, "layout/item_day_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_delivery_service, sKeys, "layout/item_delivery_service_0",
                R.layout.item_details_potential_promotion, "layout/item_details_potential_promotion_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_empty_alternative_products, sKeys, "layout/item_empty_alternative_products_0",
                R.layout.item_empty_orders, "layout/item_empty_orders_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_empty_status_orders, sKeys, "layout/item_empty_status_orders_0",
                R.layout.item_environment, "layout/item_environment_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_facet_general, sKeys, "layout/item_facet_general_0", R.layout.item_facet_value,
                "layout/item_facet_value_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_fix_number_prefix_dropdown, sKeys, "layout/item_fix_number_prefix_dropdown_0",
                R.layout.item_flash_offer_banner, "layout/item_flash_offer_banner_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_gift_banner, sKeys, "layout/item_gift_banner_0", R.layout.item_give_away_cart_product,
                "layout/item_give_away_cart_product_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_give_away_payment_info, sKeys, "layout/item_give_away_payment_info_0",
                R.layout.item_header_category_cart, "layout/item_header_category_cart_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_help_and_support_menu, sKeys, "layout/item_help_and_support_menu_0", R.layout.item_hero,
                "layout/item_hero_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_history_order_change_controls, sKeys, "layout/item_history_order_change_controls_0",
                R.layout.item_history_order_expandable_section_title,
                "layout/item_history_order_expandable_section_title_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_history_order_section_title, sKeys, "layout/item_history_order_section_title_0",
                R.layout.item_history_order_status_label, "layout/item_history_order_status_label_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_home_dashboard, sKeys, "layout/item_home_dashboard_0",
                R.layout.item_home_dashboard_loading_or_error, "layout/item_home_dashboard_loading_or_error_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_home_dashboard_view_anonymous, sKeys, "layout/item_home_dashboard_view_anonymous_0",
                R.layout.item_home_dashboard_view_logged_in, "layout/item_home_dashboard_view_logged_in_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_home_dashboard_view_non_loyalty_user, sKeys,
                "layout/item_home_dashboard_view_non_loyalty_user_0", R.layout.item_home_dashboard_wrong_profile,
                "layout/item_home_dashboard_wrong_profile_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_home_image_banner, sKeys, "layout/item_home_image_banner_0",
                R.layout.item_home_product_carousel, "layout/item_home_product_carousel_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_home_static_component, sKeys, "layout/item_home_static_component_0",
                R.layout.item_home_static_component_complete_profile,
                "layout/item_home_static_component_complete_profile_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_home_static_component_v2, sKeys, "layout/item_home_static_component_v2_0",
                R.layout.item_ibiza_banner_skeleton, "layout/item_ibiza_banner_skeleton_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_ibiza_hero, sKeys, "layout/item_ibiza_hero_0",
                R.layout.item_ibiza_hero_loading_or_error_view, "layout/item_ibiza_hero_loading_or_error_view_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_ibiza_hero_view_anonymous, sKeys, "layout/item_ibiza_hero_view_anonymous_0",
                R.layout.item_ibiza_hero_view_logged_in, "layout/item_ibiza_hero_view_logged_in_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_ibiza_hero_view_profile, sKeys, "layout/item_ibiza_hero_view_profile_0",
                R.layout.item_language_menu, "layout/item_language_menu_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_lift_drop_down, sKeys, "layout/item_lift_drop_down_0", R.layout.item_list_section_title,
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
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_loyalty_carousel_component_error, sKeys,
                "layout/item_loyalty_carousel_component_error_0", R.layout.item_loyalty_carousel_skeleton,
                "layout/item_loyalty_carousel_skeleton_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_loyalty_comm_pref_dynamic_opt, sKeys, "layout/item_loyalty_comm_pref_dynamic_opt_0",
                R.layout.item_loyalty_header, "layout/item_loyalty_header_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_loyalty_info, sKeys, "layout/item_loyalty_info_0", R.layout.item_loyalty_info_skeleton,
                "layout/item_loyalty_info_skeleton_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_loyalty_personal_offer_error, sKeys, "layout/item_loyalty_personal_offer_error_0",
                R.layout.item_loyalty_personal_offer_opt_in_item,
                "layout/item_loyalty_personal_offer_opt_in_item_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_loyalty_points, sKeys, "layout/item_loyalty_points_0",
                R.layout.item_loyalty_points_skeleton, "layout/item_loyalty_points_skeleton_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_loyalty_start_shopping_button, sKeys, "layout/item_loyalty_start_shopping_button_0",
                R.layout.item_more_debug_menu, "layout/item_more_debug_menu_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_more_menu, sKeys, "layout/item_more_menu_0", R.layout.item_more_switch_debug_menu,
                "layout/item_more_switch_debug_menu_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_my_account_menu, sKeys, "layout/item_my_account_menu_0", R.layout.item_my_cart_product,
                "layout/item_my_cart_product_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_my_list_static_component, sKeys, "layout/item_my_list_static_component_0",
                R.layout.item_nutri_plus_balance, "layout/item_nutri_plus_balance_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_nutrition, sKeys, "layout/item_nutrition_0", R.layout.item_nutrition_row_header,
                "layout/item_nutrition_row_header_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_open_order, sKeys, "layout/item_open_order_0", R.layout.item_order_add_all_products,
                "layout/item_order_add_all_products_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_order_date_and_number_section, sKeys, "layout/item_order_date_and_number_section_0",
                R.layout.item_order_details, "layout/item_order_details_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_order_details_map, sKeys, "layout/item_order_details_map_0",
                R.layout.item_order_details_purchase_details, "layout/item_order_details_purchase_details_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_order_summary_details_section, sKeys, "layout/item_order_summary_details_section_0",
                R.layout.item_order_summary_details_title, "layout/item_order_summary_details_title_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_order_summary_payment_notes, sKeys, "layout/item_order_summary_payment_notes_0",
                R.layout.item_orders_status_title, "layout/item_orders_status_title_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_other_info, sKeys, "layout/item_other_info_0", R.layout.item_payment_summary_fee,
                "layout/item_payment_summary_fee_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_payment_summary_header, sKeys, "layout/item_payment_summary_header_0",
                R.layout.item_payment_summary_plus_card_points, "layout/item_payment_summary_plus_card_points_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_payment_summary_points_calculation_info, sKeys,
                "layout/item_payment_summary_points_calculation_info_0", R.layout.item_payment_summary_promotion,
                "layout/item_payment_summary_promotion_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_payment_summary_subtotal, sKeys, "layout/item_payment_summary_subtotal_0",
                R.layout.item_payment_summary_total, "layout/item_payment_summary_total_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_product_badge, sKeys, "layout/item_product_badge_0",
                R.layout.item_product_details_disclaimer, "layout/item_product_details_disclaimer_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_product_details_header, sKeys, "layout/item_product_details_header_0",
                R.layout.item_product_details_header_activate_offer_layout,
                "layout/item_product_details_header_activate_offer_layout_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_product_details_info, sKeys, "layout/item_product_details_info_0",
                R.layout.item_product_details_info_extended, "layout/item_product_details_info_extended_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_product_empty, sKeys, "layout/item_product_empty_0",
                R.layout.item_product_grid_placeholder_view, "layout/item_product_grid_placeholder_view_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_product_header, sKeys, "layout/item_product_header_0", R.layout.item_product_image,
                "layout/item_product_image_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_product_list_empty_state, sKeys, "layout/item_product_list_empty_state_0",
                R.layout.item_product_list_placeholder_view, "layout/item_product_list_placeholder_view_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_product_range_grid_placeholder_view, sKeys,
                "layout/item_product_range_grid_placeholder_view_0", R.layout.item_product_range_grid_v2,
                "layout/item_product_range_grid_v2_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_product_range_withoud_border_grid_placeholder_view, sKeys,
                "layout/item_product_range_withoud_border_grid_placeholder_view_0", R.layout.item_promo_code,
                "layout/item_promo_code_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_recent_search, sKeys, "layout/item_recent_search_0", R.layout.item_region_dropdown,
                "layout/item_region_dropdown_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_resource_header, sKeys, "layout/item_resource_header_0", R.layout.item_saved_card,
                "layout/item_saved_card_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_search_store_empty, sKeys, "layout/item_search_store_empty_0",
                R.layout.item_search_store_progress, "layout/item_search_store_progress_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_search_store_result, sKeys, "layout/item_search_store_result_0",
                R.layout.item_service_empty, "layout/item_service_empty_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_settings_and_privacy_menu, sKeys, "layout/item_settings_and_privacy_menu_0",
                R.layout.item_shop_category_header, "layout/item_shop_category_header_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_shop_common_category, sKeys, "layout/item_shop_common_category_0",
                R.layout.item_shop_special_category, "layout/item_shop_special_category_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_single_select_button_list, sKeys, "layout/item_single_select_button_list_0",
                R.layout.item_skeleton_component_carousel, "layout/item_skeleton_component_carousel_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_skeleton_product_carousel, sKeys, "layout/item_skeleton_product_carousel_0",
                R.layout.item_sort_options, "layout/item_sort_options_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_sort_switch_options, sKeys, "layout/item_sort_switch_options_0",
                R.layout.item_special_category, "layout/item_special_category_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_spend_band_active_state, sKeys, "layout/item_spend_band_active_state_0",
                R.layout.item_spend_band_button, "layout/item_spend_band_button_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_spend_band_congratulation_state, sKeys, "layout/item_spend_band_congratulation_state_0",
                R.layout.item_spend_band_empty_state, "layout/item_spend_band_empty_state_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_static_component_skeleton, sKeys, "layout/item_static_component_skeleton_0",
                R.layout.item_store, "layout/item_store_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_string_header, sKeys, "layout/item_string_header_0", R.layout.item_sub_freegift_product,
                "layout/item_sub_freegift_product_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_subscription, sKeys, "layout/item_subscription_0", R.layout.item_teaser_carousel,
                "layout/item_teaser_carousel_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_toggle_dropdown, sKeys, "layout/item_toggle_dropdown_0",
                R.layout.item_unauthorized_orders, "layout/item_unauthorized_orders_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_unavailable_category_cart, sKeys, "layout/item_unavailable_category_cart_0",
                R.layout.item_unavailable_products_banner, "layout/item_unavailable_products_banner_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.item_user_info, sKeys, "layout/item_user_info_0", R.layout.item_usp_message,
                "layout/item_usp_message_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.layout_nutri_top_section_v2, sKeys, "layout/layout_nutri_top_section_v2_0",
                R.layout.manage_address_form, "layout/manage_address_form_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.manage_baldr_address_form, sKeys, "layout/manage_baldr_address_form_0",
                R.layout.mov_order_info_section, "layout/mov_order_info_section_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.my_savings_home_banner, sKeys, "layout/my_savings_home_banner_0",
                R.layout.order_summary_extras_layout, "layout/order_summary_extras_layout_0");
        StaticHelpers.INSTANCE.putTwoEntries(R.layout.spend_band_home_banner, sKeys, "layout/spend_band_home_banner_0",
                R.layout.update_via_sms_layout, "layout/update_via_sms_layout_0");
        // The last layout, added on its own, brings the totals to 298 layouts and 299 keys. Adding
        // a layout here, or as a new pair above, should come with the two capacities at the top
        // raised to match.
        sKeys.put("layout/view_skeleton_product_details_0", R.layout.view_skeleton_product_details);
    }
}

  /**
   * Names of variable ids for the library's error messages; this mapper keeps no such table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
