/*
 * Reacts to each delivery selection from the order summary's payment data. It hides the
 * service-and-slot skeleton and sets sameAddress to true. For the "deliveryHome" navigation type
 * it turns editing on and shows the details group; any other type turns editing off and hides it.
 * Finally it hands the selection to the address picker.
 */
package app.guestaddress

import app.binding.combine.hide
import app.binding.combine.show
import timeslot.EasyTsrjSelection

class DeliveryStateObserver(val fragment: YourDetailsFragment) : (EasyTsrjSelection) -> Unit {
    override fun invoke(selection: EasyTsrjSelection) {
        selection?.apply {
            fragment.binding.serviceAndSlotSkeleton.hide()
            fragment.detailsViewModel.sameAddressLiveData.value = true
        }

        if (selection.navigationType == "deliveryHome") {
            fragment.detailsViewModel.editingLiveData.value = true
            fragment.detailsViewModel.stateHolder.apply {
                fragment.binding.detailsGroup.show()
            }
        } else {
            fragment.detailsViewModel.editingLiveData.value = false
            fragment.detailsViewModel.stateHolder.apply {
                fragment.binding.detailsGroup.hide()
            }
        }

        fragment.binding.addressPicker.setItem(selection)
    }
}
