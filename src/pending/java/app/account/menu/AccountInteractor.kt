package app.account.menu

import app.featuretoggles.usecase.GetCurrentFeatureToggleValueUseCase
import app.logout.LogOutUseCase
import app.navigation.screen.SaveNavigationScreenUseCase
import app.user.GetGeneralUserInfoUseCase
import app.user.GetLocalFullUserDataUseCase
import javax.inject.Inject

/**
 * Bundles the account use cases into one injected dependency. saveNavigationScreenUseCase is a
 * plain parameter, not a property, so it cannot be reached afterwards.
 */
class AccountInteractor @Inject constructor(val getAccountMenuUseCase: AccountMenuUseCase,
                                            val getGeneralUserInfoUseCase: GetGeneralUserInfoUseCase,
                                            val logoutUseCase: LogOutUseCase,
                                            val getLocalFullUserDataUseCase: GetLocalFullUserDataUseCase,
                                            saveNavigationScreenUseCase: SaveNavigationScreenUseCase,
                                            val getCurrentFeatureToggleValueUseCase: GetCurrentFeatureToggleValueUseCase
)
