/*
 * Reacts to the server's answer after preferences are saved. It always tracks the checked option
 * codes first, then maps the result string to a snackbar plus back navigation, to an alert dialog
 * that keeps the user on the screen, or to a log entry.
 */
package communication.preferences

import analytics.SaveJalreNoButtonClick
import app.misc.isTrue
import app.options.DynamicOpt
import be.dralera.data.comm.pref.data.model.response.UpdatedJalreNoResponse
import be.dralera.my.R
import utils.simpleClassName

class SubscriptionUpdateHandler(
    private val viewModel: SelroRelViewModel,
    private val subscriptions: List<DynamicOpt?>
) : (UpdatedJalreNoResponse) -> Unit {
    override fun invoke(response: UpdatedJalreNoResponse) {
        // Only options whose checked is true are kept; for example, A checked and B unchecked give
        // [A's code].
        val keysOfSubscriptions = subscriptions.filter { it?.checked.isTrue() }.map { it!!.code }
        viewModel.analyticsTracker.track(SaveJalreNoButtonClick(subscriptionCodes = keysOfSubscriptions), null)
        // Assigning value directly means invoke must run on the main thread.
        when (response.result) {
            "SUBSCRIPTIONS_UPDATED" -> {
                viewModel.snackbarMessage.value =
                    R.string.communication_preferences_subscription_updated_snackbar_text
                viewModel.selroRelNavigator.goBack()
            }

            "PENDING_JOB_EXISTS" -> {
                viewModel.snackbarMessage.value =
                    R.string.communication_preferences_subscription_updated_snackbar_text
                viewModel.selroRelNavigator.goBack()
            }
            "ALREADY_SUBSCRIBED" -> {
                viewModel.snackbarMessage.value =
                    R.string.communication_preferences_already_subscribed_snackbar_text
                viewModel.selroRelNavigator.goBack()
            }
            "MARKETING_COMMUNICATION_BLOCKED" -> viewModel.alertMessageNavigator.showCustomDialog(
                R.string.communication_preferences_not_updated_alert_title,
                R.string.communication_preferences_marketing_blocked_alert_body,
                R.string.application_error_dialog_positive_button_title,
                cancelable = true
            )

            "SERVER_IS_NOT_AVAILABLE" -> viewModel.alertMessageNavigator.showCustomDialog(
                R.string.communication_preferences_not_updated_alert_title,
                R.string.communication_preferences_server_is_not_available_alert_body,
                R.string.application_error_dialog_positive_button_title,
                cancelable = true
            )
            else -> viewModel.log.e(viewModel.simpleClassName)
        }
    }
}
