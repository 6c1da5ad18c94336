/*
 * Sends analytics calls to the Adobe Mobile SDK for a set of event keys. A wrapped event is first
 * mapped into a mutable context-data map. The event's trackedEvent string then picks a branch that
 * adds fixed page keys, and for some keys the branch casts the event to a concrete click-event
 * type to read extra fields. Each branch ends in exactly one MobileCore call, and unmatched keys
 * send nothing.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.events2.BaseAnalyticsDataEventWrapper
import app.analytics.events3.BannerClickEvent
import app.analytics.events3.OpenProductDetailsClickEvent
import app.analytics.events3.OrderBannerClickEvent
import app.analytics.events3.TeaserClickEvent
import app.clickevents.ClickEventWithDiscount
import app.misc.MiscUtils
import utils.StringUtils
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class AdobeEventTracker @Inject constructor(
    private val mapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<Any> {

    /**
     * The action callback is never invoked. Input that is not a BaseAnalyticsDataEventWrapper
     * fails the cast with ClassCastException.
     */
    override fun execute(wrapper: Any, action: (() -> Unit)?) {
        val parent = wrapper as BaseAnalyticsDataEventWrapper
        // The mapper's result is the map that the branches below mutate with put before passing it
        // to MobileCore.
        val mapped = mapper.map(parent)
        val event = parent.event

        // A null trackedEvent, or a string that matches no branch, falls through the when without
        // any tracking call.
        when (event.trackedEvent) {
            "digital_receipt_click" -> {
                mapped.put("pageName", "homepage:index")
                mapped.put("digitalData.page.category.pageType", "homepage")
                mapped.put("digitalData.page.pageInfo.siteCategory", "homepage")
                mapped.put("digitalData.page.category.primaryCategory", "homepage")
                mapped.put("digitalData.page.pageInfo.pageID", "index")
                mapped.put("digitalData.page.attributes.pageNameContext", "homepage:index")
                mapped.put("digitalData.page.category.subCategory1", "homepage")
                MobileCore.trackAction("click: my tickets teaser", mapped)
            }

            "product_clicks" -> {
                // A standalone cast smart-casts event for the rest of the branch. If the event is
                // not an OpenProductDetailsClickEvent, it throws ClassCastException.
                event as OpenProductDetailsClickEvent
                mapped.put("digitalData.page.pageInfo.pageID", "homepage")
                mapped.put("digitalData.page.attributes.pageNameContext", "app:homepage")
                mapped.put("digitalData.page.category.pageType", "homepage")
                // The empty array spreads to no extra arguments, so only the product code and
                // three nulls are passed.
                val products = arrayOf<String>()
                val product = MiscUtils.buildAnalyticsProductString(
                    event.productCode,
                    null,
                    null,
                    null,
                    *products
                )
                mapped.put("&&products", product)
                val category = event.trackedCategory
                // If the category or its name is null, primaryCategory is left unset rather than
                // set to null.
                category?.name?.let { 
                    mapped.put("digitalData.page.category.primaryCategory", it)
                }
                // Context data is only sent when the flag is set; otherwise the action is tracked without it
                val contextData = mapped.takeIf { event.isIbiza }
                // When the flag is false, contextData is null, so the put is skipped by the safe
                // call.
                contextData?.put("digitalData.page.pageInfo.siteCategory", "market")
                MobileCore.trackAction("quick add:access product page", contextData)
            }

            "clicks on verify your phone number" -> {
                // The four verify and create-account branches put the same six keys and differ
                // only in the action name.
                mapped.put("pageName", "app:homepage")
                mapped.put("digitalData.page.attributes.pageNameContext", "app:homepage")
                mapped.put("digitalData.page.category.pageType", "homepage")
                mapped.put("digitalData.page.pageInfo.siteCategory", "market")
                mapped.put("digitalData.page.category.primaryCategory", "homepage")
                mapped.put("digitalData.page.pageInfo.pageID", "homepage")
                MobileCore.trackAction("app:homepage:clicks on verify phone", mapped)
            }

            "clicks on verify your email" -> {
                mapped.put("pageName", "app:homepage")
                mapped.put("digitalData.page.attributes.pageNameContext", "app:homepage")
                mapped.put("digitalData.page.category.pageType", "homepage")
                mapped.put("digitalData.page.pageInfo.siteCategory", "market")
                mapped.put("digitalData.page.category.primaryCategory", "homepage")
                mapped.put("digitalData.page.pageInfo.pageID", "homepage")
                MobileCore.trackAction("app:homepage:clicks on verify email", mapped)
            }

            "clicks on create account" -> {
                mapped.put("pageName", "app:homepage")
                mapped.put("digitalData.page.attributes.pageNameContext", "app:homepage")
                mapped.put("digitalData.page.category.pageType", "homepage")
                mapped.put("digitalData.page.pageInfo.siteCategory", "market")
                mapped.put("digitalData.page.category.primaryCategory", "homepage")
                mapped.put("digitalData.page.pageInfo.pageID", "homepage")
                MobileCore.trackAction("app:homepage:clicks on create account", mapped)
            }

            "clicks on speed up checkout" -> {
                mapped.put("pageName", "app:homepage")
                mapped.put("digitalData.page.attributes.pageNameContext", "app:homepage")
                mapped.put("digitalData.page.category.pageType", "homepage")
                mapped.put("digitalData.page.pageInfo.siteCategory", "market")
                mapped.put("digitalData.page.category.primaryCategory", "homepage")
                mapped.put("digitalData.page.pageInfo.pageID", "homepage")
                MobileCore.trackAction("app:homepage:clicks on speed checkout", mapped)
            }

            "plus_card_clicks" -> {
                mapped.put("pageName", "app:homepage")
                mapped.put("digitalData.page.category.pageType", "homepage")
                mapped.put("digitalData.page.pageInfo.siteCategory", "market")
                mapped.put("digitalData.page.category.primaryCategory", "homepage")
                mapped.put("digitalData.page.pageInfo.pageID", "homepage")
                mapped.put("digitalData.page.attributes.pageNameContext", "app:homepage")
                MobileCore.trackAction("app:homepage:clicks on pluscard", mapped)
            }

            "scan_products_clicks" -> {
                // Unlike the neighbouring homepage branches, the scan and page-load branches set
                // no pageName.
                mapped.put("digitalData.page.category.pageType", "homepage")
                mapped.put("digitalData.page.pageInfo.siteCategory", "market")
                mapped.put("digitalData.page.category.primaryCategory", "homepage")
                mapped.put("digitalData.page.pageInfo.pageID", "homepage")
                mapped.put("digitalData.page.attributes.pageNameContext", "app:homepage")
                MobileCore.trackAction("app:homepage:clicks on scan", mapped)
            }

            "home_page_loaded" -> {
                mapped.put("digitalData.page.category.pageType", "homepage")
                mapped.put("digitalData.page.pageInfo.siteCategory", "market")
                mapped.put("digitalData.page.category.primaryCategory", "homepage")
                mapped.put("digitalData.page.pageInfo.pageID", "homepage")
                mapped.put("digitalData.page.attributes.pageNameContext", "app:homepage")
                // A cast failure here throws before trackState is reached.
                val discountEvent = event as ClickEventWithDiscount
                // The boolean is sent as "y" or "n" because the context map holds strings.
                val enabledStr = if (discountEvent.enabled) "y" else "n"
                mapped.put("user.profile.attributes.hmcMembership", enabledStr)
                mapped.put("user.profile.attributes.ixvorioDiscount", discountEvent.discount)
                // This is the only branch that calls MobileCore.trackState.
                MobileCore.trackState("app:homepage", mapped)
            }

            "banner_clicks" -> {
                event as BannerClickEvent
                // These keys are built as a separate map and combined with mapped in a new map.
                // They are not put into mapped.
                val map = mapOf(
                    "digitalData.page.pageInfo.pageID" to "homepage",
                    "digitalData.event.eventInfo.componentName" to event.bannerName,
                    "digitalData.event.eventInfo.componentType" to "banner",
                    "digitalData.page.category.pageType" to "content page"
                )
                // Map plus returns a new map in which values from map override same-named keys in
                // mapped. For example, pageType becomes "content page" even if the mapper had set
                // it.
                MobileCore.trackAction(
                    "click on banner",
                    mapped + map
                )
            }

            "order_banner_click" -> {
                // Traced example: a null pageTitle and a bannerName of "home" give "click order
                // status banner:delivery type home".
                event as OrderBannerClickEvent
                // Title example: pageTitle "shipped" gives "click order status banner:order status
                // shipped". Adding bannerName "home" appends "delivery type home" directly, with
                // no separator. Null or empty values are skipped.
                var title = "click order status banner:"
                event.pageTitle?.takeIf { StringUtils.hasContent(it) }?.let {
                    title = "click order status banner:order status " + it
                }
                event.bannerName?.takeIf { StringUtils.hasContent(it) }?.let {
                    title += "delivery type ${it}"
                }
                mapped.put("pageName", "app:homepage")
                mapped.put("digitalData.page.category.pageType", "homepage")
                // isEnabled is reported as a readable status string, not as a boolean.
                val statusStr = if (event.isEnabled) "has previous order" else "no previous order"
                mapped.put("digitalData.user.profile.attributes.previousOrderStatus", statusStr)
                mapped.put("digitalData.page.pageInfo.siteCategory", "homepage")
                mapped.put("digitalData.page.category.primaryCategory", "homepage")
                mapped.put("digitalData.page.pageInfo.pageID", "homepage")
                mapped.put("digitalData.page.attributes.pageNameContext", "app:homepage")
                MobileCore.trackAction(title, mapped)
            }

            "teaser_clicks" -> {
                event as TeaserClickEvent
                // The page ID here comes from the event's pageTitle, not from a fixed value as in
                // the other branches.
                mapped.put("digitalData.page.pageInfo.pageID", event.pageTitle)
                mapped.put("digitalData.page.category.pageType", "content page")
                mapped.put("digitalData.page.attributes.pageNameContext", "app:homepage")
                mapped.put("digitalData.page.category.primaryCategory", "homepage")
                MobileCore.trackAction("click on carousel", mapped)
            }
        }
    }
}
