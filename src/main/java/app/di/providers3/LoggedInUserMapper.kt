/*
 * Turns a logged-in flag into a Single of an onboarding code, taken from the checked login state
 * and user data when true, else from the loyalty finalize state.
 */
package app.di.providers3

import io.reactivex.Single

class LoggedInUserMapper(private val viewModel: AppStartupController) :
    (Boolean) -> Single<out Int>{

    override fun invoke(isLoggedInUser: Boolean) = when (isLoggedInUser) {
        true -> viewModel.checkLoginStateUseCase.execute(null).flatMap(LoginStateRequest(viewModel)::invoke).map(WrapUserData()).onErrorResumeNext(EmptyUserOnError()).map(LoyaltyOnBoardingReference(viewModel))
        false -> (viewModel.checkLoyaltyOnboardingFinalizeStateUseCase.execute(null) as Single<Boolean>).map(FinalizedSortOrder())
    }
}
