/*
 * Builds VAT-number validators for the "vatNumber" source from configuration. The settings for the
 * requested keys are fetched by blocking on the repository, and each key/value pair becomes one
 * validator, chosen first by scope and then by key. Pattern keys give a RegexFullMatchRule with
 * the value passed through. Optional keys give a RequiredRule with the value parsed as a flag. An
 * unknown scope or key throws AppException.UnknownException.
 */
package app.validation.rules

import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.RegexFullMatchRule
import app.validation3.RequiredRule
import be.dralera.feature.validation.R
import data.Validator
import javax.inject.Inject

class VatNumberRules @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {

    override fun getSourceName() = "vatNumber"

    /**
     * An empty settings result returns an empty list without the scope ever being checked.
     */
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> =
        configurationRepository.getSettings(configRuleKeys).blockingGet().map { (entryKey, value) ->
            when (scope) {
                "AccountDetails" -> {
                    // Only two keys are accepted here; the invoiceDataHarvestingForm key throws in
                    // this scope even though AdditionalDetails takes it.
                    when (entryKey) {
                        "validation.rule.pattern.GroceryCompanyCustomer.vatNumber" -> {
                            RegexFullMatchRule(
                                stringRepository.getString(R.string.my_account_details_vat_invalid_error),
                                value
                            )
                        }
                        "validation.rule.optional.GroceryCompanyCustomer.vatNumber" -> {
                            // value.toBoolean() is true only for "true" ignoring case; "false",
                            // "1" or blank all give false.
                            RequiredRule(
                                stringRepository.getString(R.string.my_account_details_vat_missed_error),
                                value.toBoolean()
                            )
                        }
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                "AdditionalDetails" -> {
                    // This scope accepts three keys. The plain optional key and the
                    // invoiceDataHarvestingForm key both produce a RequiredRule, each with its own
                    // error text, so asking for both yields two RequiredRule instances.
                    when (entryKey) {
                        "validation.rule.pattern.GroceryCompanyCustomer.vatNumber" -> {
                            RegexFullMatchRule(
                                stringRepository.getString(R.string.additional_details_vat_invalid_error),
                                value
                            )
                        }
                        "validation.rule.optional.GroceryCompanyCustomer.vatNumber" -> {
                            RequiredRule(
                                stringRepository.getString(R.string.my_account_details_vat_missed_error),
                                value.toBoolean()
                            )
                        }
                        "validation.rule.optional.GroceryCompanyCustomer.vatNumber.invoiceDataHarvestingForm" -> {
                            RequiredRule(
                                stringRepository.getString(R.string.additional_details_vat_missed_error),
                                value.toBoolean()
                            )
                        }
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
}
