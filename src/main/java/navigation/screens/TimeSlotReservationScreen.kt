/*
 * Launches TimeSlotReservationActivity with flat extras rather than a nested Bundle. Every
 * constructor argument has a default, so the screen can be built with no arguments.
 */
package navigation.screens

import android.content.Context
import android.content.Intent
import app.navigation2.FragmentScreen
import be.dralera.feature.timeslot.TimeSlotReservationActivity

class TimeSlotReservationScreen(
    private val forceGoToSelectService: Boolean = false,
    private val errorDeliveryType: String? = null,
    private val preselectedDeliveryType: Int? = null
) : FragmentScreen() {

    override fun createIntent(context: Context): Intent {
        return Intent(context, TimeSlotReservationActivity::class.java).apply {
            putExtra("FORCE_GO_TO_SELECT_SERVICE_KEY", forceGoToSelectService)
            // The started-for-result extra is always true, whatever the arguments are.
            putExtra("be.dralera.debug.navigator.started.for.result", true)
            // A nullable Int resolves to the Serializable overload of putExtra, so a null delivery
            // type is still stored as an extra.
            putExtra("be.dralera.debug.preselected.delivery.type", preselectedDeliveryType)
            putExtra("be.dralera.debug.error.delivery.type", errorDeliveryType)
            flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        }
    }
}
