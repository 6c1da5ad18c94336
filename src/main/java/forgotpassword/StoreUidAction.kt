/*
 * Puts an invalid field's error message on the uid error field, if registered, and posts
 * isSubmitting false.
 */
package forgotpassword

import validation.fields.InvalidField

class StoreUidAction(private val viewModel: ForgotPasswordViewModel):(InvalidField) -> Unit {
    private val uidKey = "uid"
    override fun invoke(field: InvalidField) = viewModel.run {
        errorFieldsByKey[uidKey]?.setValue(field.errorMessage)
        isSubmitting.postValue(false)
    }
}
