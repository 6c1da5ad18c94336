package app.loyalty

import app.featuretoggles.FeatureToggleFlowByType
import app.featuretoggles.ToggleValueSourceH
import app.user.FullUserInfoUseCase
import app.bindings.CartCountObservable
import app.inject.factory.ClearLoyaltyCacheUseCase
import app.inject.factory.GetLoyaltyProfileUseCase
import app.inject.factory.GetLoyaltyUseCase
import app.navigation3.NavigationScreenLookup
import domain.auth.GuestStatusUseCase
import javax.inject.Inject

/**
 * The branch classes take this single holder and read only what they need: getLoyaltyUseCase,
 * clearLoyaltyCacheUseCase, getCachedLoyaltyCardUseCase and getAccountDetailsUseCase.
 */
class MoreMenuDependencies @Inject constructor(
    val checkLoginStateUseCase: GuestStatusUseCase,
    val moreMenuUseCase: MoreMenuUseCase,
    val getLoyaltyUseCase: GetLoyaltyUseCase,
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    val clearLoyaltyCacheUseCase: ClearLoyaltyCacheUseCase,
    val loginV2EnableUseCase: ToggleValueSourceH,
    val checkDispatchEmptyTypeUseCase: CartCountObservable,
    val getCachedLoyaltyCardUseCase: GetLoyaltyProfileUseCase,
    val saveNavigationScreenUseCase: NavigationScreenLookup,
    val getAccountDetailsUseCase: FullUserInfoUseCase
)
