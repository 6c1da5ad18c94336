package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the loyalty_onboarding_step_access_benefits binding; the mapper builds
 * LoyaltyOnboardingAccessBenefitsBinding.
 */
public abstract class AccessBenefitsStepBinding extends ViewDataBinding {
    protected AccessBenefitsStepBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
