/*
 * Builds the text of the fingertips and get rewarded onboarding steps, with key phrases passed
 * through MiscUtils.boldSubstring. The instance works as a function of Any: invoke reads type to
 * cast its argument, a root View for type 0 and GetRewardedProperties otherwise.
 * bindGetRewardedStep is public and is also called directly by the other step binders. Each label
 * is a resource string from the shared Resources, and each highlight pass runs on the result of
 * the one before, so several phrases can be marked in one label.
 */
package loyalty.onboarding.bindings

import android.content.res.Resources
import android.view.View
import androidx.databinding.DataBindingUtil
import be.dralera.feature.loyalty.onboarding.R
import databinding.FingertipsStepBinding
import com.sydalio.android.Sydalio
import app.misc.MiscUtils
import rewards.GetRewardedProperties

/**
 * type is read only by invoke, and bindGetRewardedStep works the same for any type.
 */
class LoyaltyOnboardingStepsBinder(
    val resources: Resources,
    val type: Int,
) : (Any) -> Unit {

    /**
     * Sets text on the two views held by properties and inflates nothing, so the caller must
     * already have bound the layout that owns them.
     */
    fun bindGetRewardedStep(properties: GetRewardedProperties) {
        // The earn points label gets two passes, first for the purchases phrase and then for the
        // many ways phrase.
        properties.earnPoints.text = Sydalio.getString(R.string.mykonos_label_loyalty_onboarding_get_rewarded_step_earn_points, resources)
            .let {
                MiscUtils.boldSubstring(
                    source = it,
                    substring = Sydalio.getString(R.string.mykonos_highlight_loyalty_onboarding_get_rewarded_step_purchases, resources),
                )
            }.let {
                // This pass gets the output of the first pass, not the raw string, so the
                // purchases marking is passed on into it.
                MiscUtils.boldSubstring(
                    source = it,
                    substring = Sydalio.getString(R.string.mykonos_highlight_loyalty_onboarding_get_rewarded_step_many_ways, resources),
                )
            }
        // The turn points label gets two passes, wallet credit and then free products, chained the
        // same way.
        properties.turnPoints.text = Sydalio.getString(R.string.mykonos_label_loyalty_onboarding_get_rewarded_step_turn_points, resources)
            .let {
                MiscUtils.boldSubstring(
                    source = it,
                    substring = Sydalio.getString(
                        R.string.mykonos_highlight_loyalty_onboarding_get_rewarded_step_wallet_credit,
                        resources
                    ),
                )
            }.let {
                // Second pass on the turn points text, fed the result of the wallet credit pass.
                MiscUtils.boldSubstring(
                    source = it,
                    substring = Sydalio.getString(
                        R.string.mykonos_highlight_loyalty_onboarding_get_rewarded_step_free_products,
                        resources
                    ),
                )
            }
    }

    /**
     * Private, so it runs only through invoke with type 0; the root must have a
     * FingertipsStepBinding layout, or the cast throws, and a null binding leaves every view
     * untouched.
     */
    private fun bindViews(rootView: View) {
        (DataBindingUtil.bind(rootView) as FingertipsStepBinding?)?.let { binding ->
            binding.discoverThings.text = Sydalio.getString(
                R.string.mykonos_label_loyalty_onboarding_fingertips_step_discover_things,
                resources
            ).let {
                // The discover things label gets three chained passes: coupons, then games, then
                // extra points.
                MiscUtils.boldSubstring(
                    source = it,
                    substring = Sydalio.getString(
                        R.string.mykonos_highlight_loyalty_onboarding_fingertips_step_discover_things_coupons,
                        resources
                    ),
                )
            }.let {
                // Games phrase, applied to the text already returned by the coupons pass.
                MiscUtils.boldSubstring(
                    source = it,
                    substring = Sydalio.getString(
                        R.string.mykonos_highlight_loyalty_onboarding_fingertips_step_discover_things_games,
                        resources
                    ),
                )
            }.let {
                // Extra points phrase, the last of the three passes on this label.
                MiscUtils.boldSubstring(
                    source = it,
                    substring = Sydalio.getString(
                        R.string.mykonos_highlight_loyalty_onboarding_fingertips_step_discover_things_extra_points,
                        resources
                    ),
                )
            }
            // The personal offers label and its highlight go into the view named selviVik.
            binding.selviVik.text = Sydalio.getString(
                R.string.mykonos_label_loyalty_onboarding_fingertips_step_personal_offers,
                resources,
            ).let {
                MiscUtils.boldSubstring(
                    source = it,
                    substring = Sydalio.getString(
                        R.string.mykonos_highlight_loyalty_onboarding_fingertips_step_personal_offers,
                        resources
                    ),
                )
            }
            // One click activation label, with a single highlight pass.
            binding.oneClickActivation.text = Sydalio.getString(
                R.string.mykonos_label_loyalty_onboarding_fingertips_step_one_click_activation,
                resources,
            ).let {
                MiscUtils.boldSubstring(
                    source = it,
                    substring = Sydalio.getString(
                        R.string.mykonos_highlight_loyalty_onboarding_fingertips_step_one_click_activation,
                        resources
                    ),
                )
            }
            // Insights label, the last view set in this step.
            binding.insights.text = Sydalio.getString(
                R.string.mykonos_label_loyalty_onboarding_fingertips_step_insights,
                resources,
            ).let {
                MiscUtils.boldSubstring(
                    source = it,
                    substring = Sydalio.getString(
                        R.string.mykonos_highlight_loyalty_onboarding_fingertips_step_insights,
                        resources
                    ),
                )
            }
        }
    }

    // Type 0 receives the fingertips step root view, any other type the get rewarded step views.
    override fun invoke(rootView: Any) {
        // Only 0 casts to View; any other value casts to GetRewardedProperties, so a mismatched
        // argument throws ClassCastException.
        return when (type) {
            // Goes to the private binder, which calls DataBindingUtil.bind on the view itself.
            0 -> bindViews(rootView as View)
            else -> bindGetRewardedStep(rootView as GetRewardedProperties)
        }
    }
}
