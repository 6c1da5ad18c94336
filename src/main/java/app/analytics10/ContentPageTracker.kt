/*
 * Turns list-page product events into MobileCore actions. execute casts the incoming action to
 * BaseAnalyticsDataEventWrapper and gets a mutable attribute map from the injected mapper. It
 * stamps fixed list-page values on that map, then picks a branch by the event's trackedEvent name.
 * Each branch adds product, event and category attributes and yields an action name. The companion
 * helpers derive category attributes and a product count from the event's category tree, and event
 * names with no branch send nothing.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.analytics.events.AddProductBasket
import app.analytics.events.AddProductList
import app.analytics.events.RemoveProductFromBasket
import app.misc.MiscUtils
import app.misc.buildProductKey
import app.misc.categoryPath
import be.dralera.core.data.analytics.TrackedCategoryTree
import be.dralera.core.data.analytics.TrackedProduct
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper

import javax.inject.Inject

class ContentPageTracker @Inject constructor(
    commonMapper : Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<Any> {
    private val mapper = commonMapper

    override fun execute(
        action : Any,
        callback : (() -> Unit)?
    ){
        // Every action is cast to the wrapper, so any other object throws ClassCastException
        // before anything is tracked; the when has only an else branch, so every wrapper takes the
        // same path.
        when(val event = action as BaseAnalyticsDataEventWrapper){
            else -> {
                val context = mapper.map(event)

                // These three fixed values are written before branching; none of the keys added
                // later reuse them, so they reach every tracked call unchanged.
                context["digitalData.page.category.pageType"] = "list pages"
                context["digitalData.page.pageInfo.pageID"] = "list pages"
                context["digitalData.page.attributes.addCardLocation"] = "list pages"

                val trackedEvent = event.event
                // The block yields the action name passed to trackAction, or null for an unhandled
                // trackedEvent name, in which case the filled context is built but never sent.
                val type = kotlin.run {
                    when (trackedEvent.trackedEvent) {
                        "order_added_to_list" -> {
                            // The event name is expected to match the class; a different class
                            // under this name throws ClassCastException here.
                            trackedEvent as AddProductList
                            context["&&events"] = "event24"

                            context["digitalData.user.profile.attributes.listCreationStatus"] = if (trackedEvent.isFirstList) "no active list" else "list created"

                            val eVars = arrayOf(
                                "eVar92=Unavailable"
                            )

                            val product = trackedEvent.product
                            // buildProductKey gets null as its first argument and the single eVar;
                            // the list event itself is reported only through &&events above.
                            context[
                                "&&products"
                            ] = product.buildProductKey(null, eVars)

                            categoryAttributes(trackedEvent.categoryTree).let(context::putAll)

                            // When countProducts returns null, numberOfProducts is left unset
                            // rather than written as an empty value.
                            countProducts(product, trackedEvent.categoryTree)?.toString()?.let {
                                context["digitalData.page.attributes.numberOfProducts"] = it
                            }

                            "add product to list"
                        }
                        "order_added_to_basket" -> {
                            trackedEvent as AddProductBasket
                            val product = trackedEvent.product
                            context[
                                "&&products"
                            ] = product.buildProductKey("event36")

                            categoryAttributes(trackedEvent.categoryTree)
                                .let(context::putAll)

                            countProducts(product, trackedEvent.categoryTree)?.toString()?.let {
                                context["digitalData.page.attributes.numberOfProducts"] = it
                            }

                            // Only an empty basket adds scOpen. The first add to an empty basket
                            // sends 'scAdd, event36, scOpen' under 'add product:open', and later
                            // adds send 'scAdd, event36' under 'add product'.
                            if (trackedEvent.basketEmpty){
                                context["&&events"] = "scAdd, event36, scOpen"

                                "add product:open"
                            } else {
                                context["&&events"] = "scAdd, event36"

                                "add product"
                            }
                        }
                        "order_removed_from_basket" -> {
                            trackedEvent as RemoveProductFromBasket
                            val product = trackedEvent.product

                            // Removal uses event86 in both the product key and &&events, the same
                            // way the basket add uses event36.
                            context[
                                "&&products"
                            ] = product.buildProductKey("event86")

                            categoryAttributes(trackedEvent.categoryTree).let(context::putAll)

                            countProducts(product, trackedEvent.categoryTree)?.toString()?.let {
                                context["digitalData.page.attributes.numberOfProducts"] = it
                            }

                            context["&&events"] = "event86, scRemove"

                            "remove product from basket"
                        }
                        else -> null
                    }
                }

                // A null type means an unhandled event, so nothing reaches MobileCore.
                if (type != null) {
                    MobileCore.trackAction(type, context)
                }
            }
        }
    }

    companion object {
        // Falls back to the lowest level category when the product's own category has no count
        private fun countProducts(
            product : TrackedProduct,
            categoryTree : TrackedCategoryTree?
        ) : Int? {
            // A product with no category, or a code missing from the tree, leaves the main count
            // null and drops to the lowest-level entry. If that is also missing, or the tree is
            // null, the result is null. Example: code A absent and lowestLevelCode B with
            // productsCount 12 gives 12.
            val categoryCode = product.category?.code

            val numberOfProductsInMainCategory = (categoryCode?.let { categoryTree?.tree?.get(it) }
                ?.productsCount)

            val lowestLevelCode = categoryTree?.lowestLevelCode
            return numberOfProductsInMainCategory ?: categoryTree?.tree?.get(
                lowestLevelCode
            )?.productsCount
        }

        /**
         * Returns an insertion-ordered map that execute merges with putAll, so these keys
         * overwrite any same-named keys from the mapper output.
         */
        private fun categoryAttributes(
            categoryTree : TrackedCategoryTree?
        ) =
            LinkedHashMap<String, String>().apply {
                // A null tree gives an empty path, which is still passed to buildListKey; both
                // category keys below are then skipped.
                val path = categoryTree?.categoryPath ?: emptyList()

                MiscUtils
                    .buildListKey(
                        pageName = "list pages",
                        prefix = "app:",
                        categories = path
                    )?.let { context ->
                        put(
                            "digitalData.page.attributes.pageNameContext",
                            context
                        )
                    }

                // The second path element becomes subCategory1 and the last becomes
                // primaryCategory. A path [a, b, c] gives b and c, while a one-element path [a]
                // writes only primaryCategory a.
                path.getOrNull(1)?.let {
                    put("digitalData.page.category.subCategory1", it.name)
                }

                path.lastOrNull()?.let {
                    put("digitalData.page.category.primaryCategory", it.name)
                }
            }
    }
}
