/*
 * Validates a phone number like PhoneNumberPrefixValidator, but the not-blank rule is optional and
 * matching uses the country's homeNumberStructure. With no rule and an empty number, the field
 * counts as valid and nothing is emitted. Otherwise the rule's result, if any, goes through
 * isTrueOrNull. The number is then fully matched against the structure of the country whose phone
 * code equals the prefix.
 */
package app.validation

import app.checkout2.UseCase
import app.data2.LocaleMappings
import app.misc.isTrueOrNull
import refdata.RefDataSource
import app.validation3.NotBlankRule
import app.validation3.PasswordValidator
import be.dralera.core.model.reference.PhoneNumberItem
import io.reactivex.Maybe
import validation.fields.InvalidField

class PhoneNumberValidator(
    private val countryRepository: RefDataSource,
    private val countryMapper: LocaleMappings,
    internal val phoneValidator: NotBlankRule?,
    private val prefixMatcher: PasswordValidator,
    private val invalidFormatError: String,
    internal val emptyError: String,
) : UseCase<Maybe<InvalidField>, PhoneNumberItem> {
    override fun execute(params: PhoneNumberItem): Maybe<InvalidField> {
        // An empty number is accepted only when no rule is set.
        if (phoneValidator == null && params.phoneNumber.isNullOrEmpty()) {
            return Maybe.empty()
        }
        // With no rule and a non-empty number, validate is never called, so isTrueOrNull receives
        // null.
        return if (!isTrueOrNull(phoneValidator?.validate(params.phoneNumber))) {
            Maybe.fromCallable { InvalidField(emptyError, invalidFormatError, -1) }
        } else {
            countryRepository.loadRefData(1)
                .map(countryMapper::mapCountries)
                .filter {
                    val structure = it
                        .firstOrNull { country -> country.phoneCode == params.prefix }?.homeNumberStructure ?: ""

                    !prefixMatcher.fullMatch(params.phoneNumber, structure)
                }.map { InvalidField(emptyError, invalidFormatError, -1) }
        }
    }
}
