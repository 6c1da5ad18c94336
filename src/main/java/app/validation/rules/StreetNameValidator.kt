/*
 * Builds the street-name validation rules for a form scope from remote configuration. The
 * configured settings for the requested keys are fetched synchronously, and each entry is mapped
 * to either a RequiredRule or a RegexFullMatchRule. The error text comes from string resources
 * chosen by scope, either the address forms or the loyalty-card request.
 */
package app.validation.rules

import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.RegexFullMatchRule
import app.validation3.RequiredRule
import be.dralera.feature.validation.R
import data.Validator
import javax.inject.Inject

class StreetNameValidator @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository,
) : LookupService {
    override fun getSourceName(): String = "streetName"

    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> {
        // Blocks the calling thread until the settings are available, or fails with their error.
        val config = configurationRepository.getSettings(configRuleKeys).blockingGet()
        // Empty settings yield an empty list without the scope being checked. Any unknown scope or
        // key throws UnknownException, which ends the whole mapping.
        return config.map { (key, value) ->
            when (scope) {
                "ManageAddress", "IbizaPersonalInfoAddress" -> {
                    // The value becomes the RequiredRule flag ("true" ignoring case, else false)
                    // or the full-match pattern.
                    when (key) {
                        "validation.rule.optional.dto.streetName.addressForm" -> RequiredRule(
                            stringRepository.getString(R.string.manage_address_street_name_missing_error),
                            value.toBoolean()
                        )
                        "validation.rule.pattern.generic.streetName" -> RegexFullMatchRule(
                            stringRepository.getString(R.string.manage_address_street_name_invalid_error),
                            value,
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                "RequestLoyaltyCard" -> {
                    // Same two keys as the address scopes, but with the loyalty-card request
                    // messages.
                    when (key) {
                        "validation.rule.optional.dto.streetName.addressForm" -> RequiredRule(
                            stringRepository.getString(R.string.request_loyalty_card_street_name_missing_error),
                            value.toBoolean()
                        )
                        "validation.rule.pattern.generic.streetName" -> RegexFullMatchRule(
                            stringRepository.getString(R.string.request_loyalty_card_street_name_invalid_error),
                            value,
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }

}
