/*
 * Validates one form field value against a list of validators and reports at most one
 * InvalidField, which names the field. The first validator that is Validatable acts as the
 * required check. If it fails, its message is returned at once. If it passes, the remaining
 * validators run in order and the first failure wins.
 */
package app.checkout2

import app.misc.isTrue
import app.misc.isTrueOrNull
import be.dralera.core.model.reference.PhoneNumberItem
import data.Validator
import io.reactivex.Maybe
import java.util.concurrent.Callable
import validation.fields.InvalidField
import validation.fields.Validatable

class FieldValidator<P>(internal val fieldType: String, validators: List<Validator<in P>>) :
    UseCase<Maybe<InvalidField>, P> {
    internal val requiredValidator = validators.firstOrNull { it is Validatable }
    private val otherValidators = validators.filter { it != requiredValidator }

    override fun execute(params: P): Maybe<InvalidField> {
        if (requiredValidator?.validate(params).isTrueOrNull()) {
            // An optional field left empty skips the other validators
            if (!(requiredValidator as? Validatable)?.isValid().isTrue() ||
                params != null && (params !is String || params.isNotEmpty()) &&
                (params !is PhoneNumberItem || !params.phoneNumber.isNullOrBlank())
            ) {
                // The sequence is lazy, so validators after the first failing one are never
                // called, and the error Maybe builds its InvalidField only when it is subscribed.
                return otherValidators.asSequence()
                    .map { validator ->
                        when (!validator.validate(params)) {
                            true -> Maybe.fromCallable(Callable { InvalidField(fieldType, validator.errorMessage.orEmpty(), 0) })
                            false -> null
                        }
                    }
                    .firstOrNull { it != null } ?: Maybe.empty<InvalidField>()
            }
        } else {
            return Maybe.just(InvalidField(fieldType, requiredValidator?.errorMessage.orEmpty(), 0))
        }
        return Maybe.empty<InvalidField>()
    }

    /** Lets a validator be called like a function, as the form validators do. */
    operator fun invoke(params: P): Maybe<InvalidField> = execute(params)
}
