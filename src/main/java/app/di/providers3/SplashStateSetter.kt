/*
 * Stores incoming deep-link data as the UI state of the splash activity's view model.
 */
package app.di.providers3

import be.dralera.feature.splashscreen.SplashScreenActivity
import deeplink.DeepLinkData

class SplashStateSetter constructor(val activity: SplashScreenActivity) :
    (DeepLinkData) -> Unit {

    override fun invoke(deepLinkData: DeepLinkData) {
        activity.viewModel.uiState = deepLinkData
    }
}
