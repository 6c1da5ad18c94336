/*
 * Sends each analytics event to one of many injected trackers, picked by the string area the event
 * carries. Dependency injection builds the router with one tracker per area. Its single execute
 * method matches the event's trackedArea against fixed literals and passes the same event to the
 * matching tracker. The trackers are called through different entry points (sync, asyncDefaultCtx,
 * asyncDefaultContext, asyncAInLoadingState, trackHouseholdPageEvent), and every call passes null
 * as the second argument. The callback given to execute is neither called nor forwarded.
 */
package app.analytics8

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import analytics.household.HouseholdPageTracker
import analytics.household.LinkCardTracker
import analytics.nutriscore.NutriscoreTracker
import tracking4.CardRegistrationTracker
import tracking4.RegistrationFlowTracker
import analytics.tracking.AnalyticsTracker
import analytics.tracking2.TrackingEventHandler
import analytics.wifi.WifiDeletedTracker
import analytics6.FlashEdealsAnalyticsTracker
import analytics7.DigitalWalletAnalyticsTracker
import app.analytics.HomepageAnalyticsTracker
import app.analytics.events5.HomepageClickTracker
import app.analytics.events5.MyHubTracker
import app.analytics.events5.PointsHistoryTracker
import app.analytics.adobe.AdobeAnalyticsTracker as FreeDeliveryOfferTracker
import app.analytics.marketing.EmptiesAnalyticsTracker
import app.analytics.offers.SelviVikTracker
import app.analytics.verification.SmsEmailVerificationTracker
import app.analytics10.AccountDetailsTracker
import app.analytics10.AccountTracker
import app.analytics10.AddressEventTracker
import app.analytics10.AddressPageTracker
import app.analytics10.AdobeEventTracker
import app.analytics10.AlternativeItemsTracker
import app.analytics10.AppLinkClickTracker
import app.analytics10.BasketUnavailableItemsTracker
import app.analytics10.BottomTabTracker
import app.analytics10.CartAnalyticsTracker
import app.analytics10.ContentPageTracker
import app.analytics10.CategoryTracker
import app.analytics10.CheckoutBasketTracker
import app.analytics10.CheckoutOrderAnalyticsTracker
import app.analytics10.CheckoutTracker
import app.analytics10.DefaultEventTracker
import app.analytics10.DeliveryAnalyticsTracker
import app.analytics10.FilterAnalyticsTracker
import app.analytics10.GuestCheckoutAnalyticsTracker
import app.analytics10.HelpAnalyticsTracker
import app.analytics10.ListEventTracker
import app.analytics10.NoOpAnalyticsTracker
import app.analytics10.OrderTracker
import app.analytics10.OverlayEventTracker
import app.analytics10.TelviviaTracker
import app.analytics10.PaymentCardsTracker
import app.analytics10.SelviVikAnalyticsTracker
import app.analytics10.ProductDetailsTracker
import app.analytics10.ProductsListTracker
import app.analytics10.RegistrationAnalyticsTracker
import app.analytics10.ScannerAnalyticsTracker
import app.analytics10.SearchEventTracker
import app.analytics10.ThreeDTouchMenuTracker
import app.analytics11.AltaLioTracker as AltaLioTrackerV2
import app.analytics3.ReceiptsAnalyticsTracker
import app.analytics4.AdobeAnalyticsTracker
import app.analytics5.AnalyticsEventTracker
import app.analytics7.ListPageTracker
import app.analytics7.RecipeAnalyticsTracker
import app.analytics7.RecipeIngredientsTracker
import app.analytics7.RecipeInspirationTracker
import app.analytics7.RecipeTracker
import app.analytics7.ScanSearchAnalyticsTracker
import app.analytics7.SearchAnalyticsTracker
import app.loyalty.analytics.AltaLioTracker
import app.tracking2.MyHubAnalyticsTracker
import velsario.analytics.VelsaRioTracker
import altalio.LoyaltyCardScreenTracker
import altalio.LoyaltyScreenTracker
import javax.inject.Inject

/**
 * Every constructor parameter is a public property that execute uses for its area, so the
 * injection graph must be able to supply an instance of each type. Property names do not always
 * match the area they serve. For example, renmeNoTracker handles "my_household",
 * settingsAndPrivacyTracker is a WifiDeletedTracker, and productTracker is a CartAnalyticsTracker
 * serving "product", while cartTracker is a DefaultEventTracker serving "cart". Supporting a new
 * area takes both a new parameter here and a new branch in execute.
 */
