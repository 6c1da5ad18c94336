package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewStubProxy;

import app.loyalty.onboarding2.StepBindingBase;

/**
 * Base of the fragment_loyalty_onboarding_step binding under the name its callers use. It adds
 * nothing to StepBindingBase; OnboardingStepBinding extends it, so the views and variables stay
 * where StepBindingBase declares them.
 */
public abstract class LoyaltyOnboardingStepBinding extends StepBindingBase {
    protected LoyaltyOnboardingStepBinding(
            Object bindingComponent,
            View root,
            ImageView badge,
            Button buttonNext,
            ViewStubProxy stepStub,
            TextView buttonSkip) {
        super(bindingComponent, root, badge, buttonNext, stepStub, buttonSkip);
    }
}
