package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the loyalty_onboarding_step_get_rewarded binding; the mapper builds
 * LoyaltyOnboardingGetRewardedBinding.
 */
public abstract class AccessGetRewardedStepBinding extends ViewDataBinding {
    protected AccessGetRewardedStepBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
