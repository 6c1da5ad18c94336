package rewards

import android.widget.TextView

/**
 * The two labels of the "get rewarded" onboarding step: how points are earned and how they are
 * turned into rewards. The step binders fill them from the step's binding.
 */
data class GetRewardedProperties(
    val earnPoints: TextView,
    val turnPoints: TextView
)
