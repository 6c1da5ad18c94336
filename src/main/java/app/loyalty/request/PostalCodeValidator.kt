/*
 * Validates a postal code in two ordered checks, first a not-blank rule and then an optional regex
 * pattern. The result is a Maybe that emits one InvalidField for the first check that fails, or
 * completes empty when the code passes. The Maybe is built when execute is called, so the checks
 * run at once rather than at subscription.
 */
package app.loyalty.request

import app.checkout2.UseCase
import app.misc.isTrue
import app.misc.isTrueOrNull
import app.platform.StringProvider
import app.validation3.NotBlankRule
import be.dralera.my.R
import validation.fields.InvalidField
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Maybe

class PostalCodeValidator @Inject constructor(
    @Named("RequestLoyaltyCardpostalCode") private val notEmptyValidator: NotBlankRule,
    private val stringRepository: StringProvider,
) : UseCase<Maybe<InvalidField>, Pair<String?, String?>> {

    override fun execute(params: Pair<String?, String?>): Maybe<InvalidField> =
        params
            .validatePostCode()

    // first is the postal code, second the optional pattern it has to match
    @Suppress("UNCHECKED_CAST")
    private fun Pair<String?, String?>.validatePostCode(): Maybe<InvalidField> =
        when {
            // The blank check comes first and uses the rule's own error message, so an empty code
            // never reaches the pattern check.
            !notEmptyValidator.validate(first) ->
                Maybe.just(
                    InvalidField(
                        "postalCode",
                        notEmptyValidator.errorMessage,
                        -1
                    )
                )
            // The pattern applies only when one is given. The code is trimmed first, and matches
            // requires the whole string to fit: with pattern \d{4}, " 1000 " passes while "100A"
            // gets the invalid-postcode message.
            second?.let {
                !first
                    ?.trim()
                    ?.matches(it.toRegex())
                    .isTrue()
            }.isTrue() ->
                Maybe.just(
                    InvalidField(
                        "postalCode",
                        stringRepository.getString(R.string.request_loyalty_card_postcode_invalid_error),
                        -1
                    )
                )
            else -> Maybe.empty<InvalidField>()
        }
}
