package form.validation

import app.address.error.AppException
import io.reactivex.Maybe
import io.reactivex.Single
import validation.fields.InvalidField

/**
 * Runs the validations in order and collects every invalid field they report. The fallback runs
 * only when there is none; otherwise the Single fails with one ClientValidationException that
 * lists them all, so each field can show its own message.
 */
fun <T : Any> validateAll(validations: List<Maybe<InvalidField>>, fallback: () -> Single<T>): Single<T> =
    Maybe.concat(validations).toList().flatMap { invalidFields ->
        if (invalidFields.isEmpty()) {
            fallback()
        } else {
            Single.error<T>(AppException.ClientValidationException("Client validation failed", invalidFields = invalidFields))
        }
    }
