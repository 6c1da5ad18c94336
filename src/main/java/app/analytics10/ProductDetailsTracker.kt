/*
 * Reports product-detail events to Adobe Mobile Core. Each call runs the injected mapper on the
 * wrapper to get a base key/value map and sets default page type and page ID. It then branches on
 * the event's trackedEvent string and casts the event to the type tied to that key. Each branch
 * adds page context, category and product keys to the map and sends it. Screen opening goes
 * through MobileCore.trackState and every other branch through MobileCore.trackAction, while an
 * unmatched key sends nothing.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree
import app.misc.MiscUtils
import app.misc.categoryPath
import app.misc.buildProductKey
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper
import product.analytics.AllergensOpenAction
import product.analytics.NutritionOpenAction
import product.analytics.OfferActivationButtonAction
import product.analytics.OfferDeactivationButtonAction
import product.analytics.ProductDetailsOpenedScreen
import product.analytics.UtilizationAdviceOpenAction
import app.analytics.events.RemoveProductFromBasket
import javax.inject.Inject

/**
 * The injected mapper supplies the shared base payload, and every branch writes its own keys into
 * that map.
 */
class ProductDetailsTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val mapper = commonMapper

    override fun execute(
        easyAnalyticsDataEventWrapperAnalytics10: BaseAnalyticsDataEventWrapper,
        success: (() -> Unit)?
    ) {
        // Every branch below writes into this map, so a branch can overwrite any key the mapper or
        // the defaults set.
        val data = mapper.map(easyAnalyticsDataEventWrapperAnalytics10)

        // These defaults give a page type of "product details screen" and a page ID of "product
        // details". The offer branches overwrite both.
        val category = "product details"
        data["digitalData.page.category.pageType"] = "$category screen"
        data["digitalData.page.pageInfo.pageID"] = category

        val easyAnalyticsDataEvent = easyAnalyticsDataEventWrapperAnalytics10.event

        // A trackedEvent value that matches none of the companion constants falls through, and
        // nothing is sent.
        when (easyAnalyticsDataEvent.trackedEvent) {

            TRACKER_TAP_ON_ACTIVATE_OFFER -> {
                // The cast throws ClassCastException if an event with this key is not an
                // OfferActivationButtonAction.
                val event = easyAnalyticsDataEvent as OfferActivationButtonAction

                val categoryTree: TrackedCategoryTree? = event.categoryTree
                val trackedCategoryPath: List<TrackedCategory>? = categoryTree?.categoryPath
                // The path from the category tree is used first. If there is no tree, or
                // buildListKey returns null, the single trackedCategory is keyed instead. With
                // neither, the context is empty.
                val pageNameContext =
                    trackedCategoryPath?.let { MiscUtils.buildListKey("product offer details", "app:", it) }
                        ?: event.trackedCategory?.let { MiscUtils.buildCategoryKey(it, "product offer details", "app:") }
                        ?: ""


                // Offer actions are reported as a loyalty page in the hub, replacing the
                // product-details defaults set above.
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "loyalty"

                data["digitalData.page.pageInfo.pageID"] = "product offer details"
                data["digitalData.page.attributes.pageNameContext"] = pageNameContext

                MobileCore.trackAction("pdp: burn offer activated", data)
            }

            // This branch is the same as activation except for the event type it casts to and the
            // action name.
            TRACKER_TAP_ON_DEACTIVATE_OFFER -> {
                val event = easyAnalyticsDataEvent as OfferDeactivationButtonAction

                val categoryTree: TrackedCategoryTree? = event.categoryTree
                val trackedCategoryPath: List<TrackedCategory>? = categoryTree?.categoryPath
                // The fallback order is the same as for activation: tree path, then single
                // category, then empty string.
                val pageNameContext =
                    trackedCategoryPath?.let {
                        MiscUtils.buildListKey(
                            "product offer details", "app:", it
                        )
                    } ?: event.trackedCategory?.let {
                        MiscUtils.buildCategoryKey(
                            it,
                            "product offer details",
                            "app:"
                        )
                    } ?: ""


                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.category.primaryCategory"] = "loyalty"

                data["digitalData.page.pageInfo.pageID"] = "product offer details"
                data["digitalData.page.attributes.pageNameContext"] = pageNameContext

                MobileCore.trackAction("pdp: burn offer deactivated", data)
            }

            PRODUCT_DETAILS_UTILIZATION_ADVICE -> {
                val event = easyAnalyticsDataEvent as UtilizationAdviceOpenAction

                // pageNameContext is written only when the event has a category and
                // buildCategoryKey returns non-null. Otherwise the value from the mapper, if any,
                // stays.
                event.category?.let {
                    MiscUtils.buildCategoryKey(it, category, prefix = "app:")?.let { v ->
                        data["digitalData.page.attributes.pageNameContext"] = v
                    }
                }

                event.category?.name?.let {
                    data["digitalData.page.category.subCategory1"] = it
                }

                // Here the raw productId goes into &&products, while screen-open and removal use
                // buildProductKey instead.
                data["&&products"] = event.productId

                // With the shared category value, the action name becomes "product details
                // page:open utilisation advice".
                MobileCore.trackAction("$category page:open utilisation advice", data)

            }

            PRODUCT_DETAILS_NUTRITION -> {
                val event = easyAnalyticsDataEvent as NutritionOpenAction

                // This follows the same category and context pattern as the utilisation-advice
                // branch. Only the cast type and the action name differ.
                event.category?.let {
                    MiscUtils.buildCategoryKey(it, category, prefix = "app:")?.let { v ->
                        data["digitalData.page.attributes.pageNameContext"] = v
                    }
                }

                event.category?.name?.let {
                    data["digitalData.page.category.subCategory1"] = it
                }

                data["&&products"] = event.productId

                MobileCore.trackAction("$category page:open nutrition info", data)

            }

            PRODUCT_DETAILS_ALLERGENS -> {
                val event = easyAnalyticsDataEvent as AllergensOpenAction

                // This follows the same category and context pattern as the utilisation-advice
                // branch, with the allergens action name.
                event.category?.let {
                    MiscUtils.buildCategoryKey(it, category, prefix = "app:")?.let { v ->
                        data["digitalData.page.attributes.pageNameContext"] = v
                    }
                }

                event.category?.name?.let {
                    data["digitalData.page.category.subCategory1"] = it
                }

                data["&&products"] = event.productId

                MobileCore.trackAction("$category page:open allergens info", data)
            }

            PRODUCT_DETAILS_SCREEN_OPENED -> {
                val event = easyAnalyticsDataEvent as ProductDetailsOpenedScreen

                val categoryTree: TrackedCategoryTree? = event.categoryTree
                val trackedCategoryPath: List<TrackedCategory>? = categoryTree?.categoryPath
                // With no tree, or a key that builds to null, an empty context is both stored and
                // passed to MobileCore.trackState.
                val pageNameContext = if (categoryTree != null) {
                    // This recomputes the path from the tree instead of using trackedCategoryPath,
                    // but it reads the same property.
                    MiscUtils.buildListKey(category, "app:", categoryTree.categoryPath) ?: ""
                } else {
                    ""
                }

                // The screen-open branch is the only one here that sets &&events without the
                // removal events.
                data["&&events"] = "event3"
                data["digitalData.page.attributes.pageNameContext"] = pageNameContext

                val pageCategories = listOf(
                    "digitalData.page.category.primaryCategory", "digitalData.page.category.subCategory1",
                    "digitalData.page.category.subCategory2"
                )

                // Copies the first three category names, by depth, into the three keys. A
                // four-level path fills all three and drops the fourth, and a one-level path fills
                // only primaryCategory. takeWhile stops at index 3, so pageCategories is never
                // indexed past its end.
                trackedCategoryPath?.withIndex()?.takeWhile { it.index <= 2 }
                    ?.forEach(
                        action = {
                            data[pageCategories[it.index]] = it.value.name
                        }
                    )

                // The product key carries eVar92, set to Available or Unavailable from the
                // product's isAvailable flag.
                data["&&products"] = event.product.run {
                    buildProductKey(
                        eVars = arrayOf("eVar92=${if (isAvailable) "Available" else "Unavailable"}")
                    )
                }


                // This is the only branch that uses trackState, and the context string doubles as
                // the state name, so it may be empty.
                MobileCore.trackState(pageNameContext, data)
            }

            PRODUCT_DETAILS_REMOVE_PRODUCT -> {
                val event = easyAnalyticsDataEvent as RemoveProductFromBasket
                // The category and ID come from the removed product itself rather than from the
                // event.
                val product = event.product

                product.category?.let {
                    MiscUtils.buildCategoryKey(it, category, prefix = "app:")?.let { v ->
                        data["digitalData.page.attributes.pageNameContext"] = v
                    }
                }

                product.category?.name?.let {
                    data["digitalData.page.category.subCategory1"] = it
                }

                // With the shared category value, this sets addCardLocation to "product details
                // page".
                data["digitalData.page.attributes.addCardLocation"] = "${category} page"

                // The same event name is passed into the product key and also listed in &&events
                // below.
                data["&&products"] = product.buildProductKey("event86")

                data["&&events"] = "event86, scRemove"

                MobileCore.trackAction("remove product from basket", data)
            }
        }
    }

    companion object {

        /**
         * Each value is compared exactly with trackedEvent and selects one branch of execute.
         */
        private const val TRACKER_TAP_ON_ACTIVATE_OFFER = "tap_activate_offer"
        private const val TRACKER_TAP_ON_DEACTIVATE_OFFER = "tap_deactivate_offer"
        private const val PRODUCT_DETAILS_NUTRITION = "product_details_nutrition"
        private const val PRODUCT_DETAILS_UTILIZATION_ADVICE = "product_details_utilization_advice"
        private const val PRODUCT_DETAILS_ALLERGENS = "product_details_allergens"
        private const val PRODUCT_DETAILS_REMOVE_PRODUCT = "product_details_remove_product"
        private const val PRODUCT_DETAILS_SCREEN_OPENED = "product_details_screen_opened"

    }

}
