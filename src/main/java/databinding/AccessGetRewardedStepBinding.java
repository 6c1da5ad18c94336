/*
 * Holds the two text views of the get-rewarded onboarding step. A subclass constructor passes them
 * in once and they stay final, and localFieldCount goes straight to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the loyalty_onboarding_step_get_rewarded binding; the mapper builds
 * LoyaltyOnboardingGetRewardedBinding.
 */
public abstract class AccessGetRewardedStepBinding extends ViewDataBinding {
    public final TextView earnPoints;
    public final TextView turnPoints;
    /**
     * earnPoints comes before turnPoints, and a subclass must pass them in that order.
     */
    protected AccessGetRewardedStepBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView earnPoints,
            TextView turnPoints) {
        super(bindingComponent, root, localFieldCount);
        this.earnPoints = earnPoints;
        this.turnPoints = turnPoints;
    }
}
