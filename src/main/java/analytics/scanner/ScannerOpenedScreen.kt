/*
 * Scanner screen-opened tracking key; its area and event name are defaults that a caller may
 * override.
 */
package analytics.scanner

import analytics.core.TrackingKeyProvider

data class ScannerOpenedScreen(
    override val trackedArea: String = "scanner",
    override val trackedEvent: String = "scanner_screen_opened",
) : TrackingKeyProvider
