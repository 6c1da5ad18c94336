/*
 * Reports cart changes and clicks on search-result products to Adobe Mobile Core. execute maps the
 * wrapper into a key/value map, picks a handler by the inner event's trackedEvent key and casts
 * the event to that handler's type; unknown keys send nothing. The add handler derives each page
 * field from the screen string through separate lookup tables, writing a field only when its table
 * yields a value. The isIbiza overrides then replace some of those fields before a single
 * trackAction. The remove and click handlers write fixed values chosen by screen or by optional
 * event fields.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.events2.BaseAnalyticsDataEventWrapper
import analytics.product.AppAddProductsToBasket
import analytics.product.ClickOnProductEvent
import analytics.product.RemoveProductsFromCart
import app.misc.MiscUtils
import app.misc.buildProductKey
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedProduct
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class CartAnalyticsTracker @Inject constructor(
    val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(
        event: BaseAnalyticsDataEventWrapper,
        callback: (() -> Unit)?
    ) {
        val mutableMap: MutableMap<String?, String?> = commonMapper.map(event)
        val baseEvent: TrackingKeyProvider = event.event
        val s: String? = baseEvent.trackedEvent

        // Each branch casts to its handler's event type, so an event carrying one of these keys
        // must be of that type or the cast throws.
        when (s) {
            "add_product_to_cart" -> addProductToCart(mutableMap, baseEvent as AppAddProductsToBasket)
            "click_on_product" -> clickOnProduct(mutableMap, baseEvent as ClickOnProductEvent)
            "remove_product_from_cart" -> removeProductFromCart(mutableMap, baseEvent as RemoveProductsFromCart)
        }
    }

    /**
     * Each when over screen below has its own set of keys, so a screen can set some fields and
     * skip others. For example, "home" sets pageType, pageID, pageNameContext, addCardLocation and
     * events but no primaryCategory or subCategory1, which stay as the mapper wrote them. An
     * unlisted screen writes only &&products before the Ibiza step.
     */
    private fun addProductToCart(
        mutableMap: MutableMap<String?, String?>,
        appAddProductsToBasket: AppAddProductsToBasket
    ) {
        val screen: String = appAddProductsToBasket.screen
        // A missing categoryTree becomes an empty list, so every getOrNull below returns null and
        // the category-based fields fall back or stay unset.
        val trackedCategories = appAddProductsToBasket.categoryTree?.let {
            MiscUtils.getCategoryPath(it)
        } ?: emptyList()
        // str is the pageType. It is written only near the end, after pageID.
        val str = when (screen) {
            "my-lists" -> "my list"
            "product-details" -> "product details screen"
            "plus-card" -> "personal offers"
            "search" -> "search page"
            "cart" -> "basket page"
            "home" -> "homepage"
            "find-alternatives" -> "list pages"
            "order-details" -> "my orders"
            "personalized-offers" -> "personal offers"
            "product-listing" -> "list pages"
            else -> null
        }
        // For product-details and product-listing, the primary category is the name of the first
        // category in the path; for example, a path [Drinks, Water] gives "Drinks". An empty path
        // writes nothing.
        val str2 = when (screen) {
            "my-lists" -> "my list"
            "product-details" -> (trackedCategories.getOrNull(0) as TrackedCategory?)?.name
            "plus-card" -> "selviVik"
            "search" -> "search"
            "cart" -> "basket page"
            "find-alternatives" -> "checkout"
            "order-details" -> "my hub"
            "personalized-offers" -> "selviVik"
            "product-listing" -> (trackedCategories.getOrNull(0) as TrackedCategory?)?.name
            else -> null
        }
        if (str2 != null) {
            mutableMap["digitalData.page.category.primaryCategory"] = str2
        }
        // For product-details, cart and home, addCardLocation is chosen from flags on the event.
        // On Ibiza events it is later replaced by "homepage".
        val stringJoinToStringAction = when (screen) {
            "my-lists" -> "my list"
            "product-details" -> {
                if (appAddProductsToBasket.withScanner) "scan" else "product details page"
            }
            "plus-card" -> "personal offers"
            "search" -> "search page"
            "cart" -> {
                if (appAddProductsToBasket.crossSellRelated) "checkout:cross sell" else "basket page"
            }
            "home" -> {
                if (appAddProductsToBasket.hasLastOrder) {
                    "quick add:reservation"
                } else {
                    "quick add:promotion"
                }
            }
            "find-alternatives" -> "list pages"
            "order-details" -> "Previous order"
            "personalized-offers" -> "personal offers"
            "product-listing" -> "list pages"
            else -> null
        }
        if (stringJoinToStringAction != null) {
            mutableMap["digitalData.page.attributes.addCardLocation"] = stringJoinToStringAction
        }
        // Only the cart screen gets a siteCategory here, and the Ibiza block below relies on this
        // entry already being present for cart.
        val siteCategory = if ("cart" == screen) "checkout" else null
        if (siteCategory != null) {
            mutableMap["digitalData.page.pageInfo.siteCategory"] = siteCategory
        }
        // str3 is read only in the product-details and product-listing branches, where str is
        // never null.
        val str3: String = str ?: ""
        val products: List<TrackedProduct> = appAddProductsToBasket.products
        // product-listing tries the category path first and falls back to the first product's
        // category; product-details uses the first product's category only. If neither source
        // yields a key, pageNameContext is not written.
        val str4: String? = when (screen) {
            "my-lists" -> "app:my hub:my list"
            "product-details" -> products.firstOrNull()?.category?.let {
                MiscUtils.buildCategoryKey(it, str3, "app:")
            }
            "plus-card" -> "app:selviVik:list pages"
            "search" -> "search:search results:products"
            "cart" -> "checkout:basket page"
            "home" -> "app:homepage"
            "find-alternatives" -> "app:checkout:slot selection:overview"
            "order-details" -> "app:my hub:my orders:order details"
            "personalized-offers" -> "app:selviVik:list pages"
            "product-listing" -> {
                MiscUtils.buildListKey(str3, "app:", trackedCategories)
                    ?: products.firstOrNull()?.category?.let {
                        MiscUtils.buildCategoryKey(it, str3, "app:")
                    }
            }
            else -> null
        }
        if (str4 != null) {
            mutableMap["digitalData.page.attributes.pageNameContext"] = str4
        }
        // subCategory1 is the second category name if there is one, otherwise the first product's
        // name. For example, a one-level path on product-details falls back to the product name.
        val str5: String? = when (screen) {
            "my-lists" -> "my list"
            "product-details" -> (trackedCategories.getOrNull(1) as TrackedCategory?)?.name ?: products.firstOrNull()?.name
            "plus-card" -> (trackedCategories.getOrNull(1) as TrackedCategory?)?.name ?: products.firstOrNull()?.name
            "find-alternatives" -> "slot selection"
            "order-details" -> "my orders"
            "personalized-offers" -> (trackedCategories.getOrNull(1) as TrackedCategory?)?.name ?: products.firstOrNull()?.name
            "product-listing" -> (trackedCategories.getOrNull(1) as TrackedCategory?)?.name ?: products.firstOrNull()?.name
            else -> null
        }
        if (str5 != null) {
            mutableMap["digitalData.page.category.subCategory1"] = str5
        }
        // Every product key is built with "event36", the same event the events list below reports
        // for adds.
        mutableMap["&&products"] = MiscUtils.joinValues(products.map { it.buildProductKey("event36") })
        val str6: String? = when (screen) {
            "my-lists" -> "my list"
            "product-details" -> "product details"
            "plus-card" -> "personal offers"
            "search" -> "search results:products"
            "cart" -> "basket page"
            "home" -> "homepage"
            "find-alternatives" -> "list pages"
            "personalized-offers" -> "personal offers"
            "product-listing" -> "list pages"
            else -> null
        }
        if (str6 != null) {
            mutableMap["digitalData.page.pageInfo.pageID"] = str6
        }
        if (str != null) {
            mutableMap["digitalData.page.category.pageType"] = str
        }
        val basketEmpty: Boolean = appAddProductsToBasket.basketEmpty
        // When basketEmpty is true, scOpen is appended, except on cart and find-alternatives,
        // which never append it; search also reports event85. plus-card and personalized-offers
        // get no events entry.
        val objValues: String? = when (screen) {
            "my-lists" -> if (basketEmpty) "event36, scAdd, scOpen" else "event36, scAdd"
            "product-details" -> if (basketEmpty) "event36, scAdd, scOpen" else "event36, scAdd"
            "search" -> if (basketEmpty) "event36, event85, scAdd, scOpen" else "event36, event85, scAdd"
            "cart" -> "scAdd, event36"
            "home" -> if (basketEmpty) "event36, scAdd, scOpen" else "event36, scAdd"
            "find-alternatives" -> "event36, scAdd"
            "order-details" -> if (basketEmpty) "event36, scAdd, scOpen" else "event36, scAdd"
            "product-listing" -> if (basketEmpty) "event36, scAdd, scOpen" else "event36, scAdd"
            else -> null
        }
        if (objValues != null) {
            mutableMap["&&events"] = objValues
        }
        val searchResults: Number? = appAddProductsToBasket.searchResults
        if (searchResults != null) {
            // Number.toInt truncates, so 12.7 results are sent as "12".
            mutableMap["digitalData.page.pageInfo.onsiteSearchResults"] = searchResults.toInt().toString()
        }
        val searchQuery: String? = appAddProductsToBasket.searchQuery
        if (searchQuery != null) {
            mutableMap["digitalData.page.pageInfo.onsiteSearchTerm"] = searchQuery
        }
        // Ibiza events overwrite pageName, siteCategory, numberOfProducts and addCardLocation
        // after the screen tables have run, so these values replace the ones above.
        val mutableMap2 = if (appAddProductsToBasket.isIbiza) mutableMap else null
        if (mutableMap2 != null) {
            mutableMap2["pageName"] = "app:homepage"
            // put returns the previous value. For "cart", the earlier step already stored
            // "checkout", so the first put returns it and the elvis fallback is skipped. For any
            // other screen, str7 is null and siteCategory becomes "market".
            val str7 = if ("cart" == screen) "checkout" else null
            // Falls back to "market" when there was no previous site category.
            str7?.let { mutableMap2.put("digitalData.page.pageInfo.siteCategory", it) }
                ?: mutableMap2.put("digitalData.page.pageInfo.siteCategory", "market")
            // The count of products in this add, so 3 products give "3".
            mutableMap2["digitalData.page.attributes.numberOfProducts"] = products.size.toString()
            mutableMap2["digitalData.page.attributes.addCardLocation"] = "homepage"
        }
        // Ibiza with basketEmpty gives "add product:open". Any other Ibiza add, or any non-home
        // screen, gives "add product". Only a non-Ibiza add on home gives "add product:quick".
        val str8 = when {
            appAddProductsToBasket.isIbiza && basketEmpty -> "add product:open"
            appAddProductsToBasket.isIbiza || screen != "home" -> "add product"
            else -> "add product:quick"
        }
        MobileCore.trackAction(str8, mutableMap)
    }

    /**
     * Products and events are set first for every screen. The screen then selects one of three
     * fixed page profiles.
     */
    private fun removeProductFromCart(
        mutableMap: MutableMap<String?, String?>,
        removeProductsFromCart: RemoveProductsFromCart
    ) {
        mutableMap["&&products"] = MiscUtils.joinValues(removeProductsFromCart.products.map { it.buildProductKey("event86") })
        mutableMap["&&events"] = "event86, scRemove"
        val screen: String = removeProductsFromCart.screen
        if (screen == "boost_connect") {
            mutableMap["digitalData.page.category.pageType"] = "my hub"
            mutableMap["digitalData.page.pageInfo.siteCategory"] = "my hub"
            mutableMap["digitalData.page.category.primaryCategory"] = "my hub"
            mutableMap["digitalData.page.pageInfo.pageID"] = "overview"
            mutableMap["digitalData.page.attributes.addCardLocation"] = "my connect"
            mutableMap["digitalData.page.attributes.pageNameContext"] = "my hub:my connect:overview"
            mutableMap["digitalData.event.eventInfo.componentType"] = "product carousel"
            mutableMap["digitalData.event.eventInfo.componentName"] = "personal offers carousel"
            mutableMap["digitalData.page.category.subCategory1"] = "my connect"
        } else {
            // list-details is the only branch here that writes pageName.
            if (screen == "list-details") {
                mutableMap["pageName"] = "my hub:my list:my list details"
                mutableMap["digitalData.page.category.pageType"] = "my list"
                mutableMap["digitalData.page.pageInfo.siteCategory"] = "my hub"
                mutableMap["digitalData.page.category.primaryCategory"] = "my list"
                mutableMap["digitalData.page.pageInfo.pageID"] = "my list details"
                mutableMap["digitalData.page.attributes.addCardLocation"] = "my list"
                mutableMap["digitalData.page.attributes.pageNameContext"] = "my hub:my list:my list details"
            } else {
                // "cart" gives pageNameContext "checkout:basket page" plus siteCategory
                // "checkout". Any other screen, such as "search", gives "app:market:basket page"
                // and leaves siteCategory as mapped.
                mutableMap["digitalData.page.attributes.pageNameContext"] = if (screen == "cart") "checkout:basket page" else "app:market:basket page"
                mutableMap["digitalData.page.category.pageType"] = "basket page"
                mutableMap["digitalData.page.category.primaryCategory"] = "basket page"
                mutableMap["digitalData.page.pageInfo.pageID"] = "basket page"
                if ("cart" == screen) {
                    mutableMap["digitalData.page.pageInfo.siteCategory"] = "checkout"
                }
                mutableMap["digitalData.page.attributes.addCardLocation"] = if (removeProductsFromCart.crossSellRelated) "checkout:cross sell" else "basket page"
            }
        }
        MobileCore.trackAction("remove product from basket", mutableMap)
    }

    /**
     * Always describes a search results page whatever screen the event came from; only position
     * and source vary.
     */
    private fun clickOnProduct(
        mutableMap: MutableMap<String?, String?>,
        clickOnProductEvent: ClickOnProductEvent
    ) {
        mutableMap["digitalData.page.attributes.pageNameContext"] = "search:search results:products"
        mutableMap["digitalData.page.category.pageType"] = "search page"
        mutableMap["digitalData.page.pageInfo.pageID"] = "search results:products"
        mutableMap["digitalData.page.pageInfo.searchType"] = "product"
        mutableMap["&&events"] = "event85"
        mutableMap["digitalData.page.category.primaryCategory"] = "search"
        mutableMap["digitalData.page.pageInfo.siteCategory"] = "search"
        clickOnProductEvent.position?.let {
            // The same position fills both onsiteSearchResults and numberOfProducts, so position 4
            // writes "4" to each. A null position leaves both unset.
            val intValue = it.toInt()
            mutableMap["digitalData.page.pageInfo.onsiteSearchResults"] = intValue.toString()
            mutableMap["digitalData.page.attributes.numberOfProducts"] = intValue.toString()
        }
        clickOnProductEvent.source?.let {
            mutableMap["digitalData.page.pageInfo.onsiteSearchTerm"] = it
        }
        MobileCore.trackAction("successful search", mutableMap)
    }
}
