/*
 * Navigates to login with request code 894 and the bound analytics data.
 */
package timeslot

import be.dralera.core.data.analytics.ObneTiaData

class TrackSlotAnalyticsAction(
    private val viewModel: TimeSlotViewModel,
    private val analyticsData: ObneTiaData
) : () -> Unit {
    override fun invoke() {
        viewModel.loginNavigator.navigateToLogin(
            894, analyticsData
        )
    }
}
