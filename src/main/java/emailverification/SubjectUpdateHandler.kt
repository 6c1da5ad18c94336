package emailverification

import validation.fields.InvalidField

/**
 * Sets the secondary error from an invalid field and refreshes the button state
 */
class SubjectUpdateHandler(private val viewModel: EmailViewModel) : (InvalidField) -> Unit {
    override fun invoke(affectedField: InvalidField) {
        // Kept apart from errorMessage so the button stays disabled while either error is set.
        viewModel.secondaryError.value = affectedField.errorMessage
        viewModel.updateButtonState()
    }
}
