/*
 * Feedback actions for partner screens: error, hiding progress and keyed alerts.
 */
package offers.overview.navigation

import androidx.annotation.StringRes

interface PartnerNavigator {
    fun showError(message: String)

    fun hideProgress()
    fun showAlert(@StringRes titleResId: Int, resultKey: String, requestKey: String)
}
