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
import io.reactivex.Single
import javax.inject.Inject
import listitem.ListItem2
import singletons.LoyaltyQuavoLix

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
     * The support line that the restricted-action alert offers to call.
     */
    fun customerCarePhoneNumber(): String = getSupportPhoneNumberUseCase.execute(null)

    /**
     * The number of the customer's active loyalty card, or "" when there is none.
     */
    fun cardNumber(): Single<String> = getUseCardNumberUseCase.execute(Unit).map { it.value.orEmpty() }

    /**
     * The earn page rows (points poster and tabs), built from the points balance of the current
     * cart, the spend band toggle, the app language and the image of the /Earn CMS page, which is
     * requested in the app language.
     */
    fun extraPointsUseCase(): Single<List<ListItem2>> =
        Single.zip(
            userCartHelper.getUserCart().flatMap(getPointsBalanceUseCase::execute),
            getCurrentFeatureToggleValueUseCase.execute(LoyaltyQuavoLix),
            getAppLanguageUseCase.execute(null),
            // The CMS request does not read the Ibiza flag, so none is looked up for it.
            getAppLanguageUseCase.execute(null)
                .flatMap { language -> getSynoRioEarnComponentUseCase.execute(SynoRioEarnCmsUseCase.Params(language, false)) },
            SolnoTorCombiner,
        ).map { data -> SolnoTorMapper(this).invoke(data) }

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
