/*
 * Builds last-name validators for a named screen scope from configuration entries, mirroring
 * FirstNameValidationRules apart from the optional key and the messages. queryEntries fetches the
 * requested settings synchronously and maps each entry to one rule. The optional key gives a
 * RequiredRule whose allowBlank comes from the value, and the shared name pattern key gives a
 * RegexFullMatchRule. IbizaPersonalInfoAccount and AccountDetails produce identical rules and
 * messages.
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
 * Keeps no state besides the injected providers. An unlisted scope or key makes queryEntries throw
 * AppException.UnknownException for the whole call.
 */
class LastNameValidationRules @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository,
) : LookupService {

    /**
     * Reports the constant "lastName" as its source name, whatever scope is later queried.
     */
    override fun getSourceName(): String = "lastName"

    /**
     * The optional key is last-name specific, but validation.rule.pattern.generic.name is the same
     * key FirstNameValidationRules reads, so changing that pattern affects both fields. A value of
     * "True" gives allowBlank = true, while "1" gives false. An empty settings result returns an
     * empty list without checking the scope. The call blocks on getSettings, and the unchecked
     * cast does not verify T.
     */
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> =
        configurationRepository.getSettings(configRuleKeys).blockingGet().map { entry ->
            @Suppress("UNCHECKED_CAST")
            when (scope) {
                "CreateAccount" ->
                    when (entry.key) {
                        "validation.rule.optional.generic.lastName" -> RequiredRule(
                            errorMessage = stringRepository.getString(
                                R.string.create_account_last_name_missed_error,
                            ),
                            allowBlank = entry.value.toBoolean(),
                        )
                        "validation.rule.pattern.generic.name" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(
                                R.string.create_account_last_name_invalid_error,
                            ),
                            regex = entry.value,
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }

                "AccountDetails" ->
                    when (entry.key) {
                        "validation.rule.optional.generic.lastName" -> RequiredRule(
                        errorMessage = stringRepository.getString(
                            R.string.my_account_details_last_name_missed_error,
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
                        "validation.rule.optional.generic.lastName" -> RequiredRule(
                            errorMessage = stringRepository.getString(
                                R.string.manage_address_last_name_missing_error,
                            ),
                            allowBlank = entry.value.toBoolean(),
                        )
                        "validation.rule.pattern.generic.name" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(
                                R.string.manage_address_last_name_invalid_error,
                            ),
                            regex = entry.value,
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }

                "IbizaPersonalInfoAccount" ->
                    when (entry.key) {
                        "validation.rule.optional.generic.lastName" -> RequiredRule(
                            errorMessage = stringRepository.getString(
                                R.string.my_account_details_last_name_missed_error,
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
