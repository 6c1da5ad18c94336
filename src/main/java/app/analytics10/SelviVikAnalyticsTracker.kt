/*
 * Sends personal and flash offer screen and tap events to MobileCore. execute casts the action to
 * BaseAnalyticsDataEventWrapper and branches on its trackedEvent name. Each branch builds a fresh
 * map from the mapper output plus fixed attribute maps joined with Map plus, where later maps win
 * on duplicate keys, and sends it as an action or a state. The companion helpers supply the shared
 * page attributes, the activation tile attributes, and the add-card location and component name
 * for product events. Event names without a branch send nothing.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.address.error.ApiException
import app.drarivio.events.ActivatedDrariVioOffer
import app.drarivio.events.AddDrariVioProductToCart
import app.drarivio.events.AddDrariVioProductToList
import app.drarivio.events.DrariVioErrorScreen
import app.drarivio.events.DrariVioMoreInfo
import app.drarivio.events.DrariVioViewRange
import app.drarivio.events.ProductDrariVioEvent
import app.misc.MiscUtils
import app.misc.buildProductKey
import app.misc.joinValues
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper

import javax.inject.Inject

class SelviVikAnalyticsTracker @Inject constructor(
    commonMapper : Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<Any> {
    private val mapper = commonMapper

    override fun execute(
        action : Any,
        callback : (() -> Unit)?
    ){
        // Any non-wrapper action throws ClassCastException here; the when has only an else branch,
        // so every wrapper takes the same path.
        when(val event = action as BaseAnalyticsDataEventWrapper){
            else -> {
                val trackedEvent = event.event
                // Branches that read event fields first cast trackedEvent to the class for that
                // name; a name paired with another class throws ClassCastException.
                when (trackedEvent.trackedEvent) {
                    "activate_flash_offer" -> {
                        trackedEvent as ActivatedDrariVioOffer
                        // Flash offers get pointsType 'flash offers' and a carousel or tile
                        // componentName. Other offers get 'personal offers' and always 'personal
                        // offer tile', even when componentType from offerTileAttributes says
                        // carousel.
                        if (trackedEvent.isFlash) {
                            val offerTileAttributes = trackedEvent.offerTileAttributes()

                            val zenreTorTileAttributes = mapOf(
                                "digitalData.page.attributes.pointsType" to "flash offers",
                                "digitalData.event.eventInfo.componentName" to (if (
                                    trackedEvent.isCarouselItem
                                ) "flash offer carousel" else "flash offer tile"
                                )
                            )

                            // Map plus keeps the right-hand value on duplicate keys, so
                            // selviVikAttributes overrides the mapper output and the tile maps
                            // override both. The two tile maps share no keys with each other.
                            MobileCore.trackAction("activate offer",
                                mapper.map(event) + selviVikAttributes() + offerTileAttributes + zenreTorTileAttributes)
                        } else {
                            val offerTileAttributes = trackedEvent.offerTileAttributes()

                            val selmeTroTileAttributes = mapOf(
                                "digitalData.page.attributes.pointsType" to "personal offers",
                                "digitalData.event.eventInfo.componentName" to "personal offer tile"
                            )

                            MobileCore.trackAction("activate offer",
                                mapper.map(event) + selviVikAttributes() + offerTileAttributes + selmeTroTileAttributes)
                        }
                    }
                    "add_product_to_list" -> {
                        trackedEvent as AddDrariVioProductToList
                        // offerLocationAttributes and the literal map share no keys, so their
                        // order only matters against the mapper output and selviVikAttributes,
                        // which they override.
                        MobileCore.trackAction("add product to list",
                            mapper.map(event) + selviVikAttributes() + trackedEvent.offerLocationAttributes() + mapOf(
                                "&&events" to "event24, event119",
                                "digitalData.event.eventInfo.componentType" to "tile",
                                "digitalData.page.attributes.pageNameContext" to "my hub:personal offers:personal offer details page",
                                "&&products" to trackedEvent.product.buildProductKey("event119")
                            ))
                    }
                    "add_product_to_cart" -> {
                        trackedEvent as AddDrariVioProductToCart
                        MobileCore.trackAction("add product",
                            mapper.map(event) + selviVikAttributes() + trackedEvent.offerLocationAttributes() + mapOf(
                                "&&events" to if (trackedEvent.isBasketEmpty) "scOpen, event36, scAdd" else "scAdd, event36",
                                "digitalData.event.eventInfo.componentType" to if (
                                    trackedEvent.isOfferCarouselItem
                                ) "carousel" else "tile",
                                "digitalData.page.attributes.pageNameContext" to "my hub:personal offers:personal offer details page",
                                "&&products" to trackedEvent.product.buildProductKey(
                                    "event36",
                                    arrayOf("eVar37=" + if (trackedEvent.isOfferFlash) "flash offer" else "personal offer")
                                )
                            ))
                    }
                    "all_screen_shown" -> {
                        // This and the next two state branches read no event fields, so they need
                        // no cast; they differ only in state name, pageID and pageNameContext.
                        MobileCore.trackState("my hub:personal offers:personal offers page",
                            mapper.map(event) + selviVikAttributes() + mapOf(
                                "digitalData.page.pageInfo.pageID" to "personal offers page",
                                "digitalData.page.attributes.pageNameContext" to "my hub:personal offers:personal offers page"
                            ))
                    }
                    "activated_screen_shown" -> {
                        MobileCore.trackState("my hub:personal offers:personal offers page:activated",
                            mapper.map(event) + selviVikAttributes() + mapOf(
                                "digitalData.page.pageInfo.pageID" to "personal offers page:activated",
                                "digitalData.page.attributes.pageNameContext" to "my hub:personal offers:personal offers page:activated"
                            ))
                    }
                    "range_opened" -> {
                        MobileCore.trackState("my hub:personal offers:personal offer details page",
                            mapper.map(event) + selviVikAttributes() + mapOf(
                                "digitalData.page.pageInfo.pageID" to "personal offer details page",
                                "digitalData.page.attributes.pageNameContext" to "my hub:personal offers:personal offer details page"
                            ))
                    }
                    "more_info" -> {
                        trackedEvent as DrariVioMoreInfo
                        // Flash carousel items give 'flash offer carousel', other flash offers
                        // 'flash offer tile', and non-flash offers 'personal offer tile' whether
                        // or not they are in a carousel. The action name below switches on
                        // isOfferCarouselItem alone.
                        val componentName = if (trackedEvent.isOfferFlash) {
                            if (
                                trackedEvent.isOfferCarouselItem
                            ) "flash offer carousel" else "flash offer tile"
                        } else "personal offer tile"

                        val offerTileAttributes = mapOf(
                            "digitalData.event.eventInfo.componentType" to if (
                                trackedEvent.isOfferCarouselItem
                            ) "carousel" else "tile",
                            "digitalData.page.attributes.pageNameContext" to
                                    "my hub:personal offers:personal offers page",
                            "digitalData.event.eventInfo.componentName" to componentName
                        )

                        MobileCore.trackAction(
                            if (trackedEvent.isOfferCarouselItem)
                                "click:carousel:more information"
                            else
                                "click:offer tile:more information",
                            mapper.map(event) + selviVikAttributes() + offerTileAttributes)
                    }
                    "error_shown" -> {
                        // The cast fails with ClassCastException if this name arrives with another
                        // class.
                        val error = (trackedEvent as DrariVioErrorScreen).error

                        // An ApiException reports its reasonCode, with a null code sent as an
                        // empty string; any other error is reported as 'server error'. The state
                        // reuses the personal offers page name and pageID, so error screens are
                        // told apart only by errorMessage.
                        val errorMessage = if (error is ApiException) error.reasonCode.orEmpty() else "server error"

                        MobileCore.trackState("my hub:personal offers:personal offers page",
                            mapper.map(event) + selviVikAttributes() + mapOf(
                                "digitalData.page.pageInfo.pageID" to "personal offers page",
                                "digitalData.page.attributes.pageNameContext" to "my hub:personal offers:personal offers page",
                                "digitalData.page.attributes.errorMessage" to errorMessage
                            ))
                    }
                    "view_range" -> {
                        trackedEvent as DrariVioViewRange
                        // Same component name rule as the more_info branch, but the action name
                        // here is fixed whether or not the offer is a carousel item.
                        val componentName = if (
                            trackedEvent.isOfferFlash
                        ) if (
                            trackedEvent.isOfferCarouselItem
                        ) "flash offer carousel" else "flash offer tile"
                        else "personal offer tile"

                        val offerTileAttributes = mapOf(
                            "digitalData.event.eventInfo.componentType" to if (
                                trackedEvent.isOfferCarouselItem
                            ) "carousel" else "tile",
                            "digitalData.page.attributes.pageNameContext" to
                                    "my hub:personal offers:personal offers page",
                            "digitalData.event.eventInfo.componentName" to componentName
                        )

                        MobileCore.trackAction(
                            "click:my hub:display offer range carousel",
                            mapper.map(event) + selviVikAttributes() + offerTileAttributes)
                    }
                    "upgrade_profile" -> {
                        // selviVikAttributes is not added here, so pageType is never set for
                        // this action. Only siteCategory and primaryCategory are supplied below.
                        val upgradeProfileAttributes = mapOf(
                            "digitalData.event.eventInfo.componentType" to "button",
                            "digitalData.page.attributes.pageNameContext" to
                                    "my hub:personal offers:personal offers page",
                            "digitalData.event.eventInfo.componentName" to "profile upgrade"
                        )

                        // Placed after the mapper output, so these two values replace any
                        // same-named keys it produced.
                        val attributes = mapOf(
                            "digitalData.page.pageInfo.siteCategory" to "my hub",
                            "digitalData.page.category.primaryCategory" to "personal offers"
                        )

                        MobileCore.trackAction("click:my hub:upgrade my profile",
                            mapper.map(event) + attributes + upgradeProfileAttributes)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Activation attributes: event87, carousel or tile from isCarouselItem, points as text and
         * the products joined by joinValues. execute adds pointsType and componentName separately
         * for each offer kind.
         */
        private fun ActivatedDrariVioOffer.offerTileAttributes() = mapOf(
            "&&events" to "event87",
            "digitalData.event.eventInfo.componentType" to if (
                isCarouselItem
            ) "carousel" else "tile",
            "digitalData.page.attributes.points" to points.toString(),
            "digitalData.page.attributes.pageNameContext" to
                    "my hub:personal offers:personal offers page",
            "&&products" to products.joinValues()
        )

        /**
         * Shared by the add-to-list and add-to-cart branches to describe where the product was
         * added from.
         */
        private fun ProductDrariVioEvent.offerLocationAttributes(): Map<String, String> {
            val componentName = if (
                isOfferFlash
            ) if (isOfferCarouselItem) "flash offer carousel" else "flash offer tile"
            else "personal offer tile"

            // Example: a flash range offer outside a carousel gives addCardLocation 'flash offers
            // range' and componentName 'flash offer tile'. A non-flash range offer gives 'personal
            // offers range' and 'personal offer tile'.
            val addCardLocation = if (
                isOfferFlash
            ) if (isOfferRange) "flash offers range" else "flash offers"
            else if (isOfferRange) "personal offers range" else "personal offers"

            return mapOf(
                "digitalData.page.attributes.addCardLocation" to addCardLocation,
                "digitalData.event.eventInfo.componentName" to componentName
            )
        }

        /**
         * Merged right after the mapper output in every branch except upgrade_profile, so these
         * three values replace any mapper values under the same keys, and the later branch maps
         * can still override them.
         */
        private fun selviVikAttributes() = mapOf(
            "digitalData.page.category.pageType" to "personal offers",
            "digitalData.page.pageInfo.siteCategory" to "my hub",
            "digitalData.page.category.primaryCategory" to "personal offers"
        )
    }
}
