/*
 * Turns configured first-name validation settings into validator objects for one of two form
 * scopes. queryEntries fetches the settings for the requested keys and blocks until they arrive.
 * It then maps each key/value pair to a RequiredRule or a RegexFullMatchRule, picking the error
 * text by scope. The class is open, and LegacyFirstNameRules reuses this mapping unchanged.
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

open class FirstNameRules @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {
    override fun getSourceName() = "firstName"

    /**
     * The result follows the order of the fetched settings. If none come back, the list is empty
     * and the scope is never checked, so an unknown scope only throws once a setting exists.
     */
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> {
        // blockingGet makes the fetch synchronous, holding whichever thread calls queryEntries.
        val definedRules =
            configurationRepository.getSettings(configRuleKeys).blockingGet()
        return definedRules.map { (ruleKey, ruleDefinition) ->
            when (scope) {
                "IbizaPersonalInfoAccount" -> {
                    // Kotlin's toBoolean gives true only for "true" in any letter case, so "yes"
                    // or "1" become false. Any key not listed throws and aborts the whole list.
                    when (ruleKey) {
                        "validation.rule.optional.generic.firstName"
                        -> RequiredRule(
                            stringRepository.getString(R.string.mykonos_personal_info_firstname_error),
                            ruleDefinition.toBoolean()
                        )
                        "validation.rule.pattern.generic.name"
                        -> RegexFullMatchRule(stringRepository.getString(R.string.mykonos_personal_info_invalid_format_error), ruleDefinition)
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                "GuestCreateAccount" -> {
                    when (ruleKey) {
                        "validation.rule.optional.generic.firstName"
                        ->
                            RequiredRule(
                                stringRepository.getString(R.string.guest_create_account_first_name_error),
                                ruleDefinition.toBoolean()
                            )
                        "validation.rule.pattern.generic.name"
                        -> RegexFullMatchRule(stringRepository.getString(R.string.guest_create_account_first_name_invalid_format_error), ruleDefinition)
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }
}
