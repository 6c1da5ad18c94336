/*
 * Groups the injected use cases and loaders the profile menu needs into one constructor-injected
 * holder, so ProfileMenuUseCaseLambda takes a single dependency. It has no behaviour of its own.
 */
package profilemenu

import javax.inject.Inject
import domain.auth.GuestStatusUseCase
import app.user.FetchUserInfoUseCase
import app.params.CustomizedParamsConverter
import benefits.BenefitAvailabilityChecker
import legal.LoadLegalPageContentUseCase
import app.config3.ConfigurationLoader

internal class ProfileMenuInteractor @Inject constructor(
    val checkLoginStateUseCase: GuestStatusUseCase,
    val getProfileMenuUseCase: GetProfileMenuUseCase,
    val getEmployeeFlagUseCase: FetchUserInfoUseCase,
    val logoutUseCase: CustomizedParamsConverter,
    val loyaltyBenefitChecker: BenefitAvailabilityChecker,
    val loadLegalPageContentUseCase: LoadLegalPageContentUseCase,
    val loadConfigurationUseCase: ConfigurationLoader
)
