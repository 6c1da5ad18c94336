package app.loyalty.login

import app.checkout2.SupportPhoneNumberUseCase
import app.data2.RetalixErrorMapper
import app.featuretoggles.FeatureToggleFlowByType
import app.inject.factory.GetLoyaltyUseCase
import app.inject.factory.SaveLoyaltyUseCase
import app.navigation3.NavigationScreenFetcher
import app.user.TokenFlagClearer
import featuretoggle.usecase.FeatureToggleCheckUseCase
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import io.reactivex.Single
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
) {
    /**
     * Where the blocked-card and disabled-user dialogs send the user for help: the support phone
     * number, opened as a link by the login navigator.
     */
    val helpLink: String get() = getSupportPhoneNumberUseCase.execute(null)

    /** The user's loyalty status, read fresh on every access. */
    val loyaltyStatus: Single<Loyalty> get() = getLoyaltyUseCase.execute(null)
}
