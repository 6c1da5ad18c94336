package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the loyalty_onboarding_step_fingertips binding; the mapper builds
 * LoyaltyOnboardingFingertipsBinding.
 */
public abstract class FingertipsStepBinding extends ViewDataBinding {
    protected FingertipsStepBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
