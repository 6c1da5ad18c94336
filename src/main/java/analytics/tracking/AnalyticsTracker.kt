/*
 * Builds an analytics payload from an event wrapper and sends it to Adobe Mobile Core. The
 * injected mapper first produces the shared key map. execute then switches on the inner event's
 * trackedEvent string, casts the event to the matching concrete class and adds page, product and
 * event keys. It finishes with trackAction or trackState. A name that matches no branch sends
 * nothing, and nutriscoreProfileName supplies the page-name context for the two product branches.
 */
package analytics.tracking

import analytics.core.AsyncAction
import be.dralera.core.data.analytics.TrackedProduct
import com.adobe.marketing.mobile.MobileCore
import analytics.events2.BaseAnalyticsDataEventWrapper
import javax.inject.Inject
import mapping.Mapper
import app.misc.buildProductKey
import app.analytics.product.AddNutriProductToBasketAnalyticsEvent
import app.analytics.product.AddNutriProductToObneTiaEvent
import app.analytics.product.OpenedHealthOverviewAnalyticsEvent

class AnalyticsTracker @Inject constructor(
    val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(event: BaseAnalyticsDataEventWrapper, completion: (() -> Unit)?) {
        // Each branch writes its own keys into this returned map, so a key set by both the mapper
        // and a branch keeps the branch's value.
        val data: MutableMap<String, String> = commonMapper.map(event)
        val d = event.event

        // The event name decides the concrete event type
        when (d.trackedEvent) {
            "add_product_to_list" -> {
                // The cast throws ClassCastException if an event named "add_product_to_list" is
                // not an AddNutriProductToObneTiaEvent, so the name and the type must always
                // agree; the same holds for the other two branches.
                val nutriScoreLetter = (d as AddNutriProductToObneTiaEvent).nutriScoreLetter
                data["digitalData.page.attributes.pageNameContext"] =
                    nutriscoreProfileName(nutriScoreLetter)
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "health"
                data["digitalData.page.pageInfo.pageID"] =
                    "nutriscore profile $nutriScoreLetter"
                data["&&events"] = "event24"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.attributes.addCardLocation"] =
                    "nutriscore healthy alternatives carousel"
                // For letter "B" this gives "productB", with no leading semicolon, unlike the
                // basket branch's ";productB".
                data["digitalData.product[n].productInfo.productID"] =
                    "product$nutriScoreLetter"

                MobileCore.trackAction("add product to list", data)
            }
            "add_product_to_empty_basket" -> {
                val basketEvent = d as AddNutriProductToBasketAnalyticsEvent
                val nutriScoreLetter = basketEvent.nutriScoreLetter
                data["digitalData.page.attributes.pageNameContext"] =
                    nutriscoreProfileName(nutriScoreLetter)
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "health"
                data["digitalData.page.pageInfo.pageID"] =
                    "nutriscore profile $nutriScoreLetter"

                // An empty basket adds scOpen, giving "event36, scAdd, scOpen"; a non-empty one
                // gives "event36, scAdd".
                if (basketEvent.isBasketEmpty) {
                    data["&&events"] = "event36, scAdd, scOpen"
                } else {
                    data["&&events"] = "event36, scAdd"
                }

                val product: TrackedProduct = basketEvent.product
                // The product key is built with the same "event36" that heads the &&events list.
                data["&&products"] =
                    product.buildProductKey("event36")

                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                data["digitalData.page.attributes.addCardLocation"] =
                    "nutriscore healthy alternatives carousel"
                // The quantity key is written only when quantity is non-null; otherwise the
                // payload has no quantity entry at all.
                product.quantity?.let {
                    data["digitalData.product[n].attributes.quantity"] = it.toInt().toString()
                }
                data["digitalData.product[n].productInfo.productID"] =
                    ";product$nutriScoreLetter"

                MobileCore.trackAction("add product", data)
            }
            "nutriscore_opened" -> {
                val overviewEvent = d as OpenedHealthOverviewAnalyticsEvent
                data["digitalData.page.attributes.pageNameContext"] = "my hub:health:overview"
                data["digitalData.page.category.pageType"] = "myaccount"
                data["digitalData.page.category.primaryCategory"] = "health"
                data["digitalData.page.pageInfo.pageID"] = "overview"
                data["digitalData.page.pageInfo.siteCategory"] = "my hub"
                // The boolean isHmc is sent as "y" or "n" rather than true/false.
                data["user.profile.attributes.hmcMembership"] = if (overviewEvent.isHmc) "y" else "n"
                data["user.profile.attributes.ixvorioDiscount"] = overviewEvent.discount

                // This branch reports a screen state, not an action, and uses the page name itself
                // as the state name.
                MobileCore.trackState("my hub:health:overview", data)
            }
        }
    }

    companion object {
        /**
         * Maps an exact upper-case letter to a page name, e.g. "C" gives "my hub:health:nutriscore
         * profile C"; "c" or any other value gives "", which callers store as the pageNameContext
         * unchanged.
         */
        fun nutriscoreProfileName(nutriscoreLevel: String): String {
            return when (nutriscoreLevel) {
                "A" -> "my hub:health:nutriscore profile A"
                "B" -> "my hub:health:nutriscore profile B"
                "C" -> "my hub:health:nutriscore profile C"
                "D" -> "my hub:health:nutriscore profile D"
                "E" -> "my hub:health:nutriscore profile E"
                else -> ""
            }
        }
    }
}
