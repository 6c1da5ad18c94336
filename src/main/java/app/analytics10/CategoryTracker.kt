/*
 * Reports shop category screens and header clicks to Adobe MobileCore. Each call maps the event to
 * a fresh context map, sets page keys according to the event name, and sends one trackState or
 * trackAction. For category clicks, the path from getCategoryPath drives the list key, the primary
 * category and the action name. Each of these falls back to the lowest level code when no tree is
 * present.
 */
package app.analytics10

import app.analytics.category.ProductCategoryClickEvent
import com.adobe.marketing.mobile.MobileCore
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import javax.inject.Inject
import mapping.Mapper
import app.misc.MiscUtils.Companion.buildListKey
import app.misc.MiscUtils.Companion.getCategoryPath

class CategoryTracker @Inject constructor(
    commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>,
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    private val mapper = commonMapper

    override fun execute(event: BaseAnalyticsDataEventWrapper, onComplete: (() -> Unit)?) {
        val data = mapper.map(event)
        val trackedEvent = event.event
        when (trackedEvent.trackedEvent) {
            "shop_screen_opened" -> {
                data["digitalData.page.category.pageType"] = "category listing page"
                data["digitalData.page.pageInfo.siteCategory"] = "search"
                data["digitalData.page.pageInfo.pageID"] = "category selection"

                MobileCore.trackState("market:category selection", data)
            }
            "product_category_click" -> {
                val eventClick = trackedEvent as ProductCategoryClickEvent
                val trackedCategoryTree = eventClick.trackedCategoryTree
                // Without a tree the code is the empty string, so the fallbacks below become
                // "app::header-category" and "header:app:".
                val categoryCode = trackedCategoryTree?.lowestLevelCode ?: ""

                val listKey = trackedCategoryTree?.let { categoryTree ->
                    buildListKey(
                        "header-category",
                        "app:",
                        getCategoryPath(categoryTree)
                    )
                } ?: "app:$categoryCode:header-category"
                // Uses the name of the first path entry. A null tree or an empty path falls back
                // to categoryCode.
                val primaryCategory = trackedCategoryTree?.let {
                    getCategoryPath(it).firstOrNull()
                }?.name ?: categoryCode

                // With path names Fruit then Apples, this gives "header:Fruit:Apples". With no
                // tree or an empty path, it gives "header:app:" plus the code. getCategoryPath is
                // called again on each use here rather than being stored.
                val pageName =
                    if (trackedCategoryTree != null &&
                        !getCategoryPath(trackedCategoryTree).isNullOrEmpty()
                    )
                        "header:" + getCategoryPath(trackedCategoryTree)
                            .joinToString(separator = ":") { it.name }
                    else "header:app:$categoryCode"

                data["digitalData.page.attributes.pageNameContext"] = listKey
                data["digitalData.page.category.pageType"] = "shop"
                data["digitalData.page.pageInfo.siteCategory"] = "app"
                data["digitalData.page.category.primaryCategory"] = primaryCategory
                data["digitalData.page.pageInfo.pageID"] = "header-category"
                // The computed pageName is used only as the action name; no pageName key is
                // written to the map.
                MobileCore.trackAction(pageName, data)
            }

            "header_banner_click" -> {
                data["digitalData.page.attributes.pageNameContext"] = "app:shop:header-banner"
                data["digitalData.page.category.pageType"] = "shop"
                data["digitalData.page.pageInfo.siteCategory"] = "app"
                data["digitalData.page.category.primaryCategory"] = "shop"
                data["digitalData.page.pageInfo.pageID"] = "header-banner"
                MobileCore.trackAction("header:banner", data)
            }
        }
    }
}
