/*
 * Builds the home state for a login flag by combining the user info, two benefit checks, the home
 * settings, the loyalty card, seven toggles and the customer segment through HomeStateCombiner.
 * The toggles are zipped into one value first, because thirteen sources would exceed Single.zip's
 * largest overload of nine.
 */
package home2

import benefits.BenefitParams
import app.toggles.BoostConnectToggle
import app.toggles.FoodcoachV2Toggle
import app.toggles.HomeDashboardToggle
import app.toggles.KtLoyaltyToggle
import app.toggles.LoyaltyProgramToggle
import app.toggles.NutriscoreToggle
import app.toggles.SavingTipsToggle
import app.tuples.ToggleTupleZipper
import app.usecase.execute
import io.reactivex.Single

class LoggedInStateMapper(private val d: HomeViewModel) : Function1<Boolean, Single<*>> {

    override fun invoke(isLoggedIn: Boolean): Single<*> =
        with(d) {
            val userInfo = fetchUserInfoUseCase.execute()
            val savingsCounter = checkBenefitAvailabilityUseCase.execute(BenefitParams("SAVINGS_COUNTER", isLoggedIn))
            val nutriscoreProfile = checkBenefitAvailabilityUseCase.execute(BenefitParams("NUTRISCORE_PROFILE", isLoggedIn))
            val homeSettings = fetchHomeSettingsUseCase.execute()
            // Guests get the constant 1 instead of a card fetch. For signed-in users, fetch errors
            // go to LoyaltyCardErrorHandler.
            val loyaltyCard = if (isLoggedIn) {
                fetchLoyaltyCardUseCase.execute()
                    .map(LoyaltyCardMapper::invoke)
                    .onErrorResumeNext(LoyaltyCardErrorHandler::invoke)
            } else Single.just(1)

            // Zip emits once, after every source succeeds, and errors as soon as any source
            // errors. Only the loyalty card has its own error handling here.
            Single.zip(
                userInfo,
                savingsCounter,
                nutriscoreProfile,
                homeSettings,
                loyaltyCard,
                Single.zip(
                    fetchFeatureToggleUseCase.execute(LoyaltyProgramToggle),
                    isFeatureEnabled(HomeDashboardToggle),
                    isFeatureEnabled(KtLoyaltyToggle),
                    isFeatureEnabled(NutriscoreToggle),
                    isFeatureEnabled(FoodcoachV2Toggle),
                    isFeatureEnabled(BoostConnectToggle),
                    isFeatureEnabled(SavingTipsToggle),
                    ToggleTupleZipper()
                ),
                fetchCustomerSegmentUseCase.execute(),
                HomeStateCombiner(isLoggedIn)
            )
        }


}
