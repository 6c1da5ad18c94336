/*
 * Validates a postcode locally against an optional pattern. It emits an InvalidField for
 * postalCode on failure, or completes empty when the code is valid. The pair's first value is the
 * code and its second is the pattern.
 */
package app.manageaddress

import be.dralera.my.R
import app.checkout2.UseCase
import app.misc.MiscUtils
import app.platform.StringProvider
import app.validation3.NotBlankRule
import io.reactivex.Maybe
import java.util.regex.Pattern
import javax.inject.Inject
import javax.inject.Named
import validation.fields.InvalidField

class PostalCodeValidator @Inject constructor(
    @Named("ManageAddresspostalCode") private val notEmptyValidator: NotBlankRule,
    private val stringRepository: StringProvider
): UseCase<Maybe<InvalidField>, Pair<String?, String?>> {

  override fun execute(params: Pair<String?, String?>): Maybe<InvalidField> {
    val code = params.first
    // A blank code fails here with the not-blank rule's message, before any pattern check.
    return if (notEmptyValidator.validate(code)) {
      // null when no pattern is given, otherwise true when the trimmed code does not match the pattern
      val isInvalid = params.second?.let { pattern ->
        !MiscUtils.isTrue(code?.trim()?.let { Pattern.compile(pattern).matcher(it).matches() })
      }

      // Example: code " 1000 " with pattern \d{4} trims to "1000" and matches, so the Maybe
      // completes empty; "10A" emits the invalid-postcode error; with no pattern, isInvalid is
      // null and the code passes.
      if (MiscUtils.isTrue(isInvalid)) {
        Maybe.just(
            InvalidField(
                "postalCode",
                stringRepository.getString(R.string.manage_address_postcode_invalid_error), -1)
        )
      } else {
        Maybe.empty()
      }
    } else {
      Maybe.just(
          InvalidField(
              "postalCode",
              notEmptyValidator.errorMessage, -1)
      )
    }
  }
}
