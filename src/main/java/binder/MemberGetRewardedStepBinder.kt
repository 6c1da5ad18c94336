package binder

import android.content.res.Resources
import android.view.View
import loyalty.onboarding.bindings.RegisteredProfileStepBinder

/**
 * Binds the get-rewarded step of the registered member onboarding
 * (loyalty_member_onboarding_step_get_rewarded); RegisteredProfileStepBinder does this for any type
 * other than 0.
 */
class MemberGetRewardedStepBinder(resources: Resources) : (View) -> Unit by RegisteredProfileStepBinder(resources, 1)
