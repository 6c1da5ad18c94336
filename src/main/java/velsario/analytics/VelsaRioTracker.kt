/*
 * Turns savings-feature analytics events into Adobe Mobile Core tracking calls. execute maps the
 * incoming wrapper into a mutable string map with the injected mapper. It then picks a branch by
 * the event's trackedEvent string, casts the event to the type that branch expects, adds page,
 * campaign-card, user and event keys to that map, and sends it once as either trackAction or
 * trackState. Private helpers in the companion object fill key groups that several branches share.
 * Every write goes into the map returned by the mapper, so keys set here replace any same-named
 * keys the mapper produced.
 */
package velsario.analytics

import app.misc.MiscUtils
import app.misc.buildProductKey
import app.misc.categoryPath
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper
import savingsevents.ActivateAddToBasketPointsEvent
import savingsevents.ActivateAndAddToBasketEvent
import savingsevents.ActivateOnlineStepperEvent
import savingsevents.ActivatePickupInStoreEvent
import savingsevents.ActivatePickupInStoreStepperEvent
import savingsevents.ActivateStickersEvent
import savingsevents.AddProductCompleteEvent
import savingsevents.AddProductEvent
import savingsevents.CampaignDetailsEvent
import savingsevents.DeactivatePickupInStoreStepperEvent
import savingsevents.ErrorDialogEvent
import savingsevents.HomeScreenTileEvent
import savingsevents.LoginOrRegisterEvent
import savingsevents.OptInConfirmEvent
import savingsevents.OptInConfirmationPopupEvent
import savingsevents.OptOutConfirmationPopupEvent
import savingsevents.ProductDetailsClickEvent
import savingsevents.ShareStickersBottomSheetEvent
import savingsevents.ShareStickersCompletedEvent
import savingsevents.ShareStickersConfirmationEvent
import savingsevents.ShareViaCardScannerEvent
import savingsevents.ShareViaCardScreenEvent
import savingsevents.ShareViaEmailEvent

/**
 * Runs as an AsyncAction on a BaseAnalyticsDataEventWrapper. Its only field is the mapper, so each
 * execute call works only on the map it builds for that call.
 */
