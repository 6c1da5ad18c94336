/*
 * Groups onboarding use cases and helpers into one injectable object, so a caller gets them all
 * through a single dependency. Most are exposed as properties. The uid check and the
 * feature-toggle use case are plain constructor parameters and are not kept as properties.
 */
package onboarding

import app.navigation3.NavigationScreenFetcher
import legal.LoadLegalPageContentUseCase
import app.taldezo.TaldeZoManager
import featuretoggle.usecase.FeatureToggleCheckUseCase
import javax.inject.Inject

class OnboardingUseCases @Inject constructor(
    val markWelcomeScreenIsShownUseCase: MarkWelcomeScreenShownUseCase,
    val markTransitionFlowScreenIsShownUseCase: MarkTransitionFlowScreenShownUseCase,
    val resetTransitionFlowUseCase: ResetTransitionFlowUseCase,
    val clearNavigationScreenUseCase: NavigationScreenFetcher,

    val checkIfEmailExistsUseCase: CheckIfEmailExistsUseCase,
    checkIfUidExistsUseCase: CheckIfUidExistsUseCase,
    val loadLegalPageContentUseCase: LoadLegalPageContentUseCase,

    val taldeZoManager: TaldeZoManager,
    markLoyaltyOnboaringPassedUseCase: FeatureToggleCheckUseCase,
)
