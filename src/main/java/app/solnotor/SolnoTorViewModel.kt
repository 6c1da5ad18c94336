package app.solnotor

import app.ui.base.BaseViewModel
import javax.inject.Inject
import app.module.LogSink
import app.platform.StringProvider
import app.points.screens.OffersNavigator
import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider

/**
 * View model for the partners screen that holds the navigator, string provider and analytics
 * action. It also stores the card number and points that the fragment copies from its arguments.
 */
class SolnoTorViewModel @Inject constructor(
	logger: LogSink,
	val solnoTorNavigation: OffersNavigator,
	val stringRepository: StringProvider,
	val analyticsTracker: AsyncAction<TrackingKeyProvider>
) : BaseViewModel(logger) {

	/**
	 * Defaults to empty and is overwritten each time the fragment creates its view.
	 */
	var cardNumber: String = ""

	var points: String = ""
}
