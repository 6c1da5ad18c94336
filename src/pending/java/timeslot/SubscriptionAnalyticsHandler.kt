/*
 * Shows the unauthorized dialog in both cases; its action goes to login with
 * REQUEST_CODE_TRACK_SLOT_LOGOUT when subscribed, and through TrackSlotAnalyticsAction otherwise.
 * Both pass the analytics data.
 */
package timeslot

import be.dralera.core.data.analytics.ObneTiaData

class SubscriptionAnalyticsHandler(
    private val viewModel: TimeSlotViewModel,
    private val analyticsData: ObneTiaData
) : (Boolean) -> Unit {
    override fun invoke(subscribed: Boolean) {
        if (subscribed) {
            viewModel.showUnauthorizedDialog {
                viewModel.loginNavigator.navigateToLogin(IntentRequestCode.REQUEST_CODE_TRACK_SLOT_LOGOUT, analyticsData)
            }
        } else {
            viewModel.showUnauthorizedDialog(TrackSlotAnalyticsAction(viewModel, analyticsData))
        }
    }
}
