/*
 * Injected bundle of the use cases, mappers and validators the loyalty link screen needs, each
 * exposed under a property so the callbacks in this package can reach them through one object.
 * Only cardNumberField has logic: it lazily builds the validator for the loyalty card number
 * field.
 */
package loyalty.link2

import app.async.tasks.ConfigurationLookupUseCase
import app.checkout2.FieldValidator
import app.config3.ConfigurationLoader
import app.helpandsupport.GetSupportPhoneNumberUseCase
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import legal.LoadLegalPageContentUseCase
import app.user.FullUserInfoUseCase
import app.userprefs.LoadSelroRelUseCase
import app.validation.PrivacyPolicyRule
import app.validation2.LoyaltyCardValidationProvider
import cart.factory.ListUtils
import javax.inject.Inject
import javax.inject.Named
import loyalty.support.OptGroupMapper

class LoyaltyLinkUseCases @Inject constructor(
    loyaltyCardFieldValidationFactory: LoyaltyCardValidationProvider,
    getRulesUseCase: ConfigurationLookupUseCase,
    getSelroRelUseCase: LoadSelroRelUseCase,
    loadConfigurationUseCase: ConfigurationLoader,
    loyaltyPrefsMapper: OptGroupMapper,
    linkLoyaltyUseCase: LinkLoyaltyUseCase,
    @Named("Loyaltyprivacy_policy") privacyPolicyValidator: PrivacyPolicyRule,
    getSupportPhoneNumberUseCase: GetSupportPhoneNumberUseCase,
    loadLegalPageContentUseCase: LoadLegalPageContentUseCase,
    getLoyaltyUseCase: GetLoyaltyUseCase,
    getAccountDetailsUseCase: FullUserInfoUseCase,
    saveLoyaltyUseCase: SaveLoyaltyUseCase
) {

    val cardFieldValidationFactory = loyaltyCardFieldValidationFactory
    val getRulesUseCase = getRulesUseCase
    val getSelroRelUseCase = getSelroRelUseCase
    val loadConfigurationUseCase = loadConfigurationUseCase
    val loyaltyPrefsMapper = loyaltyPrefsMapper
    val linkLoyaltyUseCase = linkLoyaltyUseCase
    val privacyPolicyValidator = privacyPolicyValidator
    val getSupportPhoneNumberUseCase = getSupportPhoneNumberUseCase
    val loadLegalPageContentUseCase = loadLegalPageContentUseCase
    val getLoyaltyUseCase = getLoyaltyUseCase
    val getAccountDetailsUseCase = getAccountDetailsUseCase
    val saveLoyaltyUseCase = saveLoyaltyUseCase

    /**
     * Built on first access and then reused. The card-number rules are looked up only once per
     * instance.
     */
    val cardNumberField: Lazy<FieldValidator<*>> =
        lazy {
            // These are the exact-length and pattern rules for the card number. The exact-length
            // key is the same one LoyaltyConfigApplier reads to set errorCode.
            val rulesNames = ListUtils.asList<String>(
                arrayOf<String>(
                    "validation.rule.exactLength.generic.loyaltyCardNumber",
                    "validation.rule.pattern.generic.loyaltyCardNumber"
                )
            )
            // The validator is registered under the field name "loyaltyCardNumber", which is the
            // subject ServerErrorMapper checks for. Its entries come from the "Loyalty" group for
            // the two rule names.
            FieldValidator<String>(
                "loyaltyCardNumber",
                this.cardFieldValidationFactory
                    .queryEntries("Loyalty", rulesNames)
            )
        }
}
