package app.earnpoints

import app.cart4.CartSource
import app.points3.PointsBalanceProvider
import app.checkout2.SupportPhoneNumberUseCase
import app.featuretoggles.FeatureToggleFlowByType
import app.featuretoggles.ToggleCombinedFlowSource
import app.language.GetLanguageRegionUseCase
import app.language.GetSelectedLanguageUseCase
import app.charity2.PointsBalanceDataDto
import app.navigation3.NavigationScreenLookup
import app.user.ClearLoginStateUseCase
import domain.auth.GuestStatusUseCase
import priderel.ObserveLatestCardId
import javax.inject.Inject

/**
 * Bundles the dependencies of the earn points flow, so each helper mapper takes a single argument.
 */
class EarnPointsUseCases @Inject constructor(
    val userCartHelper: CartSource,
    val getPointsBalanceUseCase: PointsBalanceProvider,
    val getSupportPhoneNumberUseCase: SupportPhoneNumberUseCase,
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    val getUseCardNumberUseCase: ObserveLatestCardId,
    val checkLoginStateUseCase: GuestStatusUseCase,
    val getLocalFullUserDataUseCase: ClearLoginStateUseCase,
    val saveNavigationScreenUseCase: NavigationScreenLookup,
    val getAppLanguageUseCase: GetSelectedLanguageUseCase,
    val getSynoRioEarnComponentUseCase: SynoRioEarnCmsUseCase,
    val getIbizaAndLoyaltyProgramToggleUseCase: ToggleCombinedFlowSource,
    val getTranslationUpdateUseCase: GetLanguageRegionUseCase
) {

    /**
     * Balance, spend band toggle, app language and CMS image URL, combined here and then mapped
     * into the poster and tabs items.
     */
    data class SolnoTorInitData(
        val points: PointsBalanceDataDto,
        val quavoLixToggle: Boolean,
        val appLanguage: String,
        val imageUrl: String
    )
}
