/*
 * Builds validators for the delivery instructions field and accepts only the ManageAddress scope
 * and its optional rule key. queryEntries fetches the requested settings and maps each entry to a
 * RequiredRule with a localized message.
 */
package app.validation2

import be.dralera.my.R
import app.callables2.ConfigurationRepository
import data.Validator
import app.address.error.AppException
import javax.inject.Inject
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.RequiredRule

class DeliveryInstructionsValidationProvider @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {

    override fun getSourceName() = "deliveryInstructions"

    override fun <T> queryEntries(
        scope: String,
        configRuleKeys: List<String>
    ): List<Validator<T>> {
        // Blocks until the settings arrive.
        val settings = configurationRepository.getSettings(configRuleKeys).blockingGet()
        // The rule flag is path.toBoolean(), so only "true" in any letter case sets it. Any other
        // scope or key throws AppException.UnknownException.
        return settings.entries.map { (key, path) ->
            when (scope) {
                "ManageAddress" -> when (key) {
                    "validation.rule.optional.generic.deliveryInstructions" -> RequiredRule(
                        (stringRepository.getString(R.string.manage_address_delivery_instructions_missing_error)),
                        path.toBoolean()
                    )

                    else -> throw AppException.UnknownException("Unknown validation rule")
                }
                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }
}
