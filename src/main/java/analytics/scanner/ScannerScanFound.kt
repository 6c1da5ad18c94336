/*
 * Scanner scan-success event with a product code and category; its keys are body properties, so
 * data-class equality and copy ignore them.
 */
package analytics.scanner

import analytics.core.TrackingKeyProvider
import be.dralera.core.data.analytics.TrackedCategory

data class ScannerScanFound(
    val productCode: String,
    val category:  TrackedCategory,
) : TrackingKeyProvider {
    override val trackedArea = "scanner"
    override val trackedEvent = "scanner_screen_scan_success"
}
