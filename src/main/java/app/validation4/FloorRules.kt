/*
 * Maps configured floor validation settings to validators for the address form and the guest
 * account form. The settings for the given keys are fetched with a blocking call. Each key/value
 * pair then becomes a RequiredRule or a RegexFullMatchRule carrying that scope's error string.
 * Unknown scopes and unknown keys both raise AppException.UnknownException, which stops the
 * mapping.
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

class FloorRules @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {
    override fun getSourceName() = "floor"

    /**
     * An empty settings list returns an empty list without the scope ever being checked. Otherwise
     * each entry is checked again against the scope inside the loop.
     */
    override fun <T>  queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> {
        val definedRules =
            configurationRepository.getSettings(configRuleKeys).blockingGet()
        // The destructured pair gives the setting key and its raw value.
        return definedRules.map { (ruleKey, ruleDefinition) ->
            when (scope) {
                "MykonosPersonalInfoAddress" -> when (ruleKey) {
                    "validation.rule.optional.GroceryAddress.floor"
                    ->
                        RequiredRule(
                            stringRepository.getString(R.string.manage_address_floor_missing_error),
                            ruleDefinition.toBoolean()
                        )

                    "validation.rule.pattern.GroceryAddress.floor"
                    ->
                        RegexFullMatchRule(
                            stringRepository.getString(R.string.manage_address_floor_invalid_error),
                            ruleDefinition
                        )
                    else -> throw AppException.UnknownException("Unknown validation rule")
                }

                "GuestCreateAccount" -> when (ruleKey) {
                    "validation.rule.optional.GroceryAddress.floor"
                    ->
                        RequiredRule(
                            stringRepository.getString(R.string.guest_create_account_floor_missing_error),
                            ruleDefinition.toBoolean()
                        )

                    "validation.rule.pattern.GroceryAddress.floor"
                    ->
                        RegexFullMatchRule(
                            stringRepository.getString(R.string.guest_create_account_floor_invalid_error),
                            ruleDefinition
                        )
                    else -> throw AppException.UnknownException("Unknown validation rule")
                }
                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }
}
