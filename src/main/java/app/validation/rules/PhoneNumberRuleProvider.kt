/*
 * Shared base for phone-number validation providers. queryEntries maps each configured setting to
 * a required-phone PredicateRule for the scope and always appends one more validator that checks
 * the number's format against country reference data. Subclasses only supply getSourceName, so
 * every phone field accepts the same scopes and keys.
 */
package app.validation.rules

import app.address.error.AppException.UnknownException
import app.callables2.ConfigurationRepository
import app.data2.LocaleMappings
import app.lookup.LookupService
import app.misc.isTrue
import app.platform.StringProvider
import app.validation3.PasswordValidator
import app.validation3.PredicateRule
import be.dralera.core.model.reference.PhoneNumberItem
import be.dralera.feature.validation.R
import data.Validator
import refdata.RefDataSource
import validation.fields.Validatable

abstract class PhoneNumberRuleProvider(
    private val configurationRepository: ConfigurationRepository,
    private val stringRepository: StringProvider,
    private val refDataRepository: RefDataSource,
    private val regexValidator: PasswordValidator,
    private val refDataMapper: LocaleMappings
) : LookupService {

    @Suppress("UNCHECKED_CAST")
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> {
        // Settings are fetched with blockingGet on the caller's thread, and the value text becomes
        // true only when it reads "true" in any letter case.
        val rules = configurationRepository.getSettings(configRuleKeys)
            .blockingGet()
            .map { (rule, value) ->
                val isPhoneNumberRequired = value.toBoolean()
                // Each accepted scope recognises only the mobileNumber key and differs only in its
                // error message and selector object; any other scope or key throws, so no
                // validators are returned.
                when(scope) {
                    "CreateAccount" -> when (rule) {
                        "validation.rule.optional.GroceryCustomer.mobileNumber" ->
                            PredicateRule<PhoneNumberItem>(
                                errorMessage = stringRepository[R.string.create_account_phone_missed_error],
                                alwaysValid = isPhoneNumberRequired,
                                predicate = CreateAccountPhoneSelector
                            ) as Validator<T>
                        else -> throw UnknownException("Unknown validation rule")
                    }
                    "AccountDetails" -> when (rule) {
                        "validation.rule.optional.GroceryCustomer.mobileNumber" ->
                            PredicateRule<PhoneNumberItem>(
                                errorMessage = stringRepository[R.string.my_account_details_mobile_number_missed_error],
                                alwaysValid = isPhoneNumberRequired,
                                predicate = AccountDetailsPhoneSelector
                            ) as Validator<T>
                        else -> throw UnknownException("Unknown validation rule")
                    }
                    "IbizaPersonalInfoAccount" -> when (rule) {
                        "validation.rule.optional.GroceryCustomer.mobileNumber" ->
                            PredicateRule<PhoneNumberItem>(
                                errorMessage = stringRepository[R.string.my_account_details_mobile_number_missed_error],
                                alwaysValid = isPhoneNumberRequired,
                                predicate = PersonalInfoPhoneSelector
                            ) as Validator<T>
                        else -> throw UnknownException("Unknown validation rule")
                    }
                    else -> {
                        throw UnknownException("Unknown field configuration")
                    }
                }
            }

        // The format validator is appended even when no setting produced a rule. Its validate must
        // receive a PhoneNumberItem or null, because o is cast to that type, and its errorMessage
        // is read once when this object is created.
        return rules + object : Validator<T> {

            override val errorMessage = stringRepository[R.string.create_account_phone_invalid_error]

            // Matches the number against the phone structure of the country whose phone code equals the prefix
            // An empty number passes here only where a configured rule makes the phone optional.
            override fun validate(o: T): Boolean = (rules.any { (it as? Validatable)?.isValid() == true } && (o as PhoneNumberItem?)?.phoneNumber.isNullOrEmpty()) || isTrue((o as PhoneNumberItem?)?.let { number ->
                val phoneCodePattern = refDataRepository.loadRefData(1)
                    .map(refDataMapper::mapCountries)
                    .blockingGet()
                    .firstOrNull { country ->
                        country.phoneCode == number.prefix
                    }
                    ?.phoneNumberStructure.orEmpty()
                // The pattern comes from the first country, in reference-data order, whose
                // phoneCode equals the prefix, and orEmpty stands in when no country matches or it
                // has no structure. The reference data is loaded and blocked on again in every
                // validate call.
                regexValidator.fullMatch(number.phoneNumber, phoneCodePattern)
            })
        }
    }

    /**
     * Passes only when the item exists and its phoneNumber is non-empty: a null item or null
     * number makes isNullOrEmpty true and the result false, while a number of "123" gives true.
     */
    object CreateAccountPhoneSelector : (PhoneNumberItem?) -> Boolean {
        override fun invoke(item: PhoneNumberItem?): Boolean = !item?.phoneNumber.isNullOrEmpty()
    }

    /**
     * Same test as CreateAccountPhoneSelector; used for the AccountDetails scope.
     */
    object AccountDetailsPhoneSelector : (PhoneNumberItem?) -> Boolean {
        override fun invoke(item: PhoneNumberItem?): Boolean = !item?.phoneNumber.isNullOrEmpty()

    }

    /**
     * Same test as CreateAccountPhoneSelector; used for the IbizaPersonalInfoAccount scope.
     */
    object PersonalInfoPhoneSelector : (PhoneNumberItem?) -> Boolean {
        override fun invoke(item: PhoneNumberItem?): Boolean = !item?.phoneNumber.isNullOrEmpty()
    }
}
