package app.loyalty.onboarding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of the layout-small variant of fragment_loyalty_onboarding. The variant holds the same views, so it maps them the way
 * FragmentLoyaltyOnboardingBinding does.
 */
public final class FragmentLoyaltyOnboardingSmallBinding extends FragmentLoyaltyOnboardingBinding {
    public FragmentLoyaltyOnboardingSmallBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
