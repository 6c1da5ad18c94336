/*
 * Reports nutriscore screens and taps through MobileCore: the injected mapper turns each wrapped
 * event into a fresh map of base fields, the matching branch adds page fields, then sends the map
 * as a state or, for viewing alternatives, as an action. Unmatched event names send nothing.
 */
package analytics.nutriscore

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.nutriscore2.NutriscoreProfileProductsRow
import app.nutriscore2.ViewNutriscoreAlternativesRow
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class NutriscoreTracker @Inject constructor(
    private val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String, String>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(event: BaseAnalyticsDataEventWrapper, callback: (() -> Unit)?) {
        // The mapped result must be mutable because each branch below writes page keys into it
        // before sending.
        val analyticsData = commonMapper.map(event)

        // Matching is on exact, case-sensitive strings, so "nutriscore profile" in lower case
        // falls through to else and tracks nothing.
        when(event.event.trackedEvent) {
            "Nutriscore profile" -> {
                analyticsData["digitalData.page.attributes.pageNameContext"] = "my hub:health:nutriscore profile"
                analyticsData["digitalData.page.category.pageType"] = "myaccount"
                analyticsData["digitalData.page.category.primaryCategory"] = "health"
                analyticsData["digitalData.page.pageInfo.pageID"] = "nutriscore profile"
                analyticsData["digitalData.page.pageInfo.siteCategory"] = "my hub"
                MobileCore.trackState("my hub:health:nutriscore profile",analyticsData)
            }
            "Nutriscore profile products" -> {
                // The event must be a NutriscoreProfileProductsRow here; its productType is
                // appended to the page name, so "fruit" gives "my hub:health:nutriscore profile
                // fruit".
                val productType = (event.event as NutriscoreProfileProductsRow).productType

                analyticsData["digitalData.page.attributes.pageNameContext"] = "my hub:health:nutriscore profile $productType"
                analyticsData["digitalData.page.category.pageType"] = "myaccount"
                analyticsData["digitalData.page.category.primaryCategory"] = "health"
                analyticsData["digitalData.page.pageInfo.pageID"] = "nutriscore profile $productType"
                analyticsData["digitalData.page.pageInfo.siteCategory"] = "my hub"
                MobileCore.trackState("my hub:health:nutriscore profile $productType", analyticsData)
            }
            "View nutriscore alternatives" -> {
                val productType = (event.event as ViewNutriscoreAlternativesRow).productType

                analyticsData["digitalData.page.attributes.pageNameContext"] = "myaccount:health:nutriscore profile $productType"
                analyticsData["digitalData.page.category.pageType"] = "myaccount"
                analyticsData["digitalData.page.category.primaryCategory"] = "health"
                analyticsData["digitalData.page.pageInfo.pageID"] = "nutriscore profile $productType"
                analyticsData["digitalData.page.pageInfo.siteCategory"] = "my hub"
                // Unlike the two branches above, this sends an action with a fixed name, so
                // productType varies only the page fields.
                MobileCore.trackAction("view nutriscore alternatives", analyticsData)
            }
            else -> {}
        }
    }

}
