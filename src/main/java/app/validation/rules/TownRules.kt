/*
 * Builds town validators for the "town" source from configuration. The settings for the requested
 * keys are fetched synchronously, then each key/value pair becomes one validator whose error text
 * depends on the form scope. The optional-city key gives a RequiredRule with the value read as a
 * flag. The generic city pattern key gives a RegexFullMatchRule with the value passed unchanged.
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

class TownRules @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {

    override fun getSourceName() = "town"

    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> {
        // blockingGet() blocks the caller until the repository answers and rethrows its failure.
        val rules = configurationRepository.getSettings(configRuleKeys).blockingGet()
        // Scope is tested per entry, so an unknown scope throws only when settings exist, and an
        // empty result maps to an empty list. The output follows the order of the settings.
        return rules.map { (entryKey, value) ->
            when (scope) {
                "IbizaPersonalInfoAddress", "ManageAddress" -> {
                    // Any other key throws and discards the rules already built, so configRuleKeys
                    // may hold only these two keys for this scope.
                    when (entryKey) {
                        "validation.rule.optional.dto.city.addressForm" -> RequiredRule(
                            stringRepository.getString(R.string.manage_address_town_missing_error),
                            value.toBoolean()
                        )
                        "validation.rule.pattern.generic.city" -> RegexFullMatchRule(
                            stringRepository.getString(R.string.manage_address_town_invalid_error),
                            value
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                "RequestLoyaltyCard" -> {
                    // Same keys and rule types as the address scopes; only the loyalty-card error
                    // texts differ.
                    when (entryKey) {
                        "validation.rule.optional.dto.city.addressForm" -> RequiredRule(
                            stringRepository.getString(R.string.request_loyalty_card_town_missing_error),
                            value.toBoolean()
                        )
                        "validation.rule.pattern.generic.city" -> RegexFullMatchRule(
                            stringRepository.getString(R.string.request_loyalty_card_town_invalid_error),
                            value
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }
}
