/*
 * Gathers the dependencies the account menu screen needs into one injected object.
 * AccountMenuViewModel and GetAccountMenuInvoker reach them through its properties instead of
 * taking each one themselves.
 */
package app.account.menu

import app.featuretoggles.FeatureToggleFlowByType
import app.navigation3.NavigationScreenLookup
import app.user.ClearLoginStateUseCase
import app.user.GetGeneralUserInfoUseCase
import app.params.CustomizedParamsConverter
import javax.inject.Inject

/**
 * There is no body; every parameter declared with val becomes a public property, and that is how
 * callers read getAccountMenuUseCase and the toggle use case.
 */
class AccountInteractor @Inject constructor(val getAccountMenuUseCase: AccountMenuUseCase,
                                            val getGeneralUserInfoUseCase: GetGeneralUserInfoUseCase,
                                            val logoutUseCase: CustomizedParamsConverter,
                                            val getLocalFullUserDataUseCase: ClearLoginStateUseCase,
                                            saveNavigationScreenUseCase: NavigationScreenLookup,
                                            val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType
)
