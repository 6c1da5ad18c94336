/*
 * Turns configured rule entries for an email input into validators, choosing each validator's type
 * and error text by the screen scope the caller names. A caller passes a scope and a list of
 * configuration keys. queryEntries loads the matching settings from ConfigurationRepository,
 * blocks until they arrive, and converts every entry through a two-level when: first on scope,
 * then on the entry key. The entry value supplies the rule's parameter (a length, a pattern or a
 * flag), and StringProvider supplies the message text. getSourceName gives the identifier this
 * LookupService reports.
 */
package app.validation.rules

import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import be.dralera.feature.validation.R
import app.platform.StringProvider
import app.validation3.MaxLengthRule
import app.validation3.NotBlankRule
import app.validation3.RegexFullMatchRule
import app.validation3.RequiredRule
import data.Validator
import javax.inject.Inject

/**
 * Holds no state beyond its two injected collaborators, so one instance can serve any number of
 * scopes and calls. getSettings is called again on every queryEntries call, and nothing is cached
 * here. The scope table works as an allow-list at both levels. A scope must appear in the outer
 * when, and each requested key must appear in that scope's inner when. Otherwise the whole call
 * fails with AppException.UnknownException and no partial list is returned. A new screen therefore
 * needs its own branch here before its keys can be requested.
 */
