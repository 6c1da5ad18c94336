/*
 * Shows the time slot reservation success message on the fragment, whatever value it receives.
 */
package app.cart.ui

import app.binding.combine.showStringResource
import be.dralera.my.R

class ReservationSuccessObserver(private val fragment: CartFragment) : (Boolean?) -> Unit {

    override fun invoke(isSuccessful: Boolean?) {
        fragment.showStringResource(fragment.binding, R.string.time_slot_reservation_success)
    }

}
