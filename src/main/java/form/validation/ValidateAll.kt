package form.validation

import io.reactivex.Maybe
import io.reactivex.Single
import validation.fields.InvalidField

/**
 * The typed form of List.validateAll: the fallback runs only when no validation reports an invalid
 * field; otherwise the Single fails with one ClientValidationException that lists them all.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> validateAll(validations: List<Maybe<InvalidField>>, fallback: () -> Single<T>): Single<T> =
    validations.validateAll { fallback() as Single<Any> } as Single<T>
