package accountdetails

import be.dralera.my.R
import io.reactivex.functions.Action

// Flag 0 refreshes the save button state; any other flag reports a missing VAT number.
class ViewUpdateRunnable(
    private val viewModel: AccountDetailsViewModel,
    private val flag: Int
) : Action {

    override fun run() {
        if (flag == 0) {
            // Save is enabled only when the form has changes and the account is editable.
            val changed = AccountDetailsFormModel.hasChanges(viewModel.holder) && viewModel.isEditable
            viewModel.isSaveEnabled.setValue(changed)
        } else {
            viewModel.remainingAttempts.postValue(R.string.my_account_details_vat_validation_required_error)
            // The error text is cleared after the VAT required message is posted.
            viewModel.errorMessage.postValue("")
        }
    }
}
