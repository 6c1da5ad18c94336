/*
 * Builds first-name validators for a named screen scope from configuration entries, in the same
 * way as the email, floor and last-name rule providers. queryEntries fetches the settings for the
 * requested keys synchronously and maps each entry to one of two rules. A RequiredRule takes its
 * allowBlank from the entry value, and a RegexFullMatchRule uses the entry value as its pattern.
 * Only the error text differs between the four scopes, and IbizaPersonalInfoAccount reuses the
 * AccountDetails messages exactly.
 */
package app.validation.rules

import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import be.dralera.feature.validation.R
import app.platform.StringProvider
import app.validation3.RegexFullMatchRule
import app.validation3.RequiredRule
import data.Validator
import javax.inject.Inject

/**
 * Stateless apart from its injected string and configuration sources. A scope or key missing from
 * its when branches makes the whole queryEntries call throw AppException.UnknownException.
 */
class FirstNameValidationRules @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository,
) : LookupService {

    /**
     * Reports the constant "firstName" as this provider's source name, whatever the scope.
     */
    override fun getSourceName(): String = "firstName"

    /**
     * The pattern key validation.rule.pattern.generic.name is also used by
     * LastNameValidationRules, so one configured pattern governs both fields while the messages
     * stay field-specific. An optional value of "true" in any letter case yields allowBlank =
     * true, and any other value yields false. With no entries returned, the result is empty even
     * for an unknown scope, while a single unmatched key throws and discards the rest. The call
     * blocks until getSettings completes, and the unchecked cast leaves T unverified.
     */
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> =
        configurationRepository.getSettings(configRuleKeys).blockingGet().map { entry ->
            @Suppress("UNCHECKED_CAST")
            when (scope) {
                "CreateAccount" ->
                    when (entry.key) {
                        "validation.rule.optional.generic.firstName" -> RequiredRule(
                            errorMessage = stringRepository.getString(
                                R.string.create_account_first_name_missed_error,
                            ),
                            allowBlank = entry.value.toBoolean(),
                        )
                        "validation.rule.pattern.generic.name" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(
                                R.string.create_account_first_name_invalid_error,
                            ),
                            regex = entry.value,
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }

                "AccountDetails" ->
                    when (entry.key) {
                        "validation.rule.optional.generic.firstName" -> RequiredRule(
                            errorMessage = stringRepository.getString(
                                R.string.my_account_details_first_name_missed_error,
                            ),
                            allowBlank = entry.value.toBoolean(),
                        )
                        "validation.rule.pattern.generic.name" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(
                                R.string.my_account_details_invalid_format_error,
                            ),
                            regex = entry.value,
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }

                "ManageAddress" ->
                    when (entry.key) {
                        "validation.rule.optional.generic.firstName" -> RequiredRule(
                            errorMessage = stringRepository.getString(
                                R.string.manage_address_first_name_missing_error,
                            ),
                            allowBlank = entry.value.toBoolean(),
                        )
                        "validation.rule.pattern.generic.name" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(
                                R.string.manage_address_first_name_invalid_error,
                            ),
                            regex = entry.value,
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }

                "IbizaPersonalInfoAccount" ->
                    when (entry.key) {
                        "validation.rule.optional.generic.firstName" -> RequiredRule(
                            errorMessage = stringRepository.getString(
                                R.string.my_account_details_first_name_missed_error,
                            ),
                            allowBlank = entry.value.toBoolean(),
                        )
                        "validation.rule.pattern.generic.name" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(
                                R.string.my_account_details_invalid_format_error,
                            ),
                            regex = entry.value,
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }

                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        } as MutableList<Validator<T>>

}
