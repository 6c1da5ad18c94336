/*
 * Reports shopping-list analytics to Adobe Analytics through MobileCore. execute gets a base
 * context-data map from the injected mapper and picks a branch by the event's trackedEvent label.
 * List creation and adding a product each send one action, with page keys that depend on the
 * screen named in the event's source. Three list-screen labels send a page state instead. Category
 * keys come from the event's category tree, flattened by MiscUtils.getCategoryPath;
 * getCategoryName picks the sub-category for several add-to-list sources, and any other label
 * produces no call.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import analytics.wishlist.AddProductToListEvent
import app.campaign.list.CreateProductListEvent
import app.misc.MiscUtils
import app.misc.buildProductKey
import mapping.Mapper
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedProduct
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject

/**
 * Map keys and values are typed String? here, unlike the String map used by the address and
 * overlay trackers.
 */
class ListEventTracker @Inject constructor(
        private val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    @Suppress("ControlFlowWithEmptyBody")
    override fun execute(event: BaseAnalyticsDataEventWrapper, failure: (() -> Unit)?) {

        // The mapper's output is changed in place and passed to the SDK, so branch values replace
        // any same-named key the mapper supplied.
        val builder: MutableMap<String?, String?> = mapper.map(event)
        when (event.event.trackedEvent) {
            "create_product_list" -> {
                // The cast assumes this label only comes with CreateProductListEvent; any other
                // event type carrying it throws ClassCastException here.
                val e = event.event as CreateProductListEvent
                with(builder) {
                    // hasNoActiveList true reports "no active list", false reports "list created".
                    put("digitalData.user.profile.attributes.listCreationStatus", if (e.hasNoActiveList) "no active list" else "list created")
                    // Under Adobe's context-data convention, a key starting with "&&" sets the
                    // Analytics variable directly, here the events list with event97.
                    put("&&events", "event97")
                    put("digitalData.page.category.pageType", "my list")
                    put("digitalData.page.category.primaryCategory", "my list")
                    put("digitalData.page.category.subCategory1", "my list")
                    // source names the screen the list was created from; an unknown or null source
                    // leaves only the five common keys above on top of the mapper's output.
                    when (e.source) {
                        "cart" -> {
                            put("digitalData.page.attributes.pageNameContext", "app:basket page")
                            put("pageName", "app:basket page")
                            // Only some sources also set pageName; "my-lists" and
                            // "product-listing" leave pageName as the mapper returned it.
                            put("digitalData.page.pageInfo.pageID", "my list:no lists")
                        }
                        "my-lists" -> {
                            put("digitalData.page.attributes.pageNameContext", "app:my hub:my list")
                            put("digitalData.page.pageInfo.pageID", "my list:no lists")
                        }
                        "product-details" -> {
                            put("digitalData.page.attributes.pageNameContext", "PDP")
                            put("pageName", "PDP")
                            // "product-details" is the only source whose pageID is not "my list:no
                            // lists".
                            put("digitalData.page.pageInfo.pageID", "product details")
                        }
                        "product-listing" -> {
                            // pageNameContext is set for this source only when the event has a
                            // category tree and buildListKey returns a key; otherwise only pageID
                            // is added.
                            val categoryPath: List<TrackedCategory>? = e.categoryTree?.let { MiscUtils.getCategoryPath(it) }
                            categoryPath?.let {
                                MiscUtils.buildListKey(
                                    pageName = "my list",
                                    prefix = "app:",
                                    categories = it
                            )?.let { key ->
                                    put("digitalData.page.attributes.pageNameContext", key)
                                }
                            }
                            put("digitalData.page.pageInfo.pageID", "my list:no lists")
                        }
                        "search" -> {
                            put("digitalData.page.attributes.pageNameContext", "search:search results:products")
                            put("pageName", "search:search results:products")
                            put("digitalData.page.pageInfo.pageID", "my list:no lists")
                        }
                        "home" -> {
                            put("digitalData.page.attributes.pageNameContext", "app:homepage")
                            put("pageName", "app:homepage")
                            put("digitalData.page.pageInfo.pageID", "my list:no lists")
                        }
                        "order-details" -> {
                            put("digitalData.page.attributes.pageNameContext", "app:my hub:my orders:order details")
                            put("pageName", "app:my hub:my orders:order details")
                            put("digitalData.page.pageInfo.pageID", "my list:no lists")
                        }
                        "checkout-time-slot-selection" -> {
                            put("digitalData.page.attributes.pageNameContext", "app:checkout:slot selection:overview")
                            put("pageName", "app:checkout:slot selection:overview")
                            put("digitalData.page.pageInfo.pageID", "my list:no lists")
                        }
                    }
                }
                // Sent after the when, so the source-specific keys are included in the action.
                MobileCore.trackAction("create shopping list", builder)
            }
            "Switch to shopping list" -> {
                with(builder) {
                    // pageName and pageNameContext carry the same value here, with no "app:"
                    // prefix, unlike the list-screen states below.
                    put("pageName", "my hub:my list:my list details")
                    put("digitalData.page.category.pageType", "my list")
                    put("digitalData.page.pageInfo.siteCategory", "my hub")
                    put("digitalData.page.category.primaryCategory", "my list")
                    put("digitalData.page.pageInfo.pageID", "my list details")
                    put("digitalData.event.eventInfo.componentType", "button")
                    put("digitalData.page.attributes.pageNameContext", "my hub:my list:my list details")
                    put("digitalData.event.eventInfo.componentName", "switch list view")
                }
                MobileCore.trackAction("click:lists:switch to shopping list view", builder)
            }
            "lists_list_details_opened" -> {
                with(builder) {
                    put("digitalData.page.attributes.pageNameContext", "app:my hub:my list:details")
                    put("digitalData.page.category.pageType", "my list")
                    put("digitalData.page.category.primaryCategory", "my list")
                    put("digitalData.page.pageInfo.pageID", "my list")
                    put("digitalData.page.category.subCategory1", "my list")
                    put("digitalData.user.profile.attributes.listCreationStatus", "list created")
                }
                MobileCore.trackState("app:my hub:my list:details", builder)
            }
            "lists_opened" -> {
                with(builder) {
                    put("digitalData.page.category.pageType", "my list")
                    put("digitalData.page.category.primaryCategory", "my hub")
                    put("digitalData.page.category.subCategory1", "my list")
                    put("digitalData.page.attributes.pageNameContext", "app:my hub:my list")
                    put("digitalData.page.pageInfo.pageID", "my list")
                    put("digitalData.user.profile.attributes.listCreationStatus", "list created")
                }
                MobileCore.trackState("app:my hub:my list", builder)
            }
            "lists_opened_with_empty_data" -> {
                with(builder) {
                    put("digitalData.page.category.pageType", "my list")
                    put("digitalData.page.category.primaryCategory", "my hub")
                    put("digitalData.page.category.subCategory1", "my list")
                    // This state differs from lists_opened only in the ":no lists" suffix on page
                    // name and pageID, in listCreationStatus "no active list", and in the state
                    // name.
                    put("digitalData.page.attributes.pageNameContext", "app:my hub:my list:no lists")
                    put("digitalData.page.pageInfo.pageID", "my list:no lists")
                    put("digitalData.user.profile.attributes.listCreationStatus", "no active list")
                }
                MobileCore.trackState("app:my hub:my list:no lists", builder)
            }
            "add_product_to_list" -> {
                // Same cast rule as create_product_list: only AddProductToListEvent may carry this
                // label.
                val e = event.event as AddProductToListEvent
                // A missing category tree yields an empty path, not null, so getOrNull,
                // firstOrNull, buildListKey and getCategoryName below all work on an empty list.
                val categoryPath: List<TrackedCategory> = e.categoryTree?.let { MiscUtils.getCategoryPath(it) }
                        ?: emptyList()
                val product = e.product
                with(builder) {
                    // event24, the product key from buildProductKey and "list created" are set for
                    // every source, including unmatched ones.
                    put("&&events", "event24")
                    put("&&products", product.buildProductKey())
                    put("digitalData.user.profile.attributes.listCreationStatus", "list created")
                    when (e.source) {
                        "cart" -> {
                            // Uses the second level of the category path, falling back to the
                            // product's own category; see getCategoryName.
                            getCategoryName(product, categoryPath)?.let { category ->
                                put("digitalData.page.category.subCategory1", category)
                            }
                            put("digitalData.page.attributes.pageNameContext", "checkout:basket page")
                            put("digitalData.page.category.pageType", "basket page")
                            put("digitalData.page.pageInfo.pageID", "basket page")
                            put("digitalData.page.pageInfo.siteCategory", "checkout")
                            // primaryCategory is first written as "basket page". It is then
                            // replaced by the top category name when the path has at least one
                            // entry, so the fixed text only acts as the default.
                            put("digitalData.page.category.primaryCategory", "basket page")
                            // Cross-sell adds report "checkout:cross sell" as the add location;
                            // all other basket adds report "basket page".
                            put("digitalData.page.attributes.addCardLocation", if (e.isCrossSell) "checkout:cross sell" else "basket page")

                            val topCategory = categoryPath.firstOrNull()
                            topCategory?.let {
                                put("digitalData.page.category.primaryCategory", it.name)
                            }
                        }
                        "product-listing" -> {
                            // Prefers a key built from the category path. Only if buildListKey
                            // gives null does it fall back to a key from the product's category,
                            // and if both are null pageNameContext keeps the mapper's value.
                            val listKey = MiscUtils.buildListKey(
                                    pageName = "product details screen",
                                    prefix = "app:",
                                    categories = categoryPath
                            )
                                    // Or construct category key from current category
                                    ?: product.category?.let {
                                        MiscUtils.buildCategoryKey(
                                                category = it,
                                                prefix = "app:",
                                                pageName = "product details screen"
                                        )
                                    }
                            listKey?.let { put("digitalData.page.attributes.pageNameContext", it) }
                            // Index 0 of the path is the top category; with an empty path
                            // primaryCategory keeps the mapper's value.
                            categoryPath.getOrNull(0)?.name?.let { primaryCategory ->
                                put("digitalData.page.category.primaryCategory", primaryCategory)
                            }
                            getCategoryName(product, categoryPath)?.let { categoryName ->
                                put("digitalData.page.category.subCategory1", categoryName)
                            }
                            put("digitalData.page.category.pageType", "list pages")
                            put("digitalData.page.pageInfo.pageID", "list pages")
                        }
                        "product-details" -> {
                            // On the product page the category path is not consulted. The context
                            // key and subCategory1 come only from the product's own category and
                            // are skipped when it is null.
                            val categoryKey = product.category?.let { category ->
                                MiscUtils.buildCategoryKey(
                                                category = category,
                                                prefix = "app:",
                                                pageName = "product details screen"
                                        )
                            }
                            categoryKey?.let { put("digitalData.page.attributes.pageNameContext", it) }
                            product.category?.name?.let { put("digitalData.page.category.subCategory1", it) }
                            put("digitalData.page.category.pageType", "product details screen")
                            put("digitalData.page.attributes.addCardLocation", "product details page")
                            put("digitalData.page.pageInfo.pageID", "product details")
                        }
                        "search" -> {
                            getCategoryName(product, categoryPath)?.let { category ->
                                put("digitalData.page.category.subCategory1", category)
                            }
                            put("digitalData.page.attributes.pageNameContext", "search:search results:products")
                            put("digitalData.page.category.pageType", "search page")
                            put("digitalData.page.category.primaryCategory", "search")
                            put("digitalData.page.pageInfo.pageID", "search results:products")
                            // The result count is passed through toLong before being written as
                            // text. Both search fields are added only when the event has them.
                            e.searchResults?.let { put("digitalData.page.pageInfo.onsiteSearchResults", it.toLong().toString()) }
                            e.searchTerm?.let { put("digitalData.page.pageInfo.onsiteSearchTerm", it) }
                        }
                        "home" -> {
                            getCategoryName(product, categoryPath)?.let { category ->
                                put("digitalData.page.category.subCategory1", category)
                            }
                            put("digitalData.page.attributes.pageNameContext", "app:homepage")
                            put("digitalData.page.category.pageType", "homepage")
                            put("digitalData.page.pageInfo.pageID", "homepage")
                            // Only market homepages also override pageName and siteCategory.
                            if (e.isMarket) {
                                put("pageName", "app:homepage")
                                put("digitalData.page.pageInfo.siteCategory", "market")
                            }
                        }
                        "order-details" -> {
                            // Order details and slot selection use fixed category values and do
                            // not call getCategoryName.
                            put("digitalData.page.attributes.pageNameContext", "app:my hub:my orders:order details")
                            put("digitalData.page.category.pageType", "my orders")
                            put("digitalData.page.category.primaryCategory", "my hub")
                            put("digitalData.page.pageInfo.pageID", "previous order page")
                            put("digitalData.page.category.subCategory1", "my orders")
                        }
                        "checkout-time-slot-selection" -> {
                            put("digitalData.page.attributes.pageNameContext", "app:checkout:slot selection:overview")
                            put("digitalData.page.category.pageType", "checkout")
                            put("digitalData.page.pageInfo.pageID", "overview")
                            put("digitalData.page.category.primaryCategory", "checkout")
                            put("digitalData.page.category.subCategory1", "slot selection")
                        }
                    }
                }
                // Sent whatever the source, so an unmatched source still reports the three common
                // keys.
                MobileCore.trackAction("add product to list", builder)
            }
        }
    }

    companion object {

        /**
         * Returns the name at index 1 of the path, the level below the top; when there is no
         * non-null entry there, it returns the product category's name, or null. Example: a path
         * Food > Fruit > Apples gives "Fruit", while a path holding only Food gives the product
         * category's name.
         */
        private fun getCategoryName(product: TrackedProduct, categoryPath: List<TrackedCategory?>): String? {
            val subCategory = categoryPath.getOrNull(1)
            return subCategory?.name ?: product.category?.name
        }
    }
}