class VelsaRioTracker @Inject constructor(
    private val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    /**
     * Makes at most one tracking call per invocation. A trackedEvent that matches no branch sends
     * nothing, because the when has no else branch.
     */
    override fun execute(param: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        // The mapper supplies the base keys for this wrapper. Every branch adds to this same map
        // before sending it, so it is the one object carried through to MobileCore.
        val data = mapper.map(param)
        // Login state from the wrapper's base data decides, in most card branches, whether the
        // user's sticker count and opt-in status are added.
        val isLoggedIn = param.baseData.isLoggedIn
        // Held in a local val so that each cast below smart-casts it for the rest of its branch.
        val event = param.event
        // The event name decides which event type is expected and which Adobe action or state is sent
        when (event.trackedEvent) {
            "home_screen_tile_click" -> {
                // The cast throws ClassCastException if an event with this name is not a
                // HomeScreenTileEvent. After it, event is smart-cast, so card and errorMessage can
                // be read.
                event as HomeScreenTileEvent
                // Both arms fill the same home-screen keys and differ only in the action name. The
                // let block ends in trackAction, which returns Unit and never null, so the run arm
                // runs only when errorMessage is null and never after an error was already sent.
                event.errorMessage?.let {
                    putHomeScreenFields(data, isLoggedIn, event)
                    MobileCore.trackAction("error message displayed", data)
                } ?: run {
                    putHomeScreenFields(data, isLoggedIn, event)
                    MobileCore.trackAction("homepage click: digital saving card", data)
                }
            }

            "activate_stickers_click" -> {
                // The error arm passes isImpression as false, so the overlay campaign ID key is
                // set only on the impression and is left out of the error report.
                event as ActivateStickersEvent
                event.errorMessage?.let {
                    putOverlayFields(data, event, false)
                    MobileCore.trackAction("error message", data)
                } ?: run {
                    putOverlayFields(data, event, true)
                    MobileCore.trackAction("impression:digital savings:open overlay", data)
                }
            }

            "login_or_register_click" -> {
                event as LoginOrRegisterEvent
                // Page keys here use siteCategory myaccount, while the opt-in, opt-out and share
                // branches use my hub.
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "digital savings"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:digital savings:overview"
                // The card is read with no null check here, unlike the helpers below, which skip
                // all card keys when card is null.
                event.card.let { card ->
                    data["digitalData.page.attributes.velsaRioCardCampaignId"] = card.campaignId
                    data["digitalData.page.attributes.velsaRioCardCampaignName"] = card.campaignName
                    data["digitalData.page.attributes.velsaRioCardCampaignStatus"] = card.campaignStatus
                    // Sticker keys are added only for logged-in users. For example, isLoggedIn
                    // true with stickersOptedIn true gives stickersStatus "Opted in", while
                    // isLoggedIn false leaves out both the status and the count.
                    if (isLoggedIn) {
                        // The map holds only strings, so the count is converted; 3 becomes "3".
                        data["digitalData.user.attributes.nbStickers"] = card.nbStickers.toString()
                        data["digitalData.user.profile.attributes.stickersStatus"] =
                            if (card.stickersOptedIn) "Opted in" else "not opted in"
                    }
                }
                // Sent as a user action rather than a state, because it records a click.
                MobileCore.trackAction("click:login/register", data)
            }

            "campaign_details_screen_opened" -> {
                // On success this is sent as a page state for the overview screen, and on error as
                // an action. Both carry the same keys from putCampaignDetailsFields.
                event as CampaignDetailsEvent
                event.errorMessage?.let {
                    putCampaignDetailsFields(data, isLoggedIn, event)
                    MobileCore.trackAction("error message displayed", data)
                } ?: run {
                    putCampaignDetailsFields(data, isLoggedIn, event)
                    MobileCore.trackState("my hub:digital savings:overview", data)
                }
            }

            "product_details_click" -> {
                // Sends the same page and card keys as the login/register branch; only the action
                // name differs.
                event as ProductDetailsClickEvent
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "digital savings"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:digital savings:overview"
                event.card.let { card ->
                    data["digitalData.page.attributes.velsaRioCardCampaignId"] = card.campaignId
                    data["digitalData.page.attributes.velsaRioCardCampaignName"] = card.campaignName
                    data["digitalData.page.attributes.velsaRioCardCampaignStatus"] = card.campaignStatus
                    if (isLoggedIn) {
                        data["digitalData.user.attributes.nbStickers"] = card.nbStickers.toString()
                        data["digitalData.user.profile.attributes.stickersStatus"] =
                            if (card.stickersOptedIn) "Opted in" else "not opted in"
                    }
                }
                MobileCore.trackAction("click: go to pdp", data)
            }

            "opt_in_confirmation_popup_opened" -> {
                // This branch writes no sticker count and fixes the status to "not opted in",
                // whatever isLoggedIn is.
                event as OptInConfirmationPopupEvent
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "digital savings"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:digital savings:overview"
                event.card.let { card ->
                    data["digitalData.page.attributes.velsaRioCardCampaignId"] = card.campaignId
                    data["digitalData.page.attributes.velsaRioCardCampaignName"] = card.campaignName
                    data["digitalData.page.attributes.velsaRioCardCampaignStatus"] = card.campaignStatus
                    data["digitalData.user.profile.attributes.stickersStatus"] = "not opted in"
                }
                // Component type and name identify which overlay the impression action refers to.
                data["digitalData.event.eventInfo.componentType"] = "overlay"
                data["digitalData.event.eventInfo.componentName"] = "start saving pop up"
                MobileCore.trackAction("impression:digital savings:open overlay", data)
            }

            "opt_in_confirm_button_click" -> {
                event as OptInConfirmEvent
                // Both arms use putOptInFields; on error that helper also adds the error message
                // key.
                event.errorMessage?.let {
                    putOptInFields(data, event)
                    MobileCore.trackAction("error message displayed", data)
                } ?: run {
                    putOptInFields(data, event)
                    MobileCore.trackAction("click:digital savings:overlay CTA:start saving", data)
                }
            }

            "opt_out_confirmation_popup_opened" -> {
                // The sticker count and an "Opted in" status are written here without checking
                // isLoggedIn.
                event as OptOutConfirmationPopupEvent
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "digital savings"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:digital savings:overview"
                event.card.let { card ->
                    data["digitalData.page.attributes.velsaRioCardCampaignId"] = card.campaignId
                    data["digitalData.page.attributes.velsaRioCardCampaignName"] = card.campaignName
                    data["digitalData.page.attributes.velsaRioCardCampaignStatus"] = card.campaignStatus
                    data["digitalData.user.attributes.nbStickers"] = card.nbStickers.toString()
                    data["digitalData.user.profile.attributes.stickersStatus"] = "Opted in"
                }
                // Sent as a state for the overview page, not as an action.
                MobileCore.trackState("my hub:digital savings:overview", data)
            }

            "opt_out_confirm_button_click" -> {
                // Events with this name are expected to be ErrorDialogEvent, the type
                // putOptOutFields takes.
                event as ErrorDialogEvent
                event.errorMessage?.let {
                    putOptOutFields(data, event)
                    MobileCore.trackAction("error message displayed", data)
                } ?: run {
                    putOptOutFields(data, event)
                    MobileCore.trackAction("click:digital savings:overlay CTA:stop saving", data)
                }
            }

            "activate_stickers_pickup_in_store" -> {
                event as ActivatePickupInStoreEvent
                // putCommonFields supplies the page keys and the points key. The keys added after
                // it do not overlap with those, so order matters only relative to keys from the
                // mapper.
                putCommonFields(data, event.points, event.isInMyHub, event.categoryTree, event.category)
                data["digitalData.page.pageInfo.overlayCampaignID"] = "digital stickers pop up"
                // Keys with the && prefix set Adobe Analytics variables directly rather than
                // context data. The product string comes from the event's products.
                data["&&products"] = event.products.buildProductKey()
                data["digitalData.page.attributes.pointsType"] = "digital stickers"
                data["digitalData.event.eventInfo.componentName"] = "digital savings pop up"
                MobileCore.trackAction("offer activated: in store", data)
            }

            "activate_stickers_pickup_in_store_stepper" -> {
                event as ActivatePickupInStoreStepperEvent
                putCommonFields(data, event.points, event.isInMyHub, event.categoryTree, event.category)
                data["&&products"] = event.products.buildProductKey()
                data["digitalData.page.attributes.pointsType"] = "digital stickers"
                MobileCore.trackAction("offer activated: in store", data)
            }

            "activate_stickers_add_to_basket_points" -> {
                // This matches the in-store branch, but it adds a single-entry events list and
                // sends a different action name.
                event as ActivateAddToBasketPointsEvent
                putCommonFields(data, event.points, event.isInMyHub, event.categoryTree, event.category)
                data["digitalData.page.attributes.pointsType"] = "digital stickers"
                data["digitalData.page.pageInfo.overlayCampaignID"] = "digital stickers pop up"
                data["&&products"] = event.products.buildProductKey()
                data["&&events"] = "event138"
                MobileCore.trackAction("offer activated", data)
            }

            "deactivate_stickers_pickup_in_store_stepper" -> {
                // Unlike the activate stepper branch, this sends an events list and a deactivation
                // action.
                event as DeactivatePickupInStoreStepperEvent
                putCommonFields(data, event.points, event.isInMyHub, event.categoryTree, event.category)
                data["&&products"] = event.products.buildProductKey()
                data["digitalData.page.attributes.pointsType"] = "digital stickers"
                data["&&events"] = "event87"
                MobileCore.trackAction("offer deactivated: in store", data)
            }

            "deactivate_stickers_online_last_item_in_basket" -> {
                // Events with this name are expected to be AddProductEvent.
                event as AddProductEvent
                putCommonFields(data, event.points, event.isInMyHub, event.categoryTree, event.category)
                data["&&products"] = event.products.buildProductKey()
                data["digitalData.page.attributes.pointsType"] = "digital stickers"
                MobileCore.trackAction("offer deactivated", data)
            }

            "activate_stickers_and_add_to_basket" -> {
                event as ActivateAndAddToBasketEvent
                // Points is passed as null, so putCommonFields writes no points key for this
                // branch.
                putCommonFields(data, null, event.isInMyHub, event.categoryTree, event.category)
                data["digitalData.page.pageInfo.overlayCampaignID"] = "digital stickers pop up"
                // Passes event36 to buildProductKey; the same name also appears in the events list
                // below.
                data["&&products"] = event.products.buildProductKey("event36")
                data["digitalData.page.attributes.addCardLocation"] = "digital stickers pop up"
                data["digitalData.event.eventInfo.componentName"] = "start saving pop up"
                data["&&events"] = "scAdd, event36, event87, event138"
                MobileCore.trackAction("add product", data)
            }

            "deactivate_stickers_online_stepper" -> {
                // Events with this name are expected to be AddProductCompleteEvent. This branch
                // sends a basket removal with scRemove and event86.
                event as AddProductCompleteEvent
                putCommonFields(data, event.points, event.isInMyHub, event.categoryTree, event.category)
                // The location follows isInMyHub, matching the pageID that putCommonFields picked.
                // For example, true gives "my hub:digital savings:overview" with pageID overview,
                // and false gives "product details page" with pageID product details.
                data["digitalData.page.attributes.addCardLocation"] =
                    if (event.isInMyHub) "my hub:digital savings:overview" else "product details page"
                data["digitalData.page.attributes.pointsType"] = "digital stickers"
                data["&&products"] = event.products.buildProductKey("event86")
                data["&&events"] = "scRemove, event86"
                MobileCore.trackAction("remove product from basket", data)
            }

            "activate_stickers_online_stepper" -> {
                // Sends the same action and events list as activate_stickers_and_add_to_basket.
                // The difference is that it passes points and picks addCardLocation from
                // isInMyHub.
                event as ActivateOnlineStepperEvent
                putCommonFields(data, event.points, event.isInMyHub, event.categoryTree, event.category)
                data["digitalData.page.attributes.addCardLocation"] =
                    if (event.isInMyHub) "my hub:digital savings:overview" else "product details page"
                data["digitalData.page.attributes.pointsType"] = "digital stickers"
                data["&&products"] = event.products.buildProductKey("event36")
                data["&&events"] = "scAdd, event36, event87, event138"
                MobileCore.trackAction("add product", data)
            }

            "share_stickers_bottom_sheet_opened" -> {
                // The pageID names the pop-up, while pageNameContext stays on the overview page
                // the sheet opens over.
                event as ShareStickersBottomSheetEvent
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "digital savings"
                data["digitalData.page.pageInfo.pageID"] = "share your stickers pop up"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:digital savings:overview"
                event.card.let { card ->
                    data["digitalData.page.attributes.velsaRioCardCampaignId"] = card.campaignId
                    data["digitalData.page.attributes.velsaRioCardCampaignName"] = card.campaignName
                    data["digitalData.page.attributes.velsaRioCardCampaignStatus"] = card.campaignStatus
                    if (isLoggedIn) {
                        data["digitalData.user.attributes.nbStickers"] = card.nbStickers.toString()
                        data["digitalData.user.profile.attributes.stickersStatus"] =
                            if (card.stickersOptedIn) "Opted in" else "not opted in"
                    }
                }
                data["digitalData.event.eventInfo.componentType"] = "overlay"
                data["digitalData.event.eventInfo.componentName"] = "share your stickers"
                MobileCore.trackAction("impression:digital savings:open overlay", data)
            }

            "share_via_email_screen_opened" -> {
                // Each of the three share screens sends a state whose name equals its own
                // pageNameContext.
                event as ShareViaEmailEvent
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "digital savings"
                data["digitalData.page.pageInfo.pageID"] = "share your stickers via mail"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:digital savings:share your stickers via mail"
                event.card.let { card ->
                    data["digitalData.page.attributes.velsaRioCardCampaignId"] = card.campaignId
                    data["digitalData.page.attributes.velsaRioCardCampaignName"] = card.campaignName
                    data["digitalData.page.attributes.velsaRioCardCampaignStatus"] = card.campaignStatus
                    if (isLoggedIn) {
                        data["digitalData.user.attributes.nbStickers"] = card.nbStickers.toString()
                        data["digitalData.user.profile.attributes.stickersStatus"] =
                            if (card.stickersOptedIn) "Opted in" else "not opted in"
                    }
                }
                MobileCore.trackState("my hub:digital savings:share your stickers via mail", data)
            }

            "share_via_card_screen_opened" -> {
                // Like the email screen, but the pageID, context and state name point to the
                // card-number screen.
                event as ShareViaCardScreenEvent
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "digital savings"
                data["digitalData.page.pageInfo.pageID"] = "share your stickers via card number"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:digital savings:share your stickers via card number"
                event.card.let { card ->
                    data["digitalData.page.attributes.velsaRioCardCampaignId"] = card.campaignId
                    data["digitalData.page.attributes.velsaRioCardCampaignName"] = card.campaignName
                    data["digitalData.page.attributes.velsaRioCardCampaignStatus"] = card.campaignStatus
                    if (isLoggedIn) {
                        data["digitalData.user.attributes.nbStickers"] = card.nbStickers.toString()
                        data["digitalData.user.profile.attributes.stickersStatus"] =
                            if (card.stickersOptedIn) "Opted in" else "not opted in"
                    }
                }
                MobileCore.trackState("my hub:digital savings:share your stickers via card number", data)
            }

            "share_via_card_screen_scanner_opened" -> {
                // Like the card-number screen, but for the scanner. The sticker keys still depend
                // on isLoggedIn.
                event as ShareViaCardScannerEvent
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "digital savings"
                data["digitalData.page.pageInfo.pageID"] = "share your stickers via scan"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:digital savings:share your stickers via scan"
                event.card.let { card ->
                    data["digitalData.page.attributes.velsaRioCardCampaignId"] = card.campaignId
                    data["digitalData.page.attributes.velsaRioCardCampaignName"] = card.campaignName
                    data["digitalData.page.attributes.velsaRioCardCampaignStatus"] = card.campaignStatus
                    if (isLoggedIn) {
                        data["digitalData.user.attributes.nbStickers"] = card.nbStickers.toString()
                        data["digitalData.user.profile.attributes.stickersStatus"] =
                            if (card.stickersOptedIn) "Opted in" else "not opted in"
                    }
                }
                MobileCore.trackState("my hub:digital savings:share your stickers via scan", data)
            }

            "share_stickers_confirmation_popup_opened" -> {
                // The component keys mark this as an overlay impression, matching the share bottom
                // sheet branch.
                event as ShareStickersConfirmationEvent
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "digital savings"
                data["digitalData.page.pageInfo.pageID"] = "share stickers confirmation pop up"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:digital savings:share stickers confirmation pop up"
                event.card.let { card ->
                    data["digitalData.page.attributes.velsaRioCardCampaignId"] = card.campaignId
                    data["digitalData.page.attributes.velsaRioCardCampaignName"] = card.campaignName
                    data["digitalData.page.attributes.velsaRioCardCampaignStatus"] = card.campaignStatus
                    if (isLoggedIn) {
                        data["digitalData.user.attributes.nbStickers"] = card.nbStickers.toString()
                        data["digitalData.user.profile.attributes.stickersStatus"] =
                            if (card.stickersOptedIn) "Opted in" else "not opted in"
                    }
                }
                data["digitalData.event.eventInfo.componentName"] = "share your stickers"
                data["digitalData.event.eventInfo.componentType"] = "overlay"
                MobileCore.trackAction("impression:digital savings:open overlay", data)
            }

            "share_stickers_completed_screen_opened" -> {
                // Sticker count and status are written here regardless of isLoggedIn. The branch
                // also sets a single-entry events list, which is sent with the state.
                event as ShareStickersCompletedEvent
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "digital savings"
                data["digitalData.page.pageInfo.pageID"] = "stickers are shared"
                data["digitalData.page.attributes.pageNameContext"] = "my hub:digital savings:your stickers are shared"

                event.card.let { card ->
                    data["digitalData.page.attributes.velsaRioCardCampaignId"] = card.campaignId
                    data["digitalData.page.attributes.velsaRioCardCampaignName"] = card.campaignName
                    data["digitalData.page.attributes.velsaRioCardCampaignStatus"] = card.campaignStatus
                    data["digitalData.user.attributes.nbStickers"] = card.nbStickers.toString()
                    data["digitalData.user.profile.attributes.stickersStatus"] =
                        if (card.stickersOptedIn) "Opted in" else "not opted in"
                }
                data["&&events"] = "event138"
                MobileCore.trackState("my hub:digital savings:your stickers are shared", data)
            }

            "Click on View products button" -> {
                // This branch has no cast and reads no card, so it runs for any event type
                // carrying this trackedEvent. It writes no pageNameContext of its own.
                data["digitalData.page.category.pageType"] = "my hub"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "digital savings"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                data["digitalData.event.eventInfo.componentType"] = "CTA button"
                data["digitalData.event.eventInfo.componentName"] = "digital savings:view products"
                MobileCore.trackAction("click:button:view products", data)
            }
        }
    }

    /**
     * The helpers take the map as a parameter and keep no state of their own, so each writes only
     * into the map it is given.
     */
    companion object {
        /**
         * Writes the page keys shared by the basket and activation branches. pageID and
         * pageNameContext follow isInMyHub.
         */
        private fun putCommonFields(
            data: MutableMap<String, String>,
            points: String?,
            isInMyHub: Boolean,
            categoryTree: TrackedCategoryTree?,
            category: TrackedCategory?
        ) {
            // When points is null nothing is written, so a points key already in the map is left
            // as it is.
            points?.let { data["digitalData.page.attributes.points"] = it }
            data["digitalData.page.category.pageType"] = "my hub"
            data["digitalData.page.pageInfo.siteCategory"] = "my hub"
            data["digitalData.page.category.primaryCategory"] = "digital savings"
            data["digitalData.page.pageInfo.pageID"] = if (isInMyHub) "overview" else "product details"

            // In the hub, the category data is ignored. Outside it, the context comes from the
            // category tree first, then the single category, and finally an empty string. For
            // example, isInMyHub false with categoryTree null and a non-null category uses
            // buildCategoryKey with "product offer details" and "market:".
            val pageNameContext = if (isInMyHub) {
                "my hub:digital savings:overview"
            } else {
                categoryTree?.let { MiscUtils.buildListKey("product offer details", "market:", it.categoryPath) }
                    ?: category?.let { MiscUtils.buildCategoryKey(it, "product offer details", "market:") } ?: ""
            }
            // Written on every call, so any pageNameContext from the mapper is always replaced.
            data["digitalData.page.attributes.pageNameContext"] = pageNameContext
        }

        /**
         * Builds the activate-stickers overlay keys for both the impression and the error report.
         * isImpression controls only the overlay campaign ID.
         */
        private fun putOverlayFields(data: MutableMap<String, String>, event: ActivateStickersEvent, isImpression: Boolean) {
            // Points is passed as null, so no points key is written for this overlay.
            putCommonFields(data, null, event.isInMyHub, event.categoryTree, event.category)
            if (isImpression) {
                data["digitalData.page.pageInfo.overlayCampaignID"] = "digital stickers pop up"
            }
            // The message is prefixed with "digital saving card:"; a message "timeout" becomes
            // "digital saving card:timeout".
            event.errorMessage?.let {
                data["digitalData.page.attributes.errorMessage"] = "digital saving card:$it"
            }
            data["digitalData.event.eventInfo.componentName"] = "digital savings pop up"
            data["digitalData.event.eventInfo.componentType"] = "overlay"
        }

        /**
         * Fills the overview page keys for the campaign details screen. The siteCategory here is
         * myaccount, as in the login and product-details branches.
         */
        private fun putCampaignDetailsFields(data: MutableMap<String, String>, isLoggedIn: Boolean, event: CampaignDetailsEvent) {
            data["digitalData.page.category.pageType"] = "my hub"
            data["digitalData.page.pageInfo.siteCategory"] = "myaccount"
            data["digitalData.page.category.primaryCategory"] = "digital savings"
            data["digitalData.page.pageInfo.pageID"] = "overview"
            data["digitalData.page.attributes.pageNameContext"] = "my hub:digital savings:overview"
            // apply makes the card the receiver, so campaignId and the other fields are read from
            // it. A null card skips every campaign and sticker key.
            event.card?.apply {
                data["digitalData.page.attributes.velsaRioCardCampaignId"] = campaignId
                data["digitalData.page.attributes.velsaRioCardCampaignName"] = campaignName
                data["digitalData.page.attributes.velsaRioCardCampaignStatus"] = campaignStatus
                if (isLoggedIn) {
                    data["digitalData.user.attributes.nbStickers"] = nbStickers.toString()
                    data["digitalData.user.profile.attributes.stickersStatus"] =
                        if (stickersOptedIn) "Opted in" else "not opted in"
                }
            }
            // The message follows the overview page path after a space; "failed" gives "digital
            // saving card:my hub:digital savings:overview failed".
            event.errorMessage?.let {
                data["digitalData.page.attributes.errorMessage"] = "digital saving card:my hub:digital savings:overview $it"
            }
        }

        /**
         * Writes homepage page keys instead of my hub keys. Card and sticker handling is the same
         * as in putCampaignDetailsFields.
         */
        private fun putHomeScreenFields(data: MutableMap<String, String>, isLoggedIn: Boolean, event: HomeScreenTileEvent) {
            data["digitalData.page.category.pageType"] = "homepage"
            data["digitalData.page.pageInfo.siteCategory"] = "myaccount"
            data["digitalData.page.category.primaryCategory"] = "homepage"
            data["digitalData.page.pageInfo.pageID"] = "homepage"
            data["digitalData.page.attributes.pageNameContext"] = "app:homepage"
            event.card?.apply {
                data["digitalData.page.attributes.velsaRioCardCampaignId"] = campaignId
                data["digitalData.page.attributes.velsaRioCardCampaignName"] = campaignName
                data["digitalData.page.attributes.velsaRioCardCampaignStatus"] = campaignStatus
                if (isLoggedIn) {
                    data["digitalData.user.attributes.nbStickers"] = nbStickers.toString()
                    data["digitalData.user.profile.attributes.stickersStatus"] =
                        if (stickersOptedIn) "Opted in" else "not opted in"
                }
            }
            // The error prefix uses the homepage path; "failed" gives "digital saving
            // card:app:homepage failed".
            event.errorMessage?.let {
                data["digitalData.page.attributes.errorMessage"] = "digital saving card:app:homepage $it"
            }
        }

        /**
         * Fills the opt-in overlay keys. stickersStatus is fixed to "Opted in" before the card
         * block, whether or not a card is present.
         */
        private fun putOptInFields(data: MutableMap<String, String>, event: OptInConfirmEvent) {
            data["digitalData.page.category.pageType"] = "my hub"
            data["digitalData.page.pageInfo.siteCategory"] = "my hub"
            data["digitalData.page.category.primaryCategory"] = "digital savings"
            data["digitalData.page.pageInfo.pageID"] = "overview"
            data["digitalData.page.attributes.pageNameContext"] = "my hub:digital savings:overview"
            data["digitalData.user.profile.attributes.stickersStatus"] = "Opted in"
            event.card?.apply {
                data["digitalData.page.attributes.velsaRioCardCampaignId"] = campaignId
                data["digitalData.page.attributes.velsaRioCardCampaignName"] = campaignName
                data["digitalData.page.attributes.velsaRioCardCampaignStatus"] = campaignStatus
                // The sticker count is written with no login check whenever card is non-null.
                data["digitalData.user.attributes.nbStickers"] = nbStickers.toString()
            }
            event.errorMessage?.let {
                data["digitalData.page.attributes.errorMessage"] = "digital saving card:my hub:digital savings:overview $it"
            }
            data["digitalData.event.eventInfo.componentName"] = "start saving pop up"
            data["digitalData.event.eventInfo.componentType"] = "overlay"
        }

        /**
         * Fills the opt-out overlay keys. The status is fixed to "not opted in", and no sticker
         * count is written.
         */
        private fun putOptOutFields(data: MutableMap<String, String>, event: ErrorDialogEvent) {
            data["digitalData.page.category.pageType"] = "my hub"
            data["digitalData.page.pageInfo.siteCategory"] = "my hub"
            data["digitalData.page.category.primaryCategory"] = "digital savings"
            data["digitalData.page.pageInfo.pageID"] = "overview"
            data["digitalData.page.attributes.pageNameContext"] = "my hub:digital savings:overview"
            data["digitalData.user.profile.attributes.stickersStatus"] = "not opted in"
            event.card?.apply {
                data["digitalData.page.attributes.velsaRioCardCampaignId"] = campaignId
                data["digitalData.page.attributes.velsaRioCardCampaignName"] = campaignName
                data["digitalData.page.attributes.velsaRioCardCampaignStatus"] = campaignStatus
            }
            // Uses the same overview-path prefix as the opt-in and campaign details helpers.
            event.errorMessage?.let {
                data["digitalData.page.attributes.errorMessage"] = "digital saving card:my hub:digital savings:overview $it"
            }
            data["digitalData.event.eventInfo.componentType"] = "overlay"
            // The component name tells this overlay apart from the opt-in overlay, which shares
            // the other keys.
            data["digitalData.event.eventInfo.componentName"] = "stop saving pop up"
        }
    }
}