class AnalyticsEventRouter @Inject constructor(
    val scannerTracker: ScannerAnalyticsTracker,
    val registrationTracker: RegistrationAnalyticsTracker,
    val listsTracker: ListEventTracker,
    val productTracker: CartAnalyticsTracker,
    val filterTracker: FilterAnalyticsTracker,
    val requestCardTracker: LoyaltyScreenTracker,
    val eDealsTracker: SelviVikTracker,
    val cartTracker: DefaultEventTracker,
    val checkoutTracker: CheckoutTracker,
    val contentPageTracker: ContentPageTracker,
    val homeTracker: AdobeEventTracker,
    val myPaymentCardsTracked: PaymentCardsTracker,
    val productCategoryTracker: ProductsListTracker,
    val productDetailsTracker: ProductDetailsTracker,
    val contactUsTracker: HelpAnalyticsTracker,
    val searchTracker: SearchEventTracker,
    val renmeNoTracker: HouseholdPageTracker,
    val fenvoRixTracker: MyHubAnalyticsTracker,
    val zalvoNexTracker: AnalyticsEventTracker,
    val settingsAndPrivacyTracker: WifiDeletedTracker,
    val offersOverviewTracker: AltaLioTracker,
    val healthTracker: NutriscoreTracker,
    val transitionFlowTracker: RegistrationFlowTracker,
    val appShortcutsTracker: ThreeDTouchMenuTracker,
    val smsAndEmailVerificationTracker: SmsEmailVerificationTracker,
    val householdLoyaltyCardTracker: LinkCardTracker,
    val nutriScoreTracker: AnalyticsTracker,
    val profileTracker: TrackingEventHandler,
    val loyaltyCardTracker: CardRegistrationTracker,
    val dralaLorTracker: ReceiptsAnalyticsTracker,
    val savingsTracker: AdobeAnalyticsTracker,
    val heroTracker: HomepageAnalyticsTracker,
    val digitalWalletTracker: DigitalWalletAnalyticsTracker,
    val emptiesTracker: EmptiesAnalyticsTracker,
    val bottomTabsTracker: BottomTabTracker,
    val shopTracker: CategoryTracker,
    val fastDeliveryTracker: CheckoutOrderAnalyticsTracker,
    val digitalStickersTracker: VelsaRioTracker,
    val ordersTracker: OrderTracker,
    val charityTracker: AltaLioTrackerV2,
    val flashEDealsTracker: FlashEdealsAnalyticsTracker,
    val freeDeliveryOfferAnalyticsTracker: FreeDeliveryOfferTracker,
    val inAppMessageTracker: OverlayEventTracker,
    val draneLioTracker: CheckoutBasketTracker,
    val missingProductTracker: BasketUnavailableItemsTracker,
    val alternativeProductTracker: AlternativeItemsTracker,
    val appLinksTracker: AppLinkClickTracker,
    val boostConnectTracker: NoOpAnalyticsTracker,
    val getNewPhysicalCardTracker: LoyaltyCardScreenTracker,
    val drariVioTracker: SelviVikAnalyticsTracker,
    val deliveryServiceTracker: DeliveryAnalyticsTracker,
    val onboardingTracker: MyHubTracker,
    val homeDashboardTracker: HomepageClickTracker,
    val pointsHistoryTracker: PointsHistoryTracker,
    val myAccountTracker: AccountDetailsTracker,
    val completeMyProfileTracker: AccountTracker,
    val recipeDetailPageTracker: RecipeTracker,
    val recipeIntermediateScreenTracker: RecipeIngredientsTracker,
    val recipesListPageTracker: RecipeAnalyticsTracker,
    val recipesSearchTracker: SearchAnalyticsTracker,
    val myShoppingListTracker: ListPageTracker,
    val recipesScanSearchTracker: ScanSearchAnalyticsTracker,
    val recipesLandingScreenTracker: RecipeInspirationTracker,
    val telviviaTracker: TelviviaTracker,
    val guestUserTracker: GuestCheckoutAnalyticsTracker,
    val addAddressTracker: AddressEventTracker,
    val manageAddressTracker: AddressPageTracker
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    // Area matching is exact and case-sensitive. "SEARCH" and "Content" are written differently
    // from the other snake_case literals, so an event tagged "search" or "content" matches
    // nothing. The when has no else branch, so any unmatched area does nothing and raises no
    // error. For example, an event with trackedArea "contact_us" goes to
    // contactUsTracker.asyncAInLoadingState(event, null). "e_deals" goes to the SelviVikTracker,
    // while "coupon_book" goes to the separate SelviVikAnalyticsTracker.
    override fun execute(
        event: BaseAnalyticsDataEventWrapper,
        callback: (() -> Unit)?,
    ) {
        // Hands the event to the tracker of its area; unknown areas are ignored
        when (event.trackedArea) {
            "bottom_tabs" -> bottomTabsTracker.sync(event, null)
            "hero" -> heroTracker.sync(event, null)
            "home" -> homeTracker.asyncDefaultCtx(event, null)
            "home_dashboard" -> homeDashboardTracker.sync(event, null)
            "shop" -> shopTracker.sync(event, null)
            "product_category" -> productCategoryTracker.sync(event, null)
            "product" -> productTracker.asyncDefaultCtx(event, null)
            "product_details" -> productDetailsTracker.sync(event, null)
            "lists" -> listsTracker.sync(event, null)
            "checkout" -> checkoutTracker.asyncDefaultCtx(event, null)
            "cart" -> cartTracker.asyncDefaultContext(event, null)
            "Content" -> contentPageTracker.asyncDefaultCtx(event, null)
            "loyalty" -> requestCardTracker.sync(event, null)
            "my_household" -> renmeNoTracker.trackHouseholdPageEvent(event, null)
            "guest_user" -> guestUserTracker.sync(event, null)
            "app_shortcuts" -> appShortcutsTracker.sync(event, null)
            "app_links" -> appLinksTracker.sync(event, null)
            "registration" -> registrationTracker.sync(event, null)
            "settings_and_privacy" -> settingsAndPrivacyTracker.sync(event, null)
            "my_plus_card" -> fenvoRixTracker.sync(event, null)
            "sort_and_filter" -> filterTracker.sync(event, null)
            "wifi_confirmation" -> zalvoNexTracker.asyncDefaultCtx(event, null)
            "payment_cards" -> myPaymentCardsTracked.sync(event, null)
            "contact_us" -> contactUsTracker.asyncAInLoadingState(event, null)
            "offers_overview" -> offersOverviewTracker.sync(event, null)
            "health" -> healthTracker.sync(event, null)
            "SEARCH" -> searchTracker.sync(event, null)
            "transition_flow" -> transitionFlowTracker.sync(event, null)
            "nutriscore" -> nutriScoreTracker.sync(event, null)
            "sms_and_email_verification" -> smsAndEmailVerificationTracker.sync(event, null)
            "household_loyalty_card" -> householdLoyaltyCardTracker.sync(event, null)
            "profile_menu" -> profileTracker.asyncAInLoadingState(event, null)
            "loyalty_card" -> loyaltyCardTracker.asyncAInLoadingState(event, null)
            "digital_receipts" -> dralaLorTracker.asyncAInLoadingState(event, null)
            "savings" -> savingsTracker.sync(event, null)
            "digital_wallet" -> digitalWalletTracker.sync(event, null)
            "scanner" -> scannerTracker.sync(event, null)
            "ibiza_empties" -> emptiesTracker.sync(event, null)
            "fast_delivery" -> fastDeliveryTracker.asyncAInLoadingState(event, null)
            "digital_stickers" -> digitalStickersTracker.sync(event, null)
            "orders" -> ordersTracker.asyncAInLoadingState(event, null)
            "charity" -> charityTracker.sync(event, null)
            "e_deals" -> eDealsTracker.sync(event, null)
            "flash_e_deals" -> flashEDealsTracker.sync(event, null)
            "free_delivery_offer" -> freeDeliveryOfferAnalyticsTracker.sync(event, null)
            "in_app_messages" -> inAppMessageTracker.sync(event, null)
            "sub_free_gift" -> draneLioTracker.sync(event, null)
            "missing_products" -> missingProductTracker.sync(event, null)
            "alternative_products" -> alternativeProductTracker.sync(event, null)
            "boost_connect" -> boostConnectTracker.sync(event, null)
            "get_new_physical_card" -> getNewPhysicalCardTracker.sync(event, null)
            "coupon_book" -> drariVioTracker.sync(event, null)
            "delivery_service" -> deliveryServiceTracker.sync(event, null)
            "onboarding" -> onboardingTracker.sync(event, null)
            "points_history" -> pointsHistoryTracker.sync(event, null)
            "my_account" -> myAccountTracker.asyncAInLoadingState(event, null)
            "complete_my_profile" -> completeMyProfileTracker.sync(event, null)
            "recipes_list_screen" -> recipesListPageTracker.sync(event, null)
            "recipes_search" -> recipesSearchTracker.asyncAInLoadingState(event, null)
            "recipes_landing_screen" -> recipesLandingScreenTracker.asyncAInLoadingState(event, null)
            "recipe_intermediate_screen" -> recipeIntermediateScreenTracker.sync(event, null)
            "recipe_detail_screen" -> recipeDetailPageTracker.sync(event, null)
            "my_shopping_lists_screen" -> myShoppingListTracker.sync(event, null)
            "scan_search" -> recipesScanSearchTracker.sync(event, null)
            "telvivia" -> telviviaTracker.sync(event, null)
            "address_search_screen" -> addAddressTracker.asyncDefaultCtx(event, null)
            "address_manage_screen" -> manageAddressTracker.sync(event, null)
        }
    }
}
