/*
 * Reports the unavailable items list on the basket page to Adobe. execute maps the wrapper to base
 * parameters and then takes one of two paths. The first sends a page view for the screen with
 * every missing product marked unavailable. The second, for keep_x_button_click, sends a
 * remove-from-basket action for one product. Both branches cast wrapper.event to their own event
 * class first and share the same page keys; other trackedEvent values send nothing.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.misc.buildProductKey
import app.misc.joinWithTransform
import app.missingproducts.MissingProductKeepClickEvent
import app.missingproducts.MissingProductsScreenEvent
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class BasketUnavailableItemsTracker @Inject constructor(
    private val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {
        val wrapper = event as BaseAnalyticsDataEventWrapper
        val params = mapper.map(wrapper)

        when (wrapper.event.trackedEvent) {

            "missing_product_screen_opened" -> {
                val missingProductsScreenEvent = wrapper.event as MissingProductsScreenEvent
                // event114 belongs to the screen view only; the click branch sets event86,scRemove
                // instead.
                params["&&events"] = "event114"
                params["digitalData.page.category.pageType"] = "checkout"
                params["digitalData.page.pageInfo.siteCategory"] = "checkout"
                params["digitalData.page.category.primaryCategory"] = "basket page"
                params["digitalData.page.pageInfo.pageID"] = "unavailable items list"
                params["digitalData.page.attributes.pageNameContext"] =
                    "checkout:basket page:product availability:unavailable items list"
                params["digitalData.page.category.subCategory1"] = "product availability"
                // UnavailableProductMapper adds eVar92=unavailable to each product's key, the same
                // eVar the click branch passes directly.
                params["&&products"] =
                    joinWithTransform(
                        missingProductsScreenEvent.products,
                        UnavailableProductMapper
                    )

                MobileCore.trackState(
                    "checkout:basket page:product availability:unavailable items list",
                    params
                )
            }

            "keep_x_button_click" -> {
                val missingProductKeepClickEvent = wrapper.event as MissingProductKeepClickEvent
                // event86 is repeated in the product key below so the product entry names the
                // event listed here.
                params["&&events"] = "event86,scRemove"
                // Only the click branch puts pageName into params. The screen-open branch passes
                // the page name to MobileCore.trackState instead.
                params["pageName"] =
                    "checkout:basket page:product availability:unavailable items list"
                params["digitalData.page.category.pageType"] = "checkout"
                params["digitalData.page.pageInfo.siteCategory"] = "checkout"
                params["digitalData.page.category.primaryCategory"] = "basket page"
                params["digitalData.page.pageInfo.pageID"] = "unavailable items list"
                // addCardLocation is set only on the click, recording the list as the place the
                // product was acted on.
                params["digitalData.page.attributes.addCardLocation"] = "unavailable items list"
                params["digitalData.page.attributes.pageNameContext"] =
                    "checkout:basket page:product availability:unavailable items list"
                params["digitalData.page.category.subCategory1"] = "product availability"
                // The click concerns one product, so buildProductKey is called directly with both
                // event86 and eVar92=unavailable rather than through a mapper.
                params["&&products"] =
                    missingProductKeepClickEvent.product.buildProductKey(
                        "event86",
                        eVars = arrayOf("eVar92=unavailable")
                    )

                MobileCore.trackAction("remove product from basket", params)
            }
        }
    }
}
