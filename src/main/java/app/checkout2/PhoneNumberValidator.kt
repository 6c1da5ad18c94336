/*
 * Validates an optional phone number item in the same way as the generic field validator, but the
 * required check here is the first validator that is a PredicateRule. If that check fails, its
 * message is returned immediately. Otherwise the remaining validators run lazily in order, and the
 * first one that fails becomes the InvalidField.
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
import app.validation3.PredicateRule

class PhoneNumberValidator(
    private val fieldType: String,
    validators: ArrayList<Validator<PhoneNumberItem?>>
) : UseCase<Maybe<InvalidField>, PhoneNumberItem?> {
    private val requiredValidator = validators.firstOrNull { it is PredicateRule }
    private val otherValidators = validators.filter { it != requiredValidator }

    override fun execute(params: PhoneNumberItem?): Maybe<InvalidField> {
        if (requiredValidator?.validate(params).isTrueOrNull()) {
            // An optional number left empty skips the other validators
            if (!(requiredValidator as? Validatable)?.isValid().isTrue() || params?.phoneNumber.orEmpty().isNotEmpty())
                return otherValidators.asSequence()
                    .map {
                        when (!it.validate(params)) {
                            true -> Maybe.fromCallable(Callable { InvalidField(fieldType, it.errorMessage.orEmpty(), 0) })
                            false -> null
                        }
                    }
                    .firstOrNull { it != null } ?: Maybe.empty<InvalidField>()
        } else {
            return Maybe.just(InvalidField(fieldType, requiredValidator?.errorMessage.orEmpty(), 0))
        }
        return Maybe.empty<InvalidField>()
    }
}
