/*
 * Validates a postcode against an optional regex, emitting an InvalidField for "postcode" on
 * failure and completing empty on success. The not-blank rule runs first, so a blank value reports
 * that rule's message, not the pattern error.
 */
package app.loyalty7

import io.reactivex.Maybe

import app.checkout2.UseCase
import app.platform.StringProvider
import app.validation3.NotBlankRule
import validation.fields.InvalidField
import app.misc.isTrueOrNull
import app.misc.isTrue
import be.dralera.my.R

import java.util.regex.Pattern

import javax.inject.Inject
import javax.inject.Named

class PostcodeValidator
@Inject constructor(
    @Named("Loyaltypostcode") private val notEmptyValidator: NotBlankRule,
    private val stringRepository: StringProvider
) : UseCase<Maybe<InvalidField>, Pair<String?, String?>> {

    override fun execute(params: Pair<String?, String?>): Maybe<InvalidField> {
        val field = params.first
        // Check if field is not empty
        return if (!notEmptyValidator.validate(field)) {
            Maybe.just(InvalidField("postcode", notEmptyValidator.errorMessage, -1))
        }
        else {
            val pattern = params.second
            val invalid = pattern?.let {
                // The trimmed value must match the whole pattern, so with "\\d{4}" the input "
                // 1000 " passes but "10000" does not.
                field?.trim()?.toString()?.let { value -> Pattern.compile(it).matcher(value).matches() }.isTrue.not()
            }

            // With no pattern, invalid is null, and isTrueOrNull decides that case.
            if (invalid.isTrueOrNull) {
                Maybe.just(InvalidField("postcode", stringRepository.getString(R.string.loyalty_card_validation_zipcode_invalid_error), -1))
            }
            else {
                Maybe.empty()
            }
        }
    }
}
