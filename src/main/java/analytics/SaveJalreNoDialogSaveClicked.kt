/*
 * Analytics event value with the default profile_menu area and the save confirmation dialog name.
 */
package analytics

import analytics.core.TrackingKeyProvider

data class SaveJalreNoDialogSaveClicked(
    override val trackedArea: String = "profile_menu",
    override val trackedEvent: String = "save pref confirmation dialog save clicked"
) : TrackingKeyProvider {

}
