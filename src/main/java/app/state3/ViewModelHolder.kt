/*
 * Carries the delivery-method view model to callbacks such as the postcode reload action, exposing
 * it through one read-only property.
 */
package app.state3

import android.content.res.Resources
import databinding.FragmentSelectAddressTimeSlotReservationBinding
import app.deliverymethod.viewmodel.ChooseDeliveryMethodViewModel

class ViewModelHolder(binding: FragmentSelectAddressTimeSlotReservationBinding, orderDetailsViewModel: ChooseDeliveryMethodViewModel, resources: Resources) {

    val viewModel: ChooseDeliveryMethodViewModel = orderDetailsViewModel
}
