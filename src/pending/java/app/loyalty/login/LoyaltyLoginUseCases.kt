package app.loyalty.login

import app.checkout2.SupportPhoneNumberUseCase
import app.data2.RetalixErrorMapper
import app.featuretoggles.FeatureToggleFlowByType
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import app.navigation3.NavigationScreenFetcher
import app.user.TokenFlagClearer
import featuretoggle.usecase.FeatureToggleCheckUseCase
import javax.inject.Inject
import onboarding.MarkWelcomeScreenShownUseCase

/**
 * Groups the login dependencies so they can be injected together. Only the parameters declared
 * with val can be read as properties.
 */
class LoyaltyLoginUseCases @Inject constructor(
    val loyaltyProgramLoginUseCase: LoyaltyLoginUseCase,
    val getSupportPhoneNumberUseCase: SupportPhoneNumberUseCase,
    val getLoyaltyUseCase: GetLoyaltyUseCase,
    val saveLoyaltyUseCase: SaveLoyaltyUseCase,
    val markTransitionFlowSkippedUseCase: MarkWelcomeScreenShownUseCase,
    val clearNavigationScreenUseCase: NavigationScreenFetcher,
    markLoyaltyOnboaringPassedUseCase: FeatureToggleCheckUseCase,
    getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    setPreGuestAccountUseCase: TokenFlagClearer,
    val retalixHttpErrorHandler: RetalixErrorMapper
)
