/*
 * Shows the time slot reservation success message whenever a value arrives, whether that value is
 * true, false or null.
 */
package app.productdetails

import app.binding.combine.showStringResource
import be.dralera.my.R

internal class TimeSlotReservationObserver(private val fragment: ProductDetailsFragment) :
    (Boolean?) -> Unit {

    override fun invoke(success: Boolean?) {
        fragment.showStringResource(fragment.binding, R.string.time_slot_reservation_success)
    }
}
