/*
 * Builds the house-number validation rules for one form scope from remote configuration.
 * queryEntries blocks until ConfigurationRepository returns the settings for the requested keys,
 * then turns each (key, value) entry into a RequiredRule, RegexFullMatchRule or MaxLengthRule. The
 * scope chooses which set of string-resource error messages is used. The key chooses the rule
 * type, and the value supplies that rule's parameter.
 */
package app.validation.rules

import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.MaxLengthRule
import app.validation3.RegexFullMatchRule
import app.validation3.RequiredRule
import be.dralera.feature.validation.R
import data.Validator
import javax.inject.Inject

class HouseNumberValidator @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository,
) : LookupService {

    override fun getSourceName(): String = "houseNumberName"

    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> {
        // blockingGet holds the calling thread until the settings arrive, and rethrows the
        // source's error if the lookup fails.
        val config = configurationRepository.getSettings(configRuleKeys).blockingGet()
        // One rule per config entry, in the config's iteration order. The scope is checked inside
        // the loop, so an empty config returns an empty list even for an unknown scope. A single
        // unrecognised key or scope throws and discards the whole list.
        return config.map { (key, value) ->
            when (scope) {
                "ManageAddress", "IbizaPersonalInfoAddress" -> {
                    // For both address scopes, a value of "true" in any case makes the
                    // RequiredRule flag true and any other text makes it false. The pattern value
                    // is passed on as the regex itself.
                    when (key) {
                        "validation.rule.optional.dto.houseNumber.addressForm" -> RequiredRule(
                            stringRepository.getString(R.string.manage_address_street_number_missing_error),
                            value.toBoolean()
                        )
                        "validation.rule.pattern.generic.houseNumber" -> RegexFullMatchRule(
                            stringRepository.getString(R.string.manage_address_street_number_invalid_error),
                            value,
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule ${key}")
                    }
                }
                "RequestLoyaltyCard" -> {
                    when (key) {
                        "validation.rule.optional.dto.houseNumber.addressForm" -> RequiredRule(
                            stringRepository.getString(R.string.request_loyalty_card_street_number_missing_error),
                            value.toBoolean()
                        )
                        "validation.rule.pattern.generic.houseNumber" -> RegexFullMatchRule(
                            stringRepository.getString(R.string.request_loyalty_card_street_number_invalid_error),
                            value,
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule ${key}")
                    }
                }
                "Loyalty" -> {
                    // Only the Loyalty scope accepts a max-length key. value.toInt() throws
                    // NumberFormatException for text such as "5a", while "6" gives
                    // MaxLengthRule(message, 6). That rule shares the invalid-number message with
                    // the pattern rule.
                    when (key) {
                        "validation.rule.optional.dto.houseNumber.addressForm" -> RequiredRule(
                            stringRepository.getString(R.string.loyalty_card_validation_street_number_missing_error),
                            value.toBoolean()
                        )
                        "validation.rule.pattern.generic.houseNumber" -> RegexFullMatchRule(
                            stringRepository.getString(R.string.loyalty_card_validation_street_number_invalid_error),
                            value,
                        )
                        "validation.rule.maxLength.generic.houseNumber" -> MaxLengthRule(
                            stringRepository.getString(R.string.loyalty_card_validation_street_number_invalid_error),
                            value.toInt(),
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule ${key}")
                    }
                }
                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }

}
