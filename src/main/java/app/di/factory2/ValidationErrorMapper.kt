package app.di.factory2

import app.address.error.AppException
import app.address.error.ServerErrorsException
import app.platform.StringProvider
import javax.inject.Inject

/**
 * Maps backend validation errors into a client validation exception
 */
class ValidationErrorMapper @Inject constructor(val stringRepository: StringProvider) {

  /**
   * Maps the backend errors to an [AppException.ClientValidationException]
   */
  fun mapToValidationState(validationException: ServerErrorsException): AppException.ClientValidationException = validationException.errors
    .asSequence()
    .map(ServerErrorToInvalidFieldMapper(this))
    .toList()
    .let { listInvalidFields -> AppException.ClientValidationException(invalidFields = listInvalidFields) }
}
