/*
 * Holds the injected navigator, string provider and analytics tracker for the games screen, plus
 * the card number and points strings that GamesFragment fills from its arguments.
 */
package earnpoints2

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.module.LogSink
import app.platform.StringProvider
import app.points.screens.OffersNavigator
import app.ui.base.BaseViewModel
import javax.inject.Inject

class GamesViewModel @Inject constructor(
    logger: LogSink,
    val solnoTorNavigation: OffersNavigator,
    val stringRepository: StringProvider,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger) {

    /**
     * Stays empty until GamesFragment copies the argument in during onCreateView.
     */
    var cardNumber: String = ""
    var points: String = ""

}
