/*
 * Binds the text of one onboarding step, chosen by type, onto a data-binding layout. The instance
 * is used as a function of a View: invoke passes the root view to bindViews, and bindViews makes
 * the type switch. Type 0 sets three labels, each with its highlight phrase marked by
 * MiscUtils.boldSubstring. Any other type hands the earn and turn points views to
 * LoyaltyOnboardingStepsBinder.bindGetRewardedStep so that step's text comes from one place.
 */
package loyalty.onboarding.bindings

import android.content.res.Resources
import android.view.View
import androidx.databinding.DataBindingUtil
import be.dralera.feature.loyalty.onboarding.R
import databinding.AccessBenefitsStepBinding
import databinding.AccessGetRewardedStepBinding
import com.sydalio.android.Sydalio
import app.misc.MiscUtils
import rewards.GetRewardedProperties

/**
 * The root view passed in must have a layout whose binding class matches the type, or the cast
 * after DataBindingUtil.bind throws; a null binding skips all text setting.
 */
class AccessBenefitsStepBinder(
    val resources: Resources,
    val type: Int,
) : (View) -> Unit {


    // Type 0 binds the access benefits step, any other type the get rewarded step.
    fun bindViews(rootView: View) {
        // Only 0 picks the benefits step, so negative or large values all bind the get rewarded
        // step.
        when (type) {
            0 -> {
                (DataBindingUtil.bind(rootView) as AccessBenefitsStepBinding?)?.let { binding ->
                    binding.getGroceries.text = Sydalio.getString(
                        R.string.mykonos_label_loyalty_onboarding_access_benefits_step_get_groceries,
                        resources,
                    ).let {
                        // The highlight is a second resource string, looked up with the same
                        // Resources, and is passed as the part of the label to mark.
                        MiscUtils.boldSubstring(
                            source = it,
                            substring = Sydalio.getString(R.string.mykonos_highlight_loyalty_onboarding_access_benefits_step_get_groceries, resources),
                        )
                    }
                    // Same pattern as the groceries label, with the pick up order label and its
                    // own highlight.
                    binding.pickUpOrder.text = Sydalio.getString(
                        R.string.mykonos_label_loyalty_onboarding_access_benefits_step_pick_up_order,
                        resources,
                    ).let {
                        MiscUtils.boldSubstring(
                            source = it,
                            substring = Sydalio.getString(R.string.mykonos_highlight_loyalty_onboarding_access_benefits_step_pick_up_order, resources),
                        )
                    }
                    // Third label of the step, set after the other two within the same binding.
                    binding.reorderItems.text = Sydalio.getString(
                        R.string.mykonos_label_loyalty_onboarding_access_benefits_step_reorder_items,
                        resources,
                    ).let {
                        MiscUtils.boldSubstring(
                            source = it,
                            substring = Sydalio.getString(R.string.mykonos_highlight_loyalty_onboarding_access_benefits_step_reorder_items, resources),
                        )
                    }
                }
            }
            else -> {
                (DataBindingUtil.bind(rootView) as AccessGetRewardedStepBinding?)?.let { binding ->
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
     * Both branches call bindViews with the same view, and the type check inside bindViews decides
     * which layout is bound.
     */
    override fun invoke(rootView: View) {
        return when (type) {
            0 -> bindViews(rootView)
            else -> bindViews(rootView)
        }
    }
}
