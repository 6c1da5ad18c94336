/*
 * Converts town validation settings into validators for the address form and the guest account
 * form. queryEntries blocks until the requested settings are fetched. It then maps each one to a
 * RequiredRule or a RegexFullMatchRule, choosing the error string by scope. The optional key ends
 * in city.addressForm while the pattern key is generic.city, so callers must pass both exact keys
 * to get both rules.
 */
package app.validation4

import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.RegexFullMatchRule
import app.validation3.RequiredRule
import be.dralera.feature.mykonos.validation.R
import data.Validator

import javax.inject.Inject

class TownRules @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {
    override fun getSourceName() = "town"

    /**
     * The order of the returned list follows the settings. An empty settings result skips every
     * check and returns an empty list.
     */
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> {
        val definedRules =
            configurationRepository.getSettings(configRuleKeys).blockingGet()
        // Each pair yields the setting key and the raw value passed to the rule constructors.
        return definedRules.map { (ruleKey, ruleDefinition) ->
            when (scope) {
                "MykonosPersonalInfoAddress" -> {
                    // The optional value goes through toBoolean, so "true" or "TRUE" gives true
                    // and "no" gives false. The pattern value is used as the regex. An unlisted
                    // key throws and ends the mapping.
                    when (ruleKey) {
                        "validation.rule.optional.dto.city.addressForm"
                        -> RequiredRule(
                            stringRepository.getString(R.string.mykonos_personal_info_city_error),
                            ruleDefinition.toBoolean()
                        )
                        "validation.rule.pattern.generic.city"
                        -> RegexFullMatchRule(stringRepository.getString(R.string.manage_address_town_invalid_error), ruleDefinition)
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                "GuestCreateAccount" -> {
                    // Guest scope uses the same keys, with its own error strings.
                    when (ruleKey) {
                        "validation.rule.optional.dto.city.addressForm"
                        -> RequiredRule(
                            stringRepository.getString(R.string.guest_create_account_city_error),
                            ruleDefinition.toBoolean()
                        )

                        "validation.rule.pattern.generic.city"
                        -> RegexFullMatchRule(
                            stringRepository.getString(R.string.guest_create_account_town_invalid_error),
                            ruleDefinition
                        )

                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }
}
