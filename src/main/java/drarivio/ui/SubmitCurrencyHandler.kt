/*
 * Tracks the points-tab navigation event from a currency and points-balance pair. The event uses
 * the balance converted through toInt and the currency's ISO code; the second track argument is
 * null.
 */
package drarivio.ui

import app.analytics.offers2.NavigateToPointsTabEvent
import app.charity2.PointsBalanceDataDto
import be.dralera.core.model.reference.Currency

class SubmitCurrencyHandler(val viewModel: OffersOverviewViewModel) : (Pair<Currency, PointsBalanceDataDto>) -> Unit {
    override fun invoke(item: Pair<Currency, PointsBalanceDataDto>) {
        val isoCode = item.first.isoCode
        val data = item.second
        val pointsBalance = data.currentPointsBalance.toInt()
        val track = NavigateToPointsTabEvent(pointsBalance, isoCode)
        viewModel.analyticsTracker.track(track, null)
    }
}
