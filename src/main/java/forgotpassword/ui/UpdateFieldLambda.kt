/*
 * Puts an invalid field's message on the form's "uid" field, whatever field it names, then sets
 * isLoading to false.
 */
package forgotpassword.ui

import validation.fields.InvalidField

internal class UpdateFieldLambda(private val viewModel: ForgotPasswordViewModel) :
    (InvalidField) -> Unit {

    private val fieldName = "uid"

    override fun invoke(invalidField: InvalidField) {
        viewModel.holder
            .getLiveData<String>(fieldName)
            .value = invalidField.errorMessage

        viewModel.isLoading.value = false
    }
}
