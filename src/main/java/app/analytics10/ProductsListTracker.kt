/*
 * Reports the opening of a product list to Adobe Mobile Core as an action named by the list's page
 * name context. Any event whose trackedEvent differs from the single list-opened key returns
 * before mapping. Otherwise the category tree becomes a path, which feeds the context key and the
 * primary category and first subcategory.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import be.dralera.core.data.analytics.TrackedCategory
import be.dralera.core.data.analytics.TrackedCategoryTree
import app.misc.MiscUtils
import app.misc.MiscUtils.Companion.getCategoryPath
import com.adobe.marketing.mobile.MobileCore
import mapping.Mapper
import product.analytics2.ProductsListOpenedEvent
import javax.inject.Inject

class ProductsListTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val mapper = commonMapper

    override fun execute(
        easyAnalyticsDataEventWrapperAnalytics10: BaseAnalyticsDataEventWrapper,
        success: (() -> Unit)?
    ) {

        val easyAnalyticsDataEvent = easyAnalyticsDataEventWrapperAnalytics10.event

        // Only the list-opened key is handled. Any other key returns before mapper.map runs, and
        // nothing is sent.
        if (easyAnalyticsDataEvent.trackedEvent != PRODUCTS_LIST_OPENED_EVENT_KEY) {
            return
        }

        val data = mapper.map(easyAnalyticsDataEventWrapperAnalytics10)
        val event = easyAnalyticsDataEvent as ProductsListOpenedEvent

        val trackedCategoryTree: TrackedCategoryTree? = event.categoryTree
        val trackedCategoryPath: List<TrackedCategory>? = trackedCategoryTree?.let { getCategoryPath(it) }
        // With no tree, buildListKey gets an empty list. If it returns null, no context is written
        // and no action is sent.
        val pageNameContext = MiscUtils.buildListKey("list pages", prefix = "app:", trackedCategoryPath.orEmpty())

        data["digitalData.page.category.pageType"] = "list pages"
        data["digitalData.user.profile.attributes.loginStatus"] = MiscUtils.getLoginState(easyAnalyticsDataEventWrapperAnalytics10)

        pageNameContext?.let {
            data["digitalData.page.attributes.pageNameContext"] = it
        }

        // The path is recomputed for each level. Its first element fills primaryCategory and its
        // second fills subCategory1, and a shorter path leaves those keys as the mapper set them.
        trackedCategoryTree?.let { getCategoryPath(it) }?.firstOrNull()?.let {
            data["digitalData.page.category.primaryCategory"] = it.name
        }

        trackedCategoryTree?.let { getCategoryPath(it) }?.getOrNull(1)?.let {
            data["digitalData.page.category.subCategory1"] = it.name
        }

        data["digitalData.page.pageInfo.pageID"] = "list pages"

        // Add amount of products in list
        if (event.position != null) {
            // The value is written as a string only when it is non-null.
            data["digitalData.page.attributes.numberOfProducts"] = event.position.toString()
        }

        // The context string is also the action name.
        pageNameContext?.let {
            MobileCore.trackAction(it, data)
        }
    }

    companion object {

        private const val PRODUCTS_LIST_OPENED_EVENT_KEY = "products_list_opened"

    }
}
