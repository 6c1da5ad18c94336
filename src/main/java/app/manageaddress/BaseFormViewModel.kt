package app.manageaddress

import app.address.add.AddAddressPresenter

/**
 * Shared switches of the address form screens.
 */
object BaseFormViewModel {

    /** Enables or disables the form's submit button. */
    @JvmStatic
    fun setSubmitButtonState(viewModel: AddAddressPresenter, enabled: Boolean) {
        viewModel.isSubmitEnabled.value = enabled
    }
}
