/*
 * Binds the text of a registered user onboarding step onto a data-binding layout, with the step
 * chosen by type. Type 0 sets the unlock and control labels, each with a highlight phrase passed
 * to MiscUtils.boldSubstring. Any other type reuses
 * LoyaltyOnboardingStepsBinder.bindGetRewardedStep for the earn and turn points views of its own
 * layout.
 */
package loyalty.onboarding.bindings

import android.content.res.Resources
import android.view.View
import androidx.databinding.DataBindingUtil
import be.dralera.feature.loyalty.onboarding.R
import databinding.RegisteredGetRewardedStepBinding
import databinding.RegisteredProfileStepBinding
import com.sydalio.android.Sydalio
import app.misc.MiscUtils
import rewards.GetRewardedProperties

/**
 * The root view's binding must match the type, or the cast throws; a null binding sets no text.
 */
class RegisteredProfileStepBinder(
    val resources: Resources,
    val type: Int,
) : (View) -> Unit {
    // Type 0 binds the registered profile step, any other type the get rewarded step.
    fun bindViews(rootView: View) {
        // Any type but 0, negatives included, picks the get rewarded layout.
        when (type) {
            0 -> {
                (DataBindingUtil.bind(rootView) as RegisteredProfileStepBinding?)?.let { binding ->
                    binding.unlock.text = Sydalio.getString(
                        R.string.mykonos_label_loyalty_onboarding_registered_profile_step_unlock,
                        resources,
                    ).let {
                        // The highlight string is looked up from the same Resources as the label
                        // and passed as the substring to mark.
                        MiscUtils.boldSubstring(
                            source = it,
                            substring = Sydalio.getString(R.string.mykonos_highlight_loyalty_onboarding_registered_profile_step_unlock, resources),
                        )
                    }
                    // Control label, set the same way as unlock.
                    binding.control.text = Sydalio.getString(
                        R.string.mykonos_label_loyalty_onboarding_registered_profile_step_control,
                        resources,
                    ).let {
                        MiscUtils.boldSubstring(
                            source = it,
                            substring = Sydalio.getString(R.string.mykonos_highlight_loyalty_onboarding_registered_profile_step_control, resources),
                        )
                    }
                }
            }
            else -> {
                (DataBindingUtil.bind(rootView) as RegisteredGetRewardedStepBinding?)?.let { binding ->
                    LoyaltyOnboardingStepsBinder(resources, 1).bindGetRewardedStep(
                        properties = GetRewardedProperties(
                            earnPoints = binding.earnPoints,
                            turnPoints = binding.turnPoints,
                        )
                    )
                }
            }
        }
    }

    /**
     * Both branches call bindViews unchanged, and bindViews reads type itself.
     */
    override fun invoke(rootView: View) {
        return when (type) {
            0 -> bindViews(rootView)
            else -> bindViews(rootView)
        }
    }
}
