/*
 * Reports the alternative items carousel on the basket page to Adobe. execute maps the wrapper to
 * a base parameter map, then, by trackedEvent, casts wrapper.event to the matching event class. It
 * sets page keys under the "checkout:basket page:product availability:alternative items carousel"
 * name and fills &&products. The screen-open event sends a page view of the offered products, and
 * the two replace clicks send remove and add actions. A trackedEvent whose event object is of
 * another class throws ClassCastException; an unmatched name sends nothing.
 */
package app.analytics10

import alternative.products.analytics.AlternativeProductsScreenOpened
import alternative.products.analytics.ReplaceWithAddedProduct
import alternative.products.analytics.ReplaceWithRemovedProduct
import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.misc.buildProductKey
import app.misc.joinWithTransform
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class AlternativeItemsTracker @Inject constructor(
    private val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<Any> {

    override fun execute(event: Any, callback: (() -> Unit)?) {
        val wrapper = event as BaseAnalyticsDataEventWrapper
        val params = mapper.map(wrapper)

        when (wrapper.event.trackedEvent) {

            "alternative_product_screen_opened" -> {
                // Casting before any key is set means a wrong event class aborts the call with no
                // partial tracking.
                val alternativeProductsScreenOpened =
                    wrapper.event as AlternativeProductsScreenOpened
                params["digitalData.page.category.pageType"] = "checkout"
                params["digitalData.page.pageInfo.siteCategory"] = "checkout"
                params["digitalData.page.category.primaryCategory"] = "basket page"
                params["digitalData.page.pageInfo.pageID"] = "alternative items carousel"
                params["digitalData.page.attributes.pageNameContext"] =
                    "checkout:basket page:product availability:alternative items carousel"
                params["digitalData.page.category.subCategory1"] = "product availability"
                // ProductMapper renders each offered product with buildProductKey and no event,
                // matching the absence of &&events in this branch.
                params["&&products"] =
                    joinWithTransform(alternativeProductsScreenOpened.products, ProductMapper)

                MobileCore.trackState(
                    "checkout:basket page:product availability:alternative items carousel",
                    params
                )
            }

            "replace_button_click_with_removed_prod" -> {
                val replaceWithRemovedProduct = wrapper.event as ReplaceWithRemovedProduct
                // The removed product's key is built with event86 too, so the product entry
                // carries the same event named here.
                params["&&events"] = "event86,scRemove"
                // pageName goes into params because trackAction, unlike trackState, takes an
                // action name rather than a page name.
                params["pageName"] =
                    "checkout:basket page:product availability:alternative items carousel"
                params["digitalData.page.category.pageType"] = "checkout"
                params["digitalData.page.pageInfo.siteCategory"] = "checkout"
                params["digitalData.page.category.primaryCategory"] = "basket page"
                params["digitalData.page.pageInfo.pageID"] = "alternative items carousel"
                params["digitalData.page.attributes.addCardLocation"] =
                    "alternative items carousel"
                params["digitalData.page.attributes.pageNameContext"] =
                    "checkout:basket page:product availability:alternative items carousel"
                params["digitalData.page.category.subCategory1"] = "product availability"
                // The removed event carries one product, so its key is used directly without
                // joinWithTransform.
                params["&&products"] = replaceWithRemovedProduct.product.buildProductKey(
                    "event86"
                )

                MobileCore.trackAction("remove product from basket", params)
            }

            "replace_button_click_with_added_prod" -> {
                val replaceWithAddedProduct = wrapper.event as ReplaceWithAddedProduct
                // event36 here matches the event AddedProductMapper writes into each added
                // product's key.
                params["&&events"] = "event36,scAdd"
                params["pageName"] =
                    "checkout:basket page:product availability:alternative items carousel"
                params["digitalData.page.category.pageType"] = "checkout"
                params["digitalData.page.pageInfo.siteCategory"] = "checkout"
                params["digitalData.page.category.primaryCategory"] = "basket page"
                params["digitalData.page.pageInfo.pageID"] = "alternative items carousel"
                params["digitalData.page.attributes.addCardLocation"] =
                    "alternative items carousel"
                params["digitalData.page.attributes.pageNameContext"] =
                    "checkout:basket page:product availability:alternative items carousel"
                params["digitalData.page.category.subCategory1"] = "product availability"
                // The added event carries a list, so one replacement can add several products,
                // each rendered by AddedProductMapper.
                params["&&products"] =
                    joinWithTransform(replaceWithAddedProduct.products, AddedProductMapper)

                MobileCore.trackAction("add product", params)
            }
        }
    }
}
