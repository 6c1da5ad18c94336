/*
 * Turns configured rule values for the loyalty card number into validators. queryEntries reads the
 * settings for the given keys and blocks the caller until the read on the io scheduler finishes.
 * It then maps each (rule name, value) pair to a rule whose error text comes from the string
 * provider. Only the manual card scope is accepted, and any other scope throws an
 * UnknownException.
 */
package loyaltycard

import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.ExactLengthRule
import app.validation3.NotBlankRule
import app.validation3.RegexFullMatchRule
import be.dralera.feature.ibiza.viewhousehold.R
import data.Validator
import javax.inject.Inject

import io.reactivex.schedulers.Schedulers

class LoyaltyCardFieldValidations @Inject constructor(
    internal val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {

    override fun getSourceName(): String = "loyaltyCardNumber"

    @Suppress("UNCHECKED_CAST")
    override fun <T> queryEntries(
        scope: String,
        configRuleKeys: List<String>
    ): List<Validator<T>> {
        // With blockingGet and !!, an error in the settings read or a null result is thrown to the
        // caller. The final cast is unchecked, so T must match the input type the built rules
        // accept.
        return configurationRepository.getSettings(configRuleKeys)
            .subscribeOn(Schedulers.io())
            .blockingGet()!!
            .map { (ruleName, value) ->
                when (scope) {
                    LOYALTY_CARD_SCOPE -> {
                        // Any other rule name, including the maximum-attempts key, becomes a
                        // not-blank rule.
                        when (ruleName) {
                            // The value is parsed with toInt for both the message and the length,
                            // so a non-numeric value throws NumberFormatException, and a value of
                            // "8" requires exactly 8 characters.
                            EXACT_LENGTH_RULE_KEY -> ExactLengthRule(
                                stringRepository.getFormattedString(
                                    R.string.loyalty_linking_plus_card_length_invalid_error,
                                    value.toInt()
                                ),
                                length = value.toInt()
                            )
                            PATTERN_RULE_KEY -> RegexFullMatchRule(
                                regex = value,
                                errorMessage = stringRepository.getString(R.string.loyalty_linking_plus_card_invalid_error)
                            )
                            else -> NotBlankRule(stringRepository.getString(R.string.loyalty_linking_plus_card_invalid_error))
                        }
                    }
                    else -> throw AppException.UnknownException("Unknown field configuration")
                }
            } as List<Validator<T>>
    }

    companion object {
        private const val LOYALTY_CARD_SCOPE = "IbizaPersonalInfoManualCard"
        const val EXACT_LENGTH_RULE_KEY = "validation.rule.exactLength.generic.loyaltyCardNumber"
        const val PATTERN_RULE_KEY = "validation.rule.pattern.generic.loyaltyCardNumber"
        const val CARD_MAX_ATTEMPTS_RULE = "link.loyalty.card.maximum.attempts.number"
    }
}
