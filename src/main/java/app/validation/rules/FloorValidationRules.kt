/*
 * Builds floor validators from configuration entries for the ManageAddress scope only; any other
 * scope throws as soon as one entry is mapped.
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

class FloorValidationRules @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository,
) : LookupService {

    /**
     * Constant source name "floor", independent of scope.
     */
    override fun getSourceName(): String = "floor"

    /**
     * Both keys here are specific to GroceryAddress.floor rather than shared. An optional value of
     * "true" in any letter case sets allowBlank to true, and the pattern value is used verbatim as
     * the regex.
     */
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> =
        configurationRepository.getSettings(configRuleKeys).blockingGet().map { entry ->
            @Suppress("UNCHECKED_CAST")
            when (scope) {
                "ManageAddress" ->
                    when (entry.key) {
                        "validation.rule.optional.GroceryAddress.floor" -> RequiredRule(
                            errorMessage = stringRepository.getString(
                                R.string.manage_address_floor_missing_error,
                            ),
                            allowBlank = entry.value.toBoolean(),
                        )
                        "validation.rule.pattern.GroceryAddress.floor" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(
                                R.string.manage_address_floor_invalid_error,
                            ),
                            regex = entry.value,
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }

                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        } as MutableList<Validator<T>>

}
