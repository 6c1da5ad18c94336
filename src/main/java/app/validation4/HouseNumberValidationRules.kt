/*
 * Builds house number validators for an address form from configuration settings. queryEntries
 * blocks on the settings for the given keys and maps each key, under the given scope, to a
 * pattern, maximum-length or required rule whose message comes from string resources. The two
 * supported scopes build the same rules and differ only in the messages shown. Unlike the phone
 * rules, nothing is appended beyond the configured rules, so an empty settings map gives an empty
 * list.
 */
package app.validation4

import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.MaxLengthRule
import app.validation3.RegexFullMatchRule
import app.validation3.RequiredRule
import app.address.error.AppException
import be.dralera.feature.mykonos.validation.R
import data.Validator

import javax.inject.Inject

class HouseNumberValidationRules @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository,
) : LookupService {
    override fun getSourceName(): String = "houseNumberName"

    /**
     * The cast is unchecked: the built rules are returned as Validator<T> for whatever T the
     * caller names.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> =
        configurationRepository.getSettings(configRuleKeys).blockingGet().map {
            val name = it.key
            val value = it.value
            when (scope) {
                "MykonosPersonalInfoAddress" -> {
                    // The pattern and length rules share one invalid message, and value is passed
                    // on as the regex itself. value.toInt() throws if the setting is not a whole
                    // number: "10" gives a limit of 10, but "ten" fails the whole call.
                    when (name) {
                        "validation.rule.pattern.generic.houseNumber" ->
                            RegexFullMatchRule(
                                stringRepository.getString(R.string.manage_address_street_number_invalid_error),
                                value
                            )
                        "validation.rule.maxLength.generic.houseNumber" ->
                            MaxLengthRule(
                                stringRepository.getString(R.string.manage_address_street_number_invalid_error),
                                value.toInt()
                            )
                        "validation.rule.optional.dto.houseNumber.addressForm" ->
                            RequiredRule(
                                stringRepository.getString(R.string.mykonos_personal_info_house_number_empty_error),
                                value.toBoolean()
                            )
                        else -> throw AppException.UnknownException("Unknown validation rule $name")
                    }
                }

                "GuestCreateAccount" -> {
                    // Same three keys as above, with guest account messages. An unknown key throws
                    // with its name in the message.
                    when (name) {
                        "validation.rule.pattern.generic.houseNumber" ->
                            RegexFullMatchRule(
                                stringRepository.getString(R.string.guest_create_account_street_number_invalid_error),
                                value
                            )
                        "validation.rule.maxLength.generic.houseNumber" ->
                            MaxLengthRule(
                                stringRepository.getString(R.string.guest_create_account_street_number_invalid_error),
                                value.toInt()
                            )
                        "validation.rule.optional.dto.houseNumber.addressForm" ->
                            RequiredRule(
                                stringRepository.getString(R.string.guest_create_account_house_number_empty_error),
                                value.toBoolean()
                            )
                        else -> throw AppException.UnknownException("Unknown validation rule $name")
                    }
                }

                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        } as List<Validator<T>>
}
