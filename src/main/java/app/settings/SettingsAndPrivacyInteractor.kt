/*
 * Gathers every use case the settings screen needs into one injected holder. The view model, the
 * request combiner and the menu-loading functions all reach them through this single reference. It
 * has no state or logic of its own. profileAvailabilityChecker alone may be null, and the view
 * model then uses false for profile availability.
 */
package app.settings

import app.consent.status.CountryCheck
import app.featuretoggles.FeatureToggleFlowByType
import app.language.GetSelectedLanguageUseCase
import app.user.GetUserLanguageUseCase
import domain.auth.GuestStatusUseCase
import legal.LoadLegalPageContentUseCase
import language.LoadLanguagesUseCase
import sdk.connection.SdkManager
import javax.inject.Inject

class SettingsAndPrivacyInteractor @Inject constructor(
    val getSettingsAndPrivacyMenuUseCase: GetSettingsAndPrivacyMenuUseCase,
    val getVersionUseCase: GetVersionUseCase,
    val checkLoginStateUseCase: GuestStatusUseCase,
    val getAppLanguageUseCase: GetSelectedLanguageUseCase,
    val loadLanguagesUseCase: LoadLanguagesUseCase,
    val loadLegalPageContentUseCase: LoadLegalPageContentUseCase,
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    val getUserCommLanguageUseCase: GetUserLanguageUseCase,
    val getCanaryModeStateUseCase: GetCanaryModeStateUseCase,
    val updateCanaryModeUseCase: UpdateCanaryModeUseCase,
    val getIsConsentEnabledUseCase: CountryCheck,
    val profileAvailabilityChecker: SdkManager?
)
