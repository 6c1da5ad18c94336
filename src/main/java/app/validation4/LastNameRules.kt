/*
 * Builds last-name validators from configured settings for the personal account form or the guest
 * account form. After a blocking fetch of the requested keys, each entry becomes a RequiredRule or
 * a RegexFullMatchRule with the scope's error text. Its pattern key matches the one FirstNameRules
 * reads, but here it is paired with last-name messages, so one regex setting serves both name
 * fields.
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

class LastNameRules @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {
    override fun getSourceName() = "lastName"

    /**
     * Output order matches the fetched settings. With no settings the result is empty, even for an
     * unrecognised scope.
     */
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> {
        val definedRules =
            configurationRepository.getSettings(configRuleKeys).blockingGet()
        // The scope is compared again for every entry, not once up front.
        return definedRules.map { (ruleKey, ruleDefinition) ->
            when (scope) {
                "IbizaPersonalInfoAccount"-> {
                    // If the optional setting is "True", toBoolean yields true, and anything but
                    // "true" in some letter case yields false. Any other key throws
                    // AppException.UnknownException, so no partial list is returned.
                    when (ruleKey) {
                        "validation.rule.optional.generic.lastName"
                        -> RequiredRule(
                            stringRepository.getString(R.string.mykonos_personal_info_lastname_empty_error),
                            ruleDefinition.toBoolean()
                        )
                        "validation.rule.pattern.generic.name"
                        -> RegexFullMatchRule(
                            stringRepository.getString(R.string.my_account_details_invalid_format_error),
                            ruleDefinition
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                "GuestCreateAccount" -> {
                    // Same keys as the personal info scope, but with guest account error strings.
                    when (ruleKey) {
                        "validation.rule.optional.generic.lastName"
                        -> RequiredRule(
                            stringRepository.getString(R.string.guest_create_account_last_name_empty_error),
                            ruleDefinition.toBoolean()
                        )
                        "validation.rule.pattern.generic.name"
                        -> RegexFullMatchRule(
                            stringRepository.getString(R.string.guest_create_account_last_name_invalid_format_error),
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
