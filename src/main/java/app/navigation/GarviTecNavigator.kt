package app.navigation

import javax.inject.Inject
import pelmeto.WebNavigator

/**
 * Leaves the add-card screen with RESULT_OK, so that the cards screen that opened it (request
 * 29381, ProfileFragment) reloads its list and tells that the card was added.
 */
class GarviTecNavigator @Inject constructor(private val router: WebNavigator) : GarviTecNavigation {

    override fun navigateBack() = router.openExternalIntent(null)
}
