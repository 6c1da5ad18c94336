package binder

import android.content.res.Resources
import android.view.View
import loyalty.onboarding.bindings.AccessBenefitsStepBinder

/**
 * Binds the get-rewarded step of the join-now onboarding (loyalty_onboarding_step_get_rewarded);
 * AccessBenefitsStepBinder does this for any type other than 0.
 */
class GetRewardedStepBinder(resources: Resources) : (View) -> Unit by AccessBenefitsStepBinder(resources, 1)
