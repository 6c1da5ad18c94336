/*
 * Trooper donate-click analytics event carrying points and charity name, whose event key depends
 * on withSharingInfo.
 */
package analytics.charity

import analytics.core.TrackingKeyProvider

class TrooperDonateClickEvent(
    val points: String,
    val charityName: String,
    val withSharingInfo: Boolean
) : TrackingKeyProvider {

    override val trackedArea: String
        get() = "charity"

    /**
     * True yields the with-sharing-info key and false the without key, recomputed on each read.
     */
    override val trackedEvent: String
        get() = if(withSharingInfo) "trooper_donate_click_with_sharing_info" else "trooper_donate_click_without_sharing_info"
}
