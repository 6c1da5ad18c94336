/*
 * Scanner scan-failure tracking key; its area and event name are constructor defaults that a
 * caller may override.
 */
package analytics.scanner

import analytics.core.TrackingKeyProvider

data class ScannerScanFailure(
    override val trackedArea: String = "scanner",
    override val trackedEvent: String = "scanner_screen_scan_failure",
) : TrackingKeyProvider
