/*
 * Builds loyalty card validators from configuration settings. It loads the requested rule keys,
 * then maps each returned entry to an exact-length, regex full-match or not-blank rule, each with
 * a localized error message. Only the VALIDATION_SOURCE scope is handled. Another scope throws as
 * soon as an entry is mapped, while an empty settings map returns an empty list for any scope.
 */
package app.loyalty.validation

import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.ExactLengthRule
import app.validation3.NotBlankRule
import app.validation3.RegexFullMatchRule
import app.address.error.AppException
import be.dralera.feature.campaign.details.R
import data.Validator
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoyaltyCardFieldValidatorFactory @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {

    override fun getSourceName(): String = "loyaltyCardNumber"

    /**
     * The mapped list is cast to List<Validator<T>> unchecked, so the caller must request a T that
     * these rules can validate.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> queryEntries(
        scope: String,
        configRuleKeys: List<String>
    ): List<Validator<T>> {
        // The configured rules are loaded synchronously on the io scheduler
        val settings = configurationRepository.getSettings(configRuleKeys)
            .subscribeOn(Schedulers.io())
            .blockingGet()
        return settings.map { mapEntry ->
                val key = mapEntry.key
                val value = mapEntry.value
                when (scope) {
                    VALIDATION_SOURCE -> {
                        when {
                            key == CARD_EXACT_LENGTH_KEY -> {
                                // The setting value is parsed as an integer. For example, "12"
                                // passes 12 both into the formatted message and into the rule. A
                                // non-numeric value makes toInt throw NumberFormatException.
                                ExactLengthRule(
                                    stringRepository.getFormattedString(
                                        R.string.velsario_share_body_label_carderror_invalidlengthinput,
                                        value.toInt()
                                    ),value.toInt()
                                )
                            }
                            key == CARD_REGEX_KEY -> {
                                // The setting value itself is used as the pattern.
                                RegexFullMatchRule(
                                    stringRepository.getString(R.string.velsario_share_body_label_carderror_invalidinput),
                                    value
                                )
                            }
                            else -> {
                                // Any other returned key falls back to a not-blank check.
                                NotBlankRule(
                                    stringRepository.getString(R.string.velsario_share_body_label_carderror_emptyinput)
                                )
                            }
                        }
                    }
                    else -> {
                        throw AppException.UnknownException("Unknown field configuration")
                    }
                }
            } as List<Validator<T>>
    }
}

/**
 * Field name that the validation provider's fetch matches before validating.
 */
internal const val NUMBER_CARD = "loyaltyCardNumber"
internal const val VALIDATION_SOURCE = "CampaignGiftStickersCard"
internal const val CARD_EXACT_LENGTH_KEY = "validation.rule.exactLength.generic.loyaltyCardNumber"
internal const val CARD_REGEX_KEY = "validation.rule.pattern.generic.loyaltyCardNumber"
