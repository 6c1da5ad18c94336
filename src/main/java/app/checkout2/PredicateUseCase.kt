/*
 * Wraps a single validator. A passing value yields an empty Maybe, and a failing value yields an
 * InvalidField with the given name and the validator's message, built only on subscription.
 */
package app.checkout2

import data.Validator
import io.reactivex.Maybe
import java.util.concurrent.Callable
import validation.fields.InvalidField

open class PredicateUseCase<P>(internal val name: String, validator: Validator<in P>) : UseCase<Maybe<InvalidField>, P> {
    internal val validator = validator

    final override fun execute(params: P): Maybe<InvalidField> = when (validator.validate(params)) {
        true -> Maybe.empty<InvalidField>()
        else -> Maybe.fromCallable(Callable { InvalidField(name, validator.errorMessage.orEmpty(), 0) })
    }
}
