/*
 * Builds validators for the login identifier field on the LoginPage scope, where a feature setting
 * decides whether the field takes only an e-mail or also a phone number. queryEntries first
 * fetches the rule values and that flag together, then picks error messages by the flag. With the
 * flag on, the pattern rule also loads reference data and the current address to find the country,
 * and reads an international phone pattern. As a result, one call can block on several repository
 * reads.
 */
package app.validation2

import app.address5.AddressRepository
import be.dralera.my.R
import app.callables2.ConfigurationRepository
import data.Validator
import app.address.error.AppException
import javax.inject.Inject
import app.lookup.LookupService
import app.platform.StringProvider
import refdata.RefDataSource
import app.validation3.AnyOfRule
import app.validation3.MaxLengthRule
import app.validation3.PatternListRule
import app.validation3.RegexFullMatchRule
import app.validation3.RequiredRule
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class LoginEmailValidationProvider @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val stringRepository: StringProvider,
    private val addressRepository: AddressRepository,
    private val referenceDataRepository: RefDataSource
) : LookupService {

    override fun getSourceName() = "uid"

    override fun <T> queryEntries(
        scope: String,
        configRuleKeys: List<String>
    ): List<Validator<T>> {
        val countrySettings = configurationRepository.getSettings(configRuleKeys)
        // A missing setting falls back to "false", so the phone option stays off unless the
        // setting exists and reads "true".
        val isNephewNumberSetting = configurationRepository.getSetting("email.or.phone.number.identification.enabled")
            .toSingle("false")

        // Both reads are combined into one pair and subscribed on the io scheduler, but
        // blockingGet still holds the calling thread until both emit.
        val resolvedSettings = Single.zip(
            countrySettings,
            isNephewNumberSetting,
        ) { countrySettings, isNephewNumberSetting ->
            countrySettings to isNephewNumberSetting.toBoolean()
        }.subscribeOn(Schedulers.io())
            .blockingGet()

        val settings = resolvedSettings.first
        val isNephewNumberSettings = resolvedSettings.second
        // Each entry yields one validator. The RequiredRule flag is fixed at false and ignores the
        // configured value, and path.toInt() throws for a non-numeric maximum length.
        return settings.entries.map { (key, path) ->
            when (scope) {
                "LoginPage" -> when (key) {
                    "validation.rule.optional.GroceryCustomer.email" -> RequiredRule(
                        if (isNephewNumberSettings) {
                            stringRepository.getString(R.string.sign_in_email_or_phone_empty_state_error_message)
                        } else {
                            stringRepository.getString(R.string.sign_in_email_missed_error)
                        },
                        false
                    )

                    "validation.rule.maxLength.generic.email" -> MaxLengthRule(
                        if (isNephewNumberSettings) {
                            stringRepository.getString(R.string.sign_in_email_or_phone_invalid_state_error_message)
                        } else {
                            stringRepository.getString(R.string.sign_in_email_invalid_error)
                        },
                        path.toInt()
                    )

                    "validation.rule.pattern.generic.email" -> {
                        // With the flag off, the configured pattern alone decides validity.
                        if (!isNephewNumberSettings) {
                            RegexFullMatchRule(
                                stringRepository.getString(R.string.sign_in_email_invalid_error),
                                path
                            )
                        } else if (isNephewNumberSettings) {
                            // The first address emission must equal the isoCode of a country in
                            // the reference data. Otherwise error() throws IllegalStateException,
                            // and an address stream that completes without emitting fails too;
                            // blockingGet rethrows either failure out of queryEntries.
                            val getCountry = Single.zip(
                                referenceDataRepository.loadRefData(1),
                                addressRepository.observeAddresses().firstOrError(),
                            ) { first, second ->
                                val country = first.countries.find {
                                    it.isoCode == second
                                } ?: error("Could not find country with iso code $second.")
                                country
                            }.blockingGet()

                            // A missing international pattern becomes an empty string, and the
                            // country pattern likewise falls back to an empty string when
                            // phoneNumberStructure is null.
                            val phoneNumberPattern: String = configurationRepository.getSetting(
                                "validation.rule.pattern.generic.international.phone.number"
                            ).blockingGet() ?: ""
                            // Valid when the input matches an international number, the country's number or an e-mail
                            AnyOfRule(
                                stringRepository.getString(R.string.sign_in_email_or_phone_invalid_state_error_message),
                                listOf(
                                    PatternListRule(listOf(phoneNumberPattern)) { str ->
                                        str.startsWith("+")
                                    },
                                    RegexFullMatchRule(getCountry?.phoneNumberStructure ?: ""),
                                    RegexFullMatchRule(path)
                                )
                            )
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                    }

                    else -> throw AppException.UnknownException("Unknown field configuration")
                }

                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }
}
