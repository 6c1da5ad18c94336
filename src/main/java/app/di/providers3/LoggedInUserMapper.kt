package app.di.providers3

import aw0.x_2
import pw0.j_2
import pw0.s_2
import pw0.v_2
import utils.StringUtils

class LoggedInUserMapper(private val viewModel: AppStartupController) :
    (Boolean) -> x_2<out Int>{

    /**
     * Logged-in users go through the login state check and then LoyaltyOnBoardingReference; other
     * users only through the onboarding finalize state check.
     */
    override fun invoke(isLoggedInUser: Boolean) = when (isLoggedInUser) {
        true -> s_2(
            v_2(
                s_2(
                    j_2(StringUtils.execute(viewModel.checkLoginStateUseCase), LoginStateRequest(viewModel)),
                    WrapUserData.instance
                ),
                EmptyUserOnError.instance
            ),
            LoyaltyOnBoardingReference(viewModel)
        )
        false -> s_2(
            StringUtils.execute(viewModel.checkLoyaltyOnboardingFinalizeStateUseCase),
            FinalizedSortOrder.instance
        )
    }
}
