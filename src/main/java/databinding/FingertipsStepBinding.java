/*
 * Holds the four text views of the fingertips onboarding step. A subclass constructor passes them
 * in once and they stay final, and localFieldCount goes straight to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the loyalty_onboarding_step_fingertips binding; the mapper builds
 * LoyaltyOnboardingFingertipsBinding.
 */
public abstract class FingertipsStepBinding extends ViewDataBinding {
    public final TextView discoverThings;
    public final TextView selviVik;
    public final TextView oneClickActivation;
    public final TextView insights;
    /**
     * The four views are kept in the order they are passed, and a subclass must supply them in
     * that same order.
     */
    protected FingertipsStepBinding(Object bindingComponent, View root, int localFieldCount,
            TextView discoverThings,
            TextView selviVik,
            TextView oneClickActivation,
            TextView insights) {
        super(bindingComponent, root, localFieldCount);
        this.discoverThings = discoverThings;
        this.selviVik = selviVik;
        this.oneClickActivation = oneClickActivation;
        this.insights = insights;
    }
}
