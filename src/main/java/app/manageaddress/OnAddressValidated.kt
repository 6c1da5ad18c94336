/*
 * After a postcode validation, marks the postcode validated, the location uncovered and the form
 * loading, unticks isDelivery, then submits field postalCode. Manual entry also puts the
 * not-deliverable message into the place query and resets the postcode warning flag.
 */
package app.manageaddress

import app.misc.MiscUtils
import be.dralera.my.R

class OnAddressValidated(private val viewModel: AddressFormViewModel<Any>) : () -> Unit {
  override fun invoke() {
    val isManualEntry = MiscUtils.isTrue(viewModel.formHolder.isManualEntry.value)
    viewModel.formHolder.run {
      if (isManualEntry) {
        viewModel.placeQuery.value = viewModel.stringRepository.getString(R.string.manage_baldr_address_is_not_deliverable)
        viewModel.postcodeWarningShown = false
        isLocationCovered.postValue(false)
        isPostcodeValidated.postValue(true)
        isLoading.postValue(true)
      } else {
        isPostcodeValidated.postValue(true)
        isLoading.postValue(true)
        isLocationCovered.postValue(false)
      }
      // Set directly rather than posted, so it is already false when onTextSubmitted runs.
      isDelivery.valueLiveData.value = false
      viewModel.onTextSubmitted("postalCode")
    }
  }
}
