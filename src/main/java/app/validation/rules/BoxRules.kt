/*
 * Builds the validators for the "box" source from configuration. queryEntries fetches the settings
 * for the requested keys, waits for them, and turns each key/value pair into one validator whose
 * error text depends on the form scope. Pattern keys become a RegexFullMatchRule that takes the
 * configured value as it stands. Optional keys become a RequiredRule that takes that value read as
 * a flag.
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

class BoxRules @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {

    override fun getSourceName() = "box"

    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> {
        // Scope is checked inside the mapping, so an unknown scope throws only when at least one
        // setting comes back; with no settings the result is an empty list. blockingGet() holds
        // the calling thread until the repository answers and rethrows its error.
        return configurationRepository.getSettings(configRuleKeys).blockingGet().map { (entryKey, value) ->
            when (scope) {
                "IbizaPersonalInfoAddress", "ManageAddress" -> {
                    // Any key other than these two throws and discards the rules already built.
                    // value.toBoolean() is true only for "true" in any letter case, so "yes" or
                    // "1" give false.
                    when (entryKey) {
                        "validation.rule.pattern.Address.pobox" -> RegexFullMatchRule(
                            stringRepository.getString(R.string.manage_address_box_invalid_error),
                            value
                        )
                        "validation.rule.optional.Address.pobox" -> RequiredRule(
                            stringRepository.getString(R.string.manage_address_box_missing_error),
                            value.toBoolean()
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                "RequestLoyaltyCard" -> {
                    // Same two keys and rule types as the address scopes; only the loyalty-card
                    // error texts differ.
                    when (entryKey) {
                        "validation.rule.pattern.Address.pobox" -> RegexFullMatchRule(
                            stringRepository.getString(R.string.request_loyalty_card_box_invalid_error),
                            value
                        )
                        "validation.rule.optional.Address.pobox" -> RequiredRule(
                            stringRepository.getString(R.string.request_loyalty_card_box_missing_error),
                            value.toBoolean()
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }
}
