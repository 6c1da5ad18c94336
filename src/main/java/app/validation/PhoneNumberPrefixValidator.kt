/*
 * Validates a phone number against the number structure of the country whose phone code equals the
 * item's prefix. A blank number gives an error at once. Otherwise the country reference data is
 * loaded and mapped. An InvalidField is emitted only when the number does not fully match that
 * structure, and nothing is emitted when it does.
 */
package app.validation

import app.checkout2.UseCase
import app.data2.LocaleMappings
import refdata.RefDataSource
import app.validation3.NotBlankRule
import app.validation3.PasswordValidator
import be.dralera.core.model.reference.PhoneNumberItem
import io.reactivex.Maybe
import validation.fields.InvalidField

class PhoneNumberPrefixValidator(
    private val countryRepository: RefDataSource,
    private val countryMapper: LocaleMappings,
    internal val phoneValidator: NotBlankRule,
    private val prefixMatcher: PasswordValidator,
    private val invalidFormatError: String,
    internal val emptyError: String,
) : UseCase<Maybe<InvalidField>, PhoneNumberItem> {
    override fun execute(params: PhoneNumberItem): Maybe<InvalidField> {
        return if (!phoneValidator.validate(params.phoneNumber)) {
            Maybe.fromCallable { InvalidField(emptyError, invalidFormatError, -1) }
        } else {
            countryRepository.loadRefData(1)
                .map(countryMapper::mapCountries)
                .filter {
                    // When no country has a matching phone code, the structure falls back to an
                    // empty string, and that string is passed to fullMatch in place of a country
                    // structure.
                    val structure = it
                        .firstOrNull { country -> country.phoneCode == params.prefix }?.phoneNumberStructure ?: ""

                    !prefixMatcher.fullMatch(params.phoneNumber, structure)
                }.map { InvalidField(emptyError, invalidFormatError, -1) }
        }
    }
}
