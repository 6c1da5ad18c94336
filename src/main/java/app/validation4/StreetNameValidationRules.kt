/*
 * Builds street name validators for an address form from configuration settings. queryEntries
 * blocks on the settings for the given keys and maps each, by scope and key, to a required or
 * pattern rule with a scope-specific message. Any other scope or key throws UnknownException,
 * failing the whole list.
 */
package app.validation4

import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.RegexFullMatchRule
import app.validation3.RequiredRule
import app.address.error.AppException
import be.dralera.feature.mykonos.validation.R
import data.Validator

import javax.inject.Inject

class StreetNameValidationRules @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository,
) : LookupService {
    override fun getSourceName(): String = "streetName"

    /**
     * The unchecked cast returns the rules as Validator<T> for any T the caller names. An empty
     * settings map gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> =
        configurationRepository.getSettings(configRuleKeys).blockingGet().map {
            val name = it.key
            val value = it.value
            when (scope) {
                "MykonosPersonalInfoAddress" -> {
                    // There is no length key here, unlike the house number rules. The required
                    // flag is true only when the setting reads "true" in any letter case, and the
                    // pattern setting is passed on as the regex.
                    when (name) {
                        "validation.rule.optional.dto.streetName.addressForm" ->
                            RequiredRule(
                                stringRepository.getString(R.string.mykonos_personal_info_street_empty_error),
                                value.toBoolean()
                            )

                        "validation.rule.pattern.generic.streetName" ->
                            RegexFullMatchRule(
                                stringRepository.getString(R.string.manage_address_street_name_invalid_error),
                                value
                            )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }

                "GuestCreateAccount" -> {
                    // Same two keys as above, with guest account messages. An unknown key's
                    // message omits the key name.
                    when (name) {
                        "validation.rule.optional.dto.streetName.addressForm" ->
                            RequiredRule(
                                stringRepository.getString(R.string.guest_create_account_street_empty_error),
                                value.toBoolean()
                            )

                        "validation.rule.pattern.generic.streetName" ->
                            RegexFullMatchRule(
                                stringRepository.getString(R.string.guest_create_account_street_name_invalid_error),
                                value
                            )

                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }

                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        } as List<Validator<T>>
}
