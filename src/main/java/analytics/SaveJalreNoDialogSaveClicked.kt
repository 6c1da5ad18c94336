package analytics

import analytics.core.TrackingKeyProvider

/**
 * Dialog confirmation event; both keys come from defaults and can be overridden.
 */
data class SaveJalreNoDialogSaveClicked(
    private val trackedArea: String = "profile_menu",
    private val trackedEvent: String = "save pref confirmation dialog save clicked"
) : TrackingKeyProvider {

    override fun getTrackedArea() = trackedArea

    override fun getTrackedEvent() = trackedEvent
}
