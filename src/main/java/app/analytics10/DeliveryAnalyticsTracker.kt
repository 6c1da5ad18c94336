/*
 * Sends Adobe Mobile Core analytics for the delivery-option screen and the delivery tiles. Each
 * recognised event name maps the input through the injected mapper into a map with nullable keys
 * and values. It then derives a new map with standard-library `minus`/`plus`, which return copies,
 * so the mapper's result is left as it was. The three tile-click events share the companion
 * helpers. `checkoutDeliveryParams` is used when the click came from checkout, and
 * `deliveryTileParams` otherwise, chosen by the coupon-banner flag. Screen openings use
 * `trackState`, clicks use `trackAction`, and unrecognised names send nothing.
 */
package app.analytics10

import app.delivery.options.ChangeDeliveryServiceAction
import app.delivery.options.CollectClickedAction
import app.delivery.options.FastDeliveryClickedAction
import app.delivery.options.NextDayDeliveryClickedAction
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper
import javax.inject.Inject

class DeliveryAnalyticsTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>,
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val eventMapper = commonMapper


    override fun execute(input: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        when (input.event.trackedEvent) {
            "change_delivery_service" -> {
                // Throws `ClassCastException` if an event carrying this name is not a
                // `ChangeDeliveryServiceAction`.
                val action = input.event as ChangeDeliveryServiceAction
                // Turns the selected row index into a label, for example position 1 gives "home
                // delivery". Any index other than 0 to 2 yields null, and that null is still added
                // below as the `deliveryMethod` value, which the nullable map type allows.
                val deliveryMethod = when (action.position) {
                    0 -> "fast delivery"
                    1 -> "home delivery"
                    2 -> "pick-up"
                    else -> null
                }
                // `minus` drops `siteCategory` from the mapped data before the additions. Each
                // `plus` replaces an existing entry with the same key, so these fixed values win
                // over mapped ones.
                MobileCore.trackAction(
                    "click:delivery option:confirm change",
                    eventMapper.map(input)
                        .minus("digitalData.page.pageInfo.siteCategory")
                        .plus("digitalData.page.category.primaryCategory" to "order details")
                        .plus("digitalData.page.category.pageType" to "checkout")
                        .plus("digitalData.event.eventInfo.componentType" to "pop up")
                        .plus("digitalData.page.pageInfo.pageID" to "delivery option selection")
                        .plus("digitalData.event.eventInfo.componentName" to "confirm change")
                        .plus("digitalData.page.attributes.pageNameContext" to "checkout:order details:delivery method selection")
                        .plus("digitalData.transaction.deliveryMethod" to deliveryMethod)
                )
            }
            "usp_screen_opened" -> {
                // A screen view rather than a click. Its state name equals the `pageNameContext`
                // that the change-service and checkout-tile events report.
                MobileCore.trackState(
                    "checkout:order details:delivery method selection",
                    eventMapper.map(input)
                        .plus("digitalData.page.category.pageType" to "checkout")
                        .plus("digitalData.page.pageInfo.siteCategory" to "checkout")
                        .plus("digitalData.page.category.primaryCategory" to "order details")
                        .plus("digitalData.page.pageInfo.pageID" to "delivery method selection")
                )
            }
            "fast_delivery_clicked" -> {
                // Same cast rule as above: any other event type under this name throws.
                val action = input.event as FastDeliveryClickedAction
                MobileCore.trackAction(
                    "click:delivery tile:fast delivery",
                    eventMapper.map(input)
                        .plus(
                            if(action.isFromCheckout) {
                                // The helper map is added first and `componentName` after it.
                                // Neither helper contains `componentName`, so nothing is
                                // overridden, and `componentType` always comes from the helper.
                                checkoutDeliveryParams()
                            } else {
                                deliveryTileParams(action.isShowCouponBanner)
                            }
                        )
                        .plus("digitalData.event.eventInfo.componentName" to "fast delivery")
                )
            }
            "next_day_delivery_clicked" -> {
                // Same structure as the fast-delivery branch; only the cast type, action name and
                // `componentName` differ.
                val action = input.event as NextDayDeliveryClickedAction
                MobileCore.trackAction(
                    "click:delivery tile:home delivery",
                    eventMapper.map(input)
                        .plus(
                            if(action.isFromCheckout) {
                                checkoutDeliveryParams()
                            } else {
                                deliveryTileParams(action.isShowCouponBanner)
                            }
                        )
                        .plus("digitalData.event.eventInfo.componentName" to "home delivery")
                )
            }
            "collect_clicked" -> {
                // As above; the helper choice depends on `isFromCheckout` and then on
                // `isShowCouponBanner`.
                val action = input.event as CollectClickedAction
                MobileCore.trackAction(
                    "click:delivery tile:collect",
                    eventMapper.map(input)
                        .plus(if(action.isFromCheckout) {
                            checkoutDeliveryParams()
                        } else {
                            deliveryTileParams(action.isShowCouponBanner)
                        })
                        .plus("digitalData.event.eventInfo.componentName" to "collect")
                )
            }
        }
    }

    private companion object {
        /**
         * The parameter receives `isShowCouponBanner` from the callers. True selects the homepage
         * context, and false selects the category-listing context, whose `primaryCategory` is a
         * single space. Both results then get `componentType` "delivery tile" appended, so all
         * non-checkout tile clicks carry the same component type.
         */
        fun deliveryTileParams(isHome: Boolean) = (if (isHome) {
            mapOf(
                "digitalData.page.category.pageType" to "homepage",
                "digitalData.page.category.primaryCategory" to "homepage",
                "digitalData.page.pageInfo.pageID" to "index",
                "digitalData.page.attributes.pageNameContext" to "homepage:index",
                "digitalData.page.pageInfo.siteCategory" to "homepage",
            )
        } else {
            mapOf(
                "digitalData.page.category.pageType" to "category listing page",
                "digitalData.page.pageInfo.pageID" to "category selection",
                "digitalData.page.category.primaryCategory" to " ",
                "digitalData.page.attributes.pageNameContext" to "market:category selection",
                "digitalData.page.pageInfo.siteCategory" to "search"
            )
        })
            .plus("digitalData.event.eventInfo.componentType" to "delivery tile")

        /**
         * Fixed checkout context for tile clicks made inside checkout. It already includes
         * `componentType` "delivery tile", matching what `deliveryTileParams` appends, so the
         * component type reported is the same whichever helper is chosen.
         */
        fun checkoutDeliveryParams() = mapOf(
            "digitalData.page.category.pageType" to "checkout",
            "digitalData.page.pageInfo.siteCategory" to "checkout",
            "digitalData.page.category.primaryCategory" to "order details",
            "digitalData.event.eventInfo.componentType" to "delivery tile",
            "digitalData.page.pageInfo.pageID" to "delivery method selection",
            "digitalData.page.attributes.pageNameContext" to "checkout:order details:delivery method selection"
        )
    }

}
