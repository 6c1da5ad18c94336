/*
 * Chooses the next step from the home state. Signed-in users with boost connect combine general
 * info with the user name. Signed-in users with the dashboard toggle load dashboard params.
 * Everyone else gets top CMS params built directly from the state.
 */
package home2

import app.usecase.execute
import app.user.GetGeneralUserInfoUseCase
import io.reactivex.Single

class ProfileCompletionMapper2(private val d: HomeViewModel) : Function1<HomeViewModel.HomeState, Single<*>> {

    /**
     * The branches are checked in order, so a signed-in user with both boost connect and the
     * dashboard toggle takes the boost connect branch.
     */
    override fun invoke(it: HomeViewModel.HomeState): Single<*> = when {
        it.isLoggedIn && it.isBoostConnectAvailable -> Single.zip(
            d.getGeneralUserInfoUseCase.execute(GetGeneralUserInfoUseCase.Params(1))
                .map(GeneralUserInfoMapper::invoke),
            d.fetchUserNameUseCase.execute(),
            UserNamePairCombiner()
        )
            .flatMap(BoostConnectStateLoader(d, it)::invoke)
        it.isLoggedIn && it.featureToggles.isHomeDashboardToggleAvailable() -> d.getGeneralUserInfoUseCase.execute(GetGeneralUserInfoUseCase.Params(1))
            .map(DashboardUserInfoMapper::invoke)
            .flatMap(DashboardParamsLoader(it)::invoke)
        else -> Single.just(
            ObserveTopCmsContentUseCase.Params(
                it.userInfo,
                it.isLoggedIn,
                it.isSavingsCounterEnabled,
                it.isNutriscoreProfileEnabled,
                it.isBoostConnectAvailable,
                it.loyaltyState,
                featureToggles = it.featureToggles,
                customerSegment = it.customerSegment,
            )
        )
    }

}
