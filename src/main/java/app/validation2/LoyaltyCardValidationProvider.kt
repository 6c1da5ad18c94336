/*
 * Builds validators for the loyalty card number field and accepts only the Loyalty scope. An
 * unrecognized rule key here does not throw but becomes a NotBlankRule with the invalid-card
 * message.
 */
package app.validation2

import be.dralera.my.R
import app.callables2.ConfigurationRepository
import data.Validator
import app.address.error.AppException
import javax.inject.Inject
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.ExactLengthRule
import app.validation3.NotBlankRule
import app.validation3.RegexFullMatchRule

class LoyaltyCardValidationProvider @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {

    override fun getSourceName() = "loyaltyCardNumber"

    override fun <T> queryEntries(
        scope: String,
        configRuleKeys: List<String>
    ): List<Validator<T>> {
        val settings = configurationRepository.getSettings(configRuleKeys).blockingGet()
        // The exact-length value is parsed twice with toInt(): once as the format argument of the
        // message and once as the rule's length. A value of "13" therefore puts 13 into both,
        // while a non-numeric value throws NumberFormatException. An unknown scope still throws
        // AppException.UnknownException.
        return settings.entries.map { (key, path) ->
            when (scope) {
                "Loyalty" -> when (key) {
                    "validation.rule.exactLength.generic.loyaltyCardNumber" -> ExactLengthRule(
                        stringRepository.getFormattedString(
                            R.string.loyalty_linking_plus_card_length_invalid_error,
                            path.toInt()
                        ),
                        path.toInt()
                    )

                    "validation.rule.pattern.generic.loyaltyCardNumber" -> RegexFullMatchRule(
                        (stringRepository.getString(R.string.loyalty_linking_plus_card_invalid_error)),
                        path
                    )

                    else -> NotBlankRule(
                        stringRepository.getString(R.string.loyalty_linking_plus_card_invalid_error)
                    ) as Validator<T>
                }

                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }
}
