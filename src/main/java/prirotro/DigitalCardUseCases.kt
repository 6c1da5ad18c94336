/*
 * Gathers the use cases, mappers and validators of the digital card request flow into one injected
 * holder. Helpers such as SelroRelMapper and RequestLoyaltyCardCallable take this single
 * dependency and read only the member they need.
 */
package prirotro

import app.async.tasks.ConfigurationLookupUseCase
import app.config3.ConfigurationLoader
import app.helpandsupport.GetSupportPhoneNumberUseCase
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import app.loyalty6.RequestDigitalCardUseCase
import loyalty.support.OptGroupMapper
import app.userprefs.LoadSelroRelUseCase
import app.user.FullUserInfoUseCase
import app.validation.PrivacyPolicyRule
import legal.LoadLegalPageContentUseCase
import javax.inject.Inject
import javax.inject.Named

/**
 * Built by the injector. The privacy policy rule is the instance bound under the name
 * Loyaltyprivacy_policy, not an unqualified binding.
 */
class DigitalCardUseCases @Inject constructor(
    val getRulesUseCase: ConfigurationLookupUseCase,
    val getSelroRelUseCase: LoadSelroRelUseCase,
    val loyaltyPrefsMapper: OptGroupMapper,
    val loadConfigurationUseCase: ConfigurationLoader,
    val requestPriroTroCardUseCase: RequestDigitalCardUseCase,
    val loadLegalPageContentUseCase: LoadLegalPageContentUseCase,
    @param:Named("Loyaltyprivacy_policy")
    val privacyPolicyValidator: PrivacyPolicyRule,
    val getLoyaltyUseCase: GetLoyaltyUseCase,
    val getSupportPhoneNumberUseCase: GetSupportPhoneNumberUseCase,
    val getAccountDetailsUseCase: FullUserInfoUseCase,
    val saveLoyaltyUseCase: SaveLoyaltyUseCase
)
