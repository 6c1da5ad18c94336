/*
 * Holds the coupons screen's card number and points as plain mutable strings, which
 * CouponsFragment fills from its arguments, and exposes the analytics tracker that the fragment
 * calls on resume.
 */
package app.coupons

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.module.LogSink
import app.platform.StringProvider
import app.points.screens.OffersNavigator
import app.ui.base.BaseViewModel
import javax.inject.Inject

class CouponsViewModel @Inject constructor(
    logger: LogSink,
    private val solnoTorNavigation: OffersNavigator,
    private val stringRepository: StringProvider,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
) : BaseViewModel(logger) {

    var cardNumber: String = ""
    var points: String = ""

}
