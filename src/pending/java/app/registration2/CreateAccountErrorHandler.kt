/*
 * Turns a registration failure into UI feedback. Validation errors for fields the holder knows are
 * posted to each field's LiveData as messages. Validation errors naming no known field, and other
 * non-application errors, go to the unified handler. An ApplicationException shows the application
 * error screen.
 */
package app.registration2

import app.address.error.AppException
import app.error2.ApplicationException

class CreateAccountErrorHandler(private val viewModel: RegistrationViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        when (throwable) {
            is AppException.ClientValidationException -> {
                val fields = viewModel.holder.fields
                val invalidFields = fields.keys.run {
                    // Keeps only fields whose type is a key in holder.fields, since only those
                    // have LiveData to post to.
                    throwable.invalidFields.filter { contains(it.fieldType) }
                }
                if (invalidFields.isEmpty()) {
                    viewModel.unifiedErrorHandler.onHandle(throwable)
                } else {
                    invalidFields.forEach { field ->
                        val message = field.errorMessage
                        val fieldType = field.fieldType
                        viewModel.holder.getLiveData(fieldType).postValue(message)
                    }
                }
            }
            is ApplicationException -> viewModel.navigator.showApplicationError()
            else -> viewModel.unifiedErrorHandler.onHandle(throwable)
        }
    }
}
