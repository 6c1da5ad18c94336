/*
 * Binds the views of an onboarding step once its stub inflates. The binder is chosen from the step
 * name in the state and, for GET_REWARDED, also from the action code. Every step except MEMBERSHIP
 * first records an opened event through the step fragment's presenter. The binder is then invoked
 * as a function on the inflated view.
 */
package loyalty.onboarding.ui

import android.view.View
import android.view.ViewStub
import loyalty.onboarding.bindings.AccessBenefitsStepBinder
import binder.GetRewardedStepBinder
import loyalty.onboarding.bindings.LoyaltyOnboardingStepsBinder
import binder.MemberGetRewardedStepBinder
import loyalty.onboarding.bindings.RegisteredProfileStepBinder
import be.dralera.data.loyalty.onboarding.model.OnboardingState
import onboarding.tracking.AccessBenefitsOpened
import onboarding.tracking.FeaturesOpened
import onboarding.tracking.GetRewardedOpened

internal class StepInflateListener(
    private val fragment: LoyaltyOnboardingStepFragment,
    private val state: OnboardingState
) : ViewStub.OnInflateListener {

    /**
     * Uses the state passed in at construction; a step name outside the four handled here throws.
     */
    override fun onInflate(stub: ViewStub?, inflated: View) {
        when (state.nextStep) {
            "MEMBERSHIP" -> {
                // fragment.resources needs the fragment attached when the stub inflates, or it
                // throws.
                val action = fragment.resources.run {
                    RegisteredProfileStepBinder(this, 0)
                }
                action(inflated)
            }
            "FINGERTIPS" -> {
                fragment.viewModel.run {
                    track(FeaturesOpened(0))
                }
                val action = fragment.resources.run {
                    LoyaltyOnboardingStepsBinder(this, 0)
                }
                action(inflated)
            }
            "GET_REWARDED" -> {
                val resources = fragment.resources
                // 2 is the registered member onboarding
                val binderStepsRewarding: (View) -> Unit = if (state.loyaltyOnBoardingAction == 2) {
                    MemberGetRewardedStepBinder(resources)
                } else {
                    GetRewardedStepBinder(resources)
                }
                fragment.viewModel.run {
                    track(GetRewardedOpened(0))
                }
                binderStepsRewarding(inflated)
            }
            "ACCESS_BENEFITS" -> {
                fragment.viewModel.run {
                    track(AccessBenefitsOpened(0))
                }
                val resources = fragment.resources
                // The same binder type is built with resources and 0, as the MEMBERSHIP and
                // FINGERTIPS binders are.
                val binderStepsRewarding = AccessBenefitsStepBinder(resources, 0)
                binderStepsRewarding(inflated)
            }
            else -> throw IllegalArgumentException("The step ${state.nextStep} is not supported for that moment")
        }
    }
}
