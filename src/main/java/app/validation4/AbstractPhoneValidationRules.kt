/*
 * Builds the validators for a phone number field from configuration settings. queryEntries fetches
 * the settings for the requested keys and turns each into a PredicateRule whose message depends on
 * the scope. It then always appends one format validator. That validator looks back at the built
 * rules to decide whether an empty number may pass, and otherwise checks the number against
 * country reference data. Subclasses supply only the source name.
 */
package app.validation4

import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.data2.LocaleMappings
import app.lookup.LookupService
import app.misc.isTrue
import app.platform.StringProvider
import app.validation3.PasswordValidator
import app.validation3.PredicateRule
import be.dralera.core.model.reference.PhoneNumberItem
import be.dralera.feature.mykonos.validation.R
import data.Validator
import refdata.RefDataSource

abstract class AbstractPhoneValidationRules(
    protected val configurationRepository: ConfigurationRepository,
    protected val stringRepository: StringProvider,
    protected val refDataRepository: RefDataSource,
    protected val regexValidator: PasswordValidator,
    protected val refDataMapper: LocaleMappings,
) : LookupService {
    /**
     * The final cast is unchecked, so callers must ask for a T compatible with PhoneNumberItem.
     * getSettings is awaited with blockingGet, so the call blocks until settings arrive.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> =
        configurationRepository.getSettings(configRuleKeys).blockingGet().map {
            val name = it.key
            val value = it.value
            // Any scope or key other than those listed throws UnknownException, so one unexpected
            // setting fails the whole list. For example, scope "GuestCreateAccount" with the
            // mobileNumber key set to "true" yields one PredicateRule with flag true plus the
            // format validator, two validators in all.
            when (scope) {
                "IbizaPersonalInfoAccount" -> {
                    when (name) {
                        "validation.rule.optional.GroceryCustomer.mobileNumber" ->
                            PredicateRule<PhoneNumberItem>(
                                stringRepository.getString(R.string.mykonos_personal_info_mobile_number_missed_error),
                                value.toBoolean()
                            ) { !it?.phoneNumber.isNullOrEmpty() }
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }

                "GuestCreateAccount" -> {
                    when (name) {
                        "validation.rule.optional.GroceryCustomer.mobileNumber" ->
                            PredicateRule<PhoneNumberItem>(
                                stringRepository.getString(R.string.guest_create_account_mobile_number_missed_error),
                                value.toBoolean()
                            ) { !it?.phoneNumber.isNullOrEmpty() }
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }

                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }.let { rules -> rules.plus(
            object : Validator<PhoneNumberItem?> {
                // This validator is added even when no settings come back. With an empty map the
                // list holds only this validator, and an empty number falls through to the country
                // check.
                override val errorMessage: String =
                    stringRepository.getString(R.string.create_account_phone_invalid_error)

                // Checks the number against the structure of the country whose phone code matches the prefix
                // An empty number passes here only where a configured rule makes the phone optional.
                override fun validate(value: PhoneNumberItem?): Boolean =
                    (rules.any { it.isValid() } && value?.phoneNumber.isNullOrEmpty()) || value?.let { item ->
                        val countries = refDataRepository.loadRefData(1).map(refDataMapper::mapCountries).blockingGet()
                        // Country data is reloaded and mapped on every validate call, blocking
                        // until it arrives. The first country whose phone code equals the prefix
                        // is used.
                        val phoneStructure = countries.find { country -> country.phoneCode == item.prefix }
                            ?.phoneNumberStructure
                            .orEmpty()
                        regexValidator.fullMatch(item.phoneNumber, phoneStructure)
                    }.isTrue()
            }
        ) } as List<Validator<T>>
}
