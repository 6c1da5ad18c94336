package be.dralera.feature.timeslot

import android.content.Intent
import androidx.fragment.app.Fragment
import app.checkout.delivery.OrderDetailsFragment
import app.navigation2.FragmentScreen
import app.ui.messages.MessageDisplay
import navigation.screens.AlertIfNeededScreen
import pelmeto.WebNavigator

/**
 * Opens the reservation page of a redirect in [TimeSlotReservationActivity]: page 0 the service
 * chooser (the delivery method with its address or postcode), page 1 the slot selection; any
 * later page means the reservation is done, and the activity hands the success back to its
 * caller. The other arguments are the preselected delivery type, the error delivery type and
 * whether the reservation came from the delivery options screen.
 */
class TimeSlotReservationNavigator(private val router: WebNavigator) : MessageDisplay {

    override fun display(colorRes: Int, drawableRes: Int?, message: String?, dismissable: Boolean) {
        when (colorRes) {
            0 -> router.openReplacement(ServiceScreen(drawableRes, message, dismissable))
            1 -> router.openReplacement(AlertIfNeededScreen(false))
            else -> router.openExternalIntent(Intent().putExtra("be.dralera.debug.navigator.extra.data.key", true))
        }
    }

    /** The order-details pager in its reservation journey (1). */
    class ServiceScreen(
        private val preselectedDeliveryType: Int?,
        private val errorDeliveryType: String?,
        private val fromUspScreen: Boolean,
    ) : FragmentScreen() {
        override fun createFragment(): Fragment =
            OrderDetailsFragment.Factory.newInstance(1, preselectedDeliveryType, errorDeliveryType, fromUspScreen)
    }
}
