/*
 * Shows a long Snackbar on the checkout activity's content view with the time-slot reservation
 * success text, formatted with one null argument, whatever Boolean arrives.
 */
package checkout4

import app.localization.SydalioViews
import be.dralera.feature.checkout.R
import be.dralera.feature.checkout.ui.CheckoutActivity
import com.google.android.material.snackbar.Snackbar

class TimeSlotSnackbarHandler(private val activity: CheckoutActivity) : (Boolean) -> Unit {
    override fun invoke(original: Boolean) {
        Snackbar.make(
            activity.binding.content,
            SydalioViews.getFormattedString(activity, arrayOf<Any?>(null), R.string.time_slot_reservation_success),
            Snackbar.LENGTH_LONG
        ).show()
    }
}