class EmailValidationRules @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository,
) : LookupService {

    /**
     * Returns the constant "uid", independent of scope or keys, even though every key handled here
     * ends in .email. Callers that look this provider up by source name must use "uid", not the
     * email suffix.
     */
    override fun getSourceName(): String = "uid"

    /**
     * Blocks the calling thread on blockingGet, so it must not run where blocking is disallowed;
     * an error from getSettings surfaces here as a thrown exception. Each entry yields exactly one
     * validator, in the order the settings come back. If no settings come back, the lambda never
     * runs, so even an unknown scope returns an empty list instead of throwing. A non-numeric
     * maxLength value makes toInt throw NumberFormatException. A flag becomes true only for "true"
     * in any letter case: "TRUE" gives allowBlank = true, while "yes" gives false. The final cast
     * is unchecked, so T is never verified against the rule types.
     */
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> =
        configurationRepository.getSettings(configRuleKeys).blockingGet().map { entry ->
            @Suppress("UNCHECKED_CAST")
            when (scope) {
                "CreateAccount" ->
                    when (entry.key) {
                        "validation.rule.maxLength.generic.email" -> MaxLengthRule(
                            errorMessage = stringRepository.getString(R.string.create_account_email_invalid_error),
                            maxLength = entry.value.toInt(),
                        )
                        "validation.rule.pattern.generic.email" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(R.string.create_account_email_invalid_error),
                            regex = entry.value,
                        )
                        "validation.rule.optional.GroceryCustomer.email" -> RequiredRule(
                            errorMessage = stringRepository.getString(R.string.create_account_email_missed_error),
                            allowBlank = entry.value.toBoolean(),
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }

                "Loyalty" ->
                    when (entry.key) {
                        "validation.rule.maxLength.generic.email" -> MaxLengthRule(
                            errorMessage = stringRepository.getString(R.string.change_email_warning),
                            maxLength = entry.value.toInt(),
                        )
                        "validation.rule.pattern.generic.email" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(R.string.change_email_warning),
                            regex = entry.value,
                        )
                        "validation.rule.optional.GroceryCustomer.email" -> NotBlankRule(
                            errorMessage = stringRepository.getString(R.string.change_email_empty_email),
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }

                "EmailHarvesting" -> {
                    // EmailHarvesting uses one message for the length and pattern rules. For the
                    // optional key it builds a NotBlankRule and ignores that entry's value, so the
                    // configured flag has no effect here. Loyalty, ChangeEmail and
                    // MykonosEmailAdding do the same. CreateAccount, GuestCreateAccount and
                    // IbizaWelcomeEmailCheck instead pass the value to RequiredRule.allowBlank,
                    // while IbizaCreateAccount, CampaignGiftStickersEmail and
                    // ViewRenmeNoInviteMember fix allowBlank to false. Pattern keys differ as
                    // well: only GuestCreateAccount accepts both generic and basic,
                    // CampaignGiftStickersEmail and IbizaWelcomeEmailCheck accept only basic, and
                    // the rest accept only generic, so requesting the other one throws.
                    when (entry.key) {
                        "validation.rule.maxLength.generic.email" -> MaxLengthRule(
                            errorMessage = stringRepository.getString(R.string.cart_harvesting_alert_invalid_format_email_body),
                            maxLength = entry.value.toInt(),
                        )
                        "validation.rule.pattern.generic.email" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(R.string.cart_harvesting_alert_invalid_format_email_body),
                            regex = entry.value,
                        )
                        "validation.rule.optional.GroceryCustomer.email" -> NotBlankRule(
                            errorMessage = stringRepository.getString(R.string.change_email_empty_email),
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }

                "ChangeEmail", "MykonosEmailAdding" ->
                    when (entry.key) {
                        "validation.rule.maxLength.generic.email" -> MaxLengthRule(
                            errorMessage = stringRepository.getString(R.string.change_email_warning),
                            maxLength = entry.value.toInt(),
                        )
                        "validation.rule.pattern.generic.email" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(R.string.change_email_warning),
                            regex = entry.value,
                        )
                        "validation.rule.optional.GroceryCustomer.email" -> NotBlankRule(
                            errorMessage = stringRepository.getString(R.string.change_email_empty_email),
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }

                "GuestCreateAccount" ->
                    when (entry.key) {
                        "validation.rule.maxLength.generic.email" -> MaxLengthRule(
                            errorMessage = stringRepository.getString(R.string.guest_create_account_email_invalid_error),
                            maxLength = entry.value.toInt(),
                        )
                        "validation.rule.pattern.generic.email" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(R.string.guest_create_account_email_invalid_error),
                            regex = entry.value,
                        )
                        "validation.rule.pattern.basic.email" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(R.string.guest_create_account_email_invalid_error),
                            regex = entry.value,
                        )
                        "validation.rule.optional.GroceryCustomer.email" -> RequiredRule(
                            errorMessage = stringRepository.getString(R.string.guest_create_account_email_missed_error),
                            allowBlank = entry.value.toBoolean(),
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                "IbizaCreateAccount" ->
                    when (entry.key) {
                        "validation.rule.maxLength.generic.email" -> MaxLengthRule(
                            errorMessage = stringRepository.getString(
                                R.string.create_account_email_invalid_error,
                            ),
                            maxLength = entry.value.toInt(),
                        )
                        "validation.rule.pattern.generic.email" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(
                                R.string.create_account_email_invalid_error,
                            ),
                            regex = entry.value,
                        )
                        "validation.rule.optional.GroceryCustomer.email" -> RequiredRule(
                            errorMessage = stringRepository.getString(
                                R.string.create_account_email_missed_error,
                            ),
                            allowBlank = false,
                        )
                        else -> throw AppException.UnknownException("Unknown field configuration")
                    }

                "CampaignGiftStickersEmail" ->
                    when (entry.key) {
                        "validation.rule.maxLength.generic.email" -> MaxLengthRule(
                            errorMessage = stringRepository.getString(
                                R.string.velsario_share_error_inputinvalid_inline,
                            ),
                            maxLength = entry.value.toInt(),
                        )
                        "validation.rule.pattern.basic.email" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(
                                R.string.velsario_share_error_inputinvalid_inline,
                            ),
                            regex = entry.value,
                        )
                        "validation.rule.optional.GroceryCustomer.email" -> RequiredRule(
                            errorMessage = stringRepository.getString(
                                R.string.velsario_share_error_inputempty_inline,
                            ),
                            allowBlank = false,
                        )
                        else -> throw AppException.UnknownException("Unknown field configuration")
                    }

                "ViewRenmeNoInviteMember" ->
                    when (entry.key) {
                        "validation.rule.maxLength.generic.email" -> MaxLengthRule(
                            errorMessage = stringRepository.getString(
                                R.string.invite_members_email_invalid_error,
                            ),
                            maxLength = entry.value.toInt(),
                        )
                        "validation.rule.pattern.generic.email" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(
                                R.string.invite_members_email_invalid_error,
                            ),
                            regex = entry.value,
                        )
                        "validation.rule.optional.GroceryCustomer.email" -> RequiredRule(
                            errorMessage = stringRepository.getString(
                                R.string.invite_members_email_missed_error,
                            ),
                            allowBlank = false,
                        )
                        else -> throw AppException.UnknownException("Unknown field configuration")
                    }

                "IbizaWelcomeEmailCheck" ->
                    when (entry.key) {
                        "validation.rule.maxLength.generic.email" -> MaxLengthRule(
                            errorMessage = stringRepository.getString(
                                R.string.create_account_email_invalid_error,
                            ),
                            maxLength = entry.value.toInt(),
                        )
                        "validation.rule.pattern.basic.email" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(
                                R.string.create_account_email_invalid_error,
                            ),
                            regex = entry.value,
                        )
                        "validation.rule.optional.GroceryCustomer.email" -> RequiredRule(
                            errorMessage = stringRepository.getString(
                                R.string.create_account_email_missed_error,
                            ),
                            allowBlank = entry.value.toBoolean(),
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }

                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        } as MutableList<Validator<T>>

}
