/*
 * Handles a failed save by posting the localized save error text to the view model's errorMessage.
 * postValue allows this to run off the main thread, and the InvalidField passed in is not read.
 */
package accountdetails

import be.dralera.my.R
import validation.fields.InvalidField

internal class SaveErrorHandler(private val viewModel: AccountDetailsViewModel) : (InvalidField) -> Unit {

    override fun invoke(error: InvalidField) {
        viewModel.errorMessage.postValue(viewModel.stringRepository.getString(R.string.my_account_details_save_error))
    }
}
