/*
 * Shows the time slot reservation success snackbar on the activity's binding each time a Boolean
 * arrives, whatever its value.
 */
package home3

import app.binding.combine.showSnackbar
import app.functions.Function1
import be.dralera.feature.home.HomeActivity
import be.dralera.my.R

class TimeSlotReservationObserver(private val activity: HomeActivity) : Function1<Boolean, Unit> {
    override operator fun invoke(p1: Boolean) = showSnackbar(activity, activity.binding, R.string.time_slot_reservation_success)
}
