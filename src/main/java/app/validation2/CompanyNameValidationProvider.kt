/*
 * Maps configured company name rules into validators for three screen scopes: AccountDetails,
 * ManageAddress and AdditionalDetails. queryEntries fetches the values of the requested rule keys
 * and turns each key into one rule. It chooses the error message by scope, so the same key gives a
 * different message on each screen. Only AdditionalDetails knows the maximum-length key and the
 * invoice form key, and any other scope or key throws AppException.UnknownException.
 */
package app.validation2

import be.dralera.my.R
import app.callables2.ConfigurationRepository
import data.Validator
import app.address.error.AppException
import javax.inject.Inject
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.MaxLengthRule
import app.validation3.RegexFullMatchRule
import app.validation3.RequiredRule

class CompanyNameValidationProvider @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {

    override fun getSourceName() = "companyName"

    /**
     * Every entry yields exactly one validator, so the result has as many items as the settings
     * map. Within AdditionalDetails the pattern and maximum-length rules share one invalid-format
     * message, and both optional keys share one missing message.
     */
    override fun <T> queryEntries(
        scope: String,
        configRuleKeys: List<String>
    ): List<Validator<T>> {
        // blockingGet holds the calling thread until the repository delivers the key-to-value map.
        val settings = configurationRepository.getSettings(configRuleKeys).blockingGet()

        // Each value is parsed by rule type. For a RequiredRule, "true" in any case gives true and
        // anything else gives false. The maximum length uses toInt(), which throws
        // NumberFormatException for text such as "40a", and a pattern value is passed on as is.
        return settings.entries.map { (key, path) ->
            when (scope) {
                "AccountDetails" -> when (key) {
                    "validation.rule.optional.GroceryCompanyCustomer.companyName" -> RequiredRule(
                        stringRepository.getString(R.string.my_account_details_company_name_missed_error),
                        path.toBoolean()
                    )

                    "validation.rule.pattern.generic.companyName" -> RegexFullMatchRule(
                        stringRepository.getString(R.string.my_account_details_invalid_format_error),
                        path
                    )

                    else -> throw AppException.UnknownException("Unknown validation rule")
                }

                "ManageAddress" -> when (key) {
                    "validation.rule.optional.GroceryCompanyCustomer.companyName" -> RequiredRule(
                        stringRepository.getString(R.string.manage_address_company_name_missing_error),
                        path.toBoolean()
                    )

                    "validation.rule.pattern.generic.companyName" -> RegexFullMatchRule(
                        (stringRepository.getString(R.string.manage_address_company_name_invalid_error)),
                        path
                    )

                    else -> throw AppException.UnknownException("Unknown validation rule")
                }

                "AdditionalDetails" -> when (key) {
                    "validation.rule.pattern.generic.companyName" -> RegexFullMatchRule(
                        stringRepository.getString(R.string.additional_details_company_name_invalid_error),
                        path
                    )

                    "validation.rule.maxLength.generic.companyName" -> MaxLengthRule(
                        stringRepository.getString(R.string.additional_details_company_name_invalid_error),
                        path.toInt()
                    )

                    "validation.rule.optional.GroceryCompanyCustomer.companyName" -> RequiredRule(
                        stringRepository.getString(R.string.additional_details_company_name_missed_error),
                        path.toBoolean()
                    )

                    "validation.rule.optional.dto.companyName.invoiceDataHarvestingForm" -> RequiredRule(
                        stringRepository.getString(R.string.additional_details_company_name_missed_error),
                        path.toBoolean()
                    )

                    else -> throw AppException.UnknownException("Unknown validation rule")
                }

                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }
}
