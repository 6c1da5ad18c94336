/*
 * Turns a VAT validation result into UI state. A failure posts a string resource id to
 * remainingAttempts; a success stores the validated number and may fill in the company name.
 */
package accountdetails

import be.dralera.core.model.dto.VatValidationResult
import be.dralera.my.R
import strings.StringMatcher

class ValidationResultHandler(
    private val viewModel: AccountDetailsViewModel2
) : (VatValidationResult) -> Unit {

    override fun invoke(validation: VatValidationResult) {
        // The branches are checked in this order, so serviceError wins whatever isValid says.
        if (!validation.isValid && !validation.serviceError) {
            viewModel.remainingAttempts.postValue(R.string.additional_details_vat_validation_failed)
        } else if (validation.serviceError) {
            viewModel.remainingAttempts.postValue(R.string.additional_details_service_unavailable)
        } else if (validation.isValid) {
            viewModel.holder.run {
                // With VAT number "X" and a null errorMessage, currentValue becomes
                // StringMatcher.join("", "X"); a null VAT number leaves it as "".
                currentValue = vatNumber.data.value?.let { validatedVat ->
                    StringMatcher.join(errorMessage.value ?: "", validatedVat)
                } ?: ""
                val companyName = viewModel.holder.companyName.data.value
                // Uses the returned company name only when none is present, so a name the user
                // already entered is kept.
                if (companyName.isNullOrEmpty()) {
                    viewModel.holder.companyName.data.postValue(validation.companyName)
                }
            }
        }
    }
}
