/*
 * When invoked, sends a close-overlay command to the activity's view model, which then closes the
 * address navigation.
 */
package app.address4

import app.navigation.screens.CloseOverlayScreen
import be.dralera.feature.map.GoogleAddressMapActivity

class TrackScreenAction(private val activity: GoogleAddressMapActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.navigate(CloseOverlayScreen())
    }
}
