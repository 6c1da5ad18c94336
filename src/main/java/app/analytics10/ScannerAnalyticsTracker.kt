/*
 * Sends scanner screen events to Adobe Mobile Core. The wrapper is mapped into a key/value map,
 * and each of three trackedEvent keys adds a pageNameContext and sends one trackAction. Open and
 * failure use a fixed context, while success builds it from the scanned product's category and
 * adds the product code.
 */
package app.analytics10

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.events2.BaseAnalyticsDataEventWrapper
import analytics.scanner.ScannerScanFound
import app.misc.MiscUtils
import com.adobe.marketing.mobile.MobileCore
import javax.inject.Inject
import mapping.Mapper

class ScannerAnalyticsTracker @Inject constructor(
    val commonMapper: Mapper<BaseAnalyticsDataEventWrapper, MutableMap<String?, String?>>
) : AsyncAction<BaseAnalyticsDataEventWrapper> {

    override fun execute(
        event: BaseAnalyticsDataEventWrapper,
        callback: (() -> Unit)?
    ) {
        val mutableMap: MutableMap<String?, String?> = commonMapper.map(event)
        val baseEvent: TrackingKeyProvider = event.event
        val trackedEvent: String? = baseEvent.trackedEvent
        // Other keys, including null, send nothing.
        when (trackedEvent) {
            "scanner_screen_opened" -> {
                mutableMap.put("digitalData.page.attributes.pageNameContext", "ScannerScreen")
                MobileCore.trackAction("scanner:open scanner", mutableMap)
            }
            "scanner_screen_scan_failure" -> {
                mutableMap.put("digitalData.page.attributes.pageNameContext", "ScannerScreen")
                MobileCore.trackAction("scanner:product not found", mutableMap)
            }
            "scanner_screen_scan_success" -> {
                // Events keyed "scanner_screen_scan_success" must be ScannerScanFound, or this
                // cast throws before anything is written.
                val scanFoundEvent = baseEvent as ScannerScanFound
                mutableMap["digitalData.page.attributes.pageNameContext"] =
                    MiscUtils.buildCategoryKey(scanFoundEvent.category, "scanner", "app:")
                // The leading ";" leaves the category slot of the Adobe products string empty, so
                // only the product code is carried.
                mutableMap["&&products"] = ";" + scanFoundEvent.productCode
                MobileCore.trackAction("scanner:product found", mutableMap)
            }
        }
    }
}
