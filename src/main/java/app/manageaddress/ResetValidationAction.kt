/*
 * Resets the postcode warning flag. For manual entry it also posts an uncovered location, an
 * unvalidated postcode and a loading form.
 */
package app.manageaddress

import app.misc.MiscUtils

class ResetValidationAction(private val viewModel: AddressFormViewModel<Any>) : () -> Unit {
  override fun invoke() {
    viewModel.postcodeWarningShown = false
    viewModel.formHolder.run {
      if (MiscUtils.isTrue(isManualEntry.value)) {
        isLocationCovered.postValue(false)
        isPostcodeValidated.postValue(false)
        isLoading.postValue(true)
      }
    }
  }
}
