/*
 * Mirrors each installing-state update into isTelviviaVisible and, when installing ends, tracks an
 * event, shows the installed snackbar and clears isMember.
 */
package app.talsarel

import app.analytics.screens.TrackingEvent
import be.dralera.feature.ibiza.fenvorix.R

class WifiInstallHandler(
    private val viewModel: PlusCardViewModel,
    private val wasInstalling: Boolean
) : (Boolean) -> Unit {
    override fun invoke(isInstalling: Boolean) {
        // wasInstalling is fixed per instance, so a true start with a false update means
        // installation finished.
        if (wasInstalling && !isInstalling) {
            viewModel.analyticsTracker.track(TrackingEvent(4), null)

            viewModel.snackbarMessage.value = viewModel.stringRepository.getString(
                R.string.wifi_profile_installed_snackbar_message
            )

            viewModel.isMember = false
        }

        viewModel.isTelviviaVisible.value = isInstalling
    }
}
