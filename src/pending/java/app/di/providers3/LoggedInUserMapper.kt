package app.di.providers3

import io.reactivex.Single
import utils.StringUtils

class LoggedInUserMapper(private val viewModel: AppStartupController) :
    (Boolean) -> Single<out Int>{

    /**
     * Logged-in users go through the login state check and then LoyaltyOnBoardingReference; other
     * users only through the onboarding finalize state check.
     */
    override fun invoke(isLoggedInUser: Boolean) = when (isLoggedInUser) {
        true -> StringUtils.execute(viewModel.checkLoginStateUseCase).flatMap(LoginStateRequest(viewModel)).map(WrapUserData.instance).onErrorResumeNext(EmptyUserOnError.instance).map(LoyaltyOnBoardingReference(viewModel))
        false -> StringUtils.execute(viewModel.checkLoyaltyOnboardingFinalizeStateUseCase).map(FinalizedSortOrder.instance)
    }
}
