/*
 * Validates a postal code given as the pair (code, pattern). It emits one InvalidField when the
 * code is invalid and completes empty when it is valid. The blank check runs first, so a pattern
 * is only tested against a non-blank code.
 */
package checkout.address

import be.dralera.data.personal.info.R
import app.checkout2.UseCase
import app.misc.isTrue
import app.platform.StringProvider
import app.validation3.NotBlankRule
import io.reactivex.Maybe
import validation.fields.InvalidField
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Named

class PostalCodeValidationUseCase @Inject constructor(
    @Named(value = "IbizaPersonalInfoAddresspostalCode")
    private val notEmptyValidator: NotBlankRule,
    private val stringRepository: StringProvider
) : UseCase<Maybe<InvalidField>, Pair<String?, String?>> {

    override fun execute(params: Pair<String?, String?>): Maybe<InvalidField> {
        return validate(params)
    }

    /**
     * Example: with pattern "\d{4}", the code " 1000 " is trimmed to "1000" and passes. "100A"
     * fails, and so does "10000", because matches() must cover the whole string. The pattern is
     * compiled on every call, and a malformed pattern throws while validate is running.
     */
    internal fun validate(params: Pair<String?, String?>): Maybe<InvalidField> {
        // A blank code reports the validator's own error message and skips the pattern check.
        return if (!notEmptyValidator.validate(params.first)) {
            Maybe.just(
                InvalidField(
                    "postalCode",
                    notEmptyValidator.errorMessage,
                    -1
                )
            )
        } else if (isTrue(params.second?.let {
                // The second value is the postal code pattern; the trimmed code must match it
                !isTrue(params.first?.trim()?.let { postalCode ->
                    Pattern.compile(it).matcher(postalCode).matches()
                })
            })
        ) {
            // When a pattern is present and the trimmed code does not fully match it, the error
            // text comes from the string resource instead of the validator.
            Maybe.just(
                InvalidField(
                    "postalCode",
                    stringRepository.getString(R.string.manage_address_postcode_invalid_error),
                    -1
                )
            )
        } else {
            // An empty Maybe signals a valid code; this is also the result when no pattern is
            // supplied.
            Maybe.empty()
        }
    }
}
