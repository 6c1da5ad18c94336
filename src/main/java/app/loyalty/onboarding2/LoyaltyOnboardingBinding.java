/*
 * Holds the root FrameLayout of the onboarding activity layout for its subclass. The component,
 * the root and the count of observed fields are passed on to ViewDataBinding unchanged.
 */
package app.loyalty.onboarding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_loyalty_onboarding binding; the mapper builds
 * ActivityLoyaltyOnboardingBinding.
 */
public abstract class LoyaltyOnboardingBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;

    protected LoyaltyOnboardingBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
